/*
 * Reads a colour for Gson from its JSON string form.
 */
package gg.solrivex.client.utils.config

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.awt.Color
import java.lang.reflect.Type

class ColorDeserializer : JsonDeserializer<Color> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Color {
        // The element must be a string, since Gson's asString fails on objects and arrays.
        return json.asString.decode()
    }
}
