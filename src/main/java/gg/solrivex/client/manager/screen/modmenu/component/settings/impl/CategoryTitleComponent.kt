/*
 * Draws a setting's category name as a white heading and reacts to no input.
 */
package gg.solrivex.client.manager.screen.modmenu.component.settings.impl

import gg.solrivex.client.manager.screen.modmenu.component.settings.SettingComponent
import gg.solrivex.client.manager.setting.TextSetting
import gg.solrivex.client.utils.skia.UI
import gg.solrivex.client.utils.skia.font.Fonts
import java.awt.Color

class CategoryTitleComponent(setting: TextSetting, x: Float, y: Float) : SettingComponent<TextSetting>(setting, x, y, 0f, 0f) {

    /**
     * The constructor passes zero for both width and height, so `w` and `h` are only set from the
     * measured text on each render. Anything that reads them before the first frame sees 0.
     */
    override fun render(mouseX: Int, mouseY: Int) {
        val text = setting.category
        val font = Fonts.notoSansJP_Medium(30f)
        w =
            UI.getTextWidth(text, font)
        h =
            UI.getTextHeight(text, font)
        UI.drawText(
            text,
            font,
            x,
            y,
            Color.WHITE
        )
    }

    /**
     * Clicks are ignored because the heading holds no state to change.
     */
    override fun mousePressed(mouseX: Int, mouseY: Int, button: Int) {

    }

}
