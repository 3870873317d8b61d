/*
 * Holds a color value for a setting, plus a flag for whether alpha applies.
 */
package gg.solrivex.client.manager.setting

import java.awt.Color

class ColorSetting(
    name: String,
    description: String,
    category: String,
    var color: Color,
    var alpha: Boolean = true,
    type: SettingType
) : Setting(name, description, category, type) {
}
