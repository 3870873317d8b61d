/*
 * On-off setting. toggle flips the current value.
 */
package gg.solrivex.client.manager.setting

class BoolSetting(name: String, description: String, category: String, var toggled: Boolean, type: SettingType) : Setting(name, description, category, type) {

    fun toggle() {
        toggled = !toggled
    }
}
