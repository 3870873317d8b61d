/*
 * Setting that holds a freely reassignable key code.
 */
package gg.solrivex.client.manager.setting

class KeySetting(name: String, description: String, category: String, var key: Int, type: SettingType) : Setting(name, description, category, type) {
}
