/*
 * Stores one setting by name and type string, keeping its values in a Gson JsonObject.
 */
package gg.solrivex.client.manager.module.data

import com.google.gson.JsonObject

data class SettingConfig(
    val name: String,
    val type: String,
    val data: JsonObject
)
