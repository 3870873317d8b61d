/*
 * Builds the client's fixed list of settings at init and looks them up by exact name or by
 * category. init must run before lookups, since the list starts empty; it adds each entry once, in
 * order, and then sets initialized. Lookups scan the shared clientSettings list linearly.
 */
package gg.solrivex.client.manager.setting

import gg.solrivex.client.manager.data.IManager

class SettingsManager : IManager {
    val clientSettings: MutableList<Setting> = mutableListOf()
    override fun init() {
        add(BoolSetting("No Hurt Cam", "Disables Camera Shake", "Visual", true, SettingType.Checkbox))
        add(BoolSetting("Minimal View Bobbing", "Disable Camera Bobbing", "Visual", true, SettingType.Checkbox))
        add(BoolSetting("Block Particles", "Toggle Block Particles", "Visual", true, SettingType.Checkbox))
        add(BoolSetting("Third Person Crosshair", "Toggle The Crosshair Visiblity In 3rd Person", "Visual", true, SettingType.Checkbox))
        add(BoolSetting("Hide First Person Potion Particles", "", "Visual", false, SettingType.Checkbox))
        add(BoolSetting("Remove Gui Text Shadow", "", "Visual", false, SettingType.Checkbox))
        add(BoolSetting("1.12 Keybind Handling", "Make Keybinding Handle Better", "Player", true, SettingType.Switch))
        add(BoolSetting("Hide Foliage", "Hides Foliage", "Performance", false, SettingType.Checkbox))
        add(BoolSetting("Hide Fog", "Hides The Fog", "Performance", false, SettingType.Checkbox))
        add(BoolSetting("Hide Stars", "Hides The Stars", "Performance", false, SettingType.Checkbox))
        add(BoolSetting("Hide Clouds", "Hides The Clouds", "Performance", false, SettingType.Checkbox))
        initialized = true
    }

    fun <T: Setting> getSetting(name: String): T{
        // Returns the first match, so with duplicate names the earliest added wins; the cast to T
        // is unchecked, so the caller's expected type picks T.
        return clientSettings.stream().filter { it.name == name }.findFirst().orElse(null) as T
    }

    fun getBoolSetting(name: String): BoolSetting {
        return getSetting(name)
    }

    private fun add(s: Setting) {
        clientSettings.add(s)
    }

    fun getSettingsInCategory(category: String): List<Setting> {
        // Matches category exactly and returns a new list in insertion order.
        return clientSettings.filter { it.category == category }
    }

    override fun shutdown() {
        super.shutdown()
    }

    var initialized = false
}
