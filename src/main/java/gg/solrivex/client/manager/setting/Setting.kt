/*
 * Base for settings; description, category and type are transient, while name is not.
 */
package gg.solrivex.client.manager.setting

open class Setting(val name: String, @Transient val description: String, @Transient val category: String, @Transient val type: SettingType)
