/*
 * Writes a colour for Gson as one JSON string built by ColorData from its red, green, blue and
 * alpha parts.
 */
package gg.solrivex.client.utils.config

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.awt.Color
import java.lang.reflect.Type

class ColorSerializer : JsonSerializer<Color> {
    override fun serialize(src: Color, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // Alpha is included, so transparency survives a save.
        return JsonPrimitive(ColorData(src.red, src.green, src.blue, src.alpha).toString())
    }
}
