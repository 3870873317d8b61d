/*
 * Text setting that keeps its current text alongside a fixed default.
 */
package gg.solrivex.client.manager.setting

class TextSetting(name: String, description: String, category: String, val defaultText: String, var text: String, type: SettingType) : Setting(name, description, category, type) {
}
