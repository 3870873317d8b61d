/*
 * Shows a colour setting as a rounded swatch filled with its current colour, with the name drawn
 * to its right. Clicking the swatch while hovered toggles `open`. While `open` is true, each
 * render also draws a panel with a drop shadow and a colour wheel image, placed above and to the
 * right of the swatch.
 */
package gg.solrivex.client.manager.screen.modmenu.component.settings.impl

import gg.solrivex.client.Solar
import gg.solrivex.client.manager.screen.modmenu.component.settings.SettingComponent
import gg.solrivex.client.manager.setting.ColorSetting
import gg.solrivex.client.utils.math.upscale
import gg.solrivex.client.utils.skia.UI
import gg.solrivex.client.utils.skia.font.Fonts
import gg.solrivex.client.utils.skia.image.ImageLoader
import java.awt.Color

class ColorPickerComponent(setting: ColorSetting, x: Float, y: Float) : SettingComponent<ColorSetting>(setting, x, y, 15f.upscale(), 15f.upscale()) {

    private var open = false
    private var dragging = false

    override fun render(mouseX: Int, mouseY: Int) {
        val theme = Solar.getInstance().themeManager.currentTheme

        UI.drawRoundedRect(x, y, w, h, 15f, UI.colorPaint(setting.color))

        val titleFont = Fonts.notoSansJP_Medium(22f)
        UI.drawText(
            setting.name,
            titleFont,
            x + w + 20f,
            y + h / 2f - UI.getTextHeight(setting.name, titleFont) / 2f,
            Color.WHITE
        )

        if (open) {
            // The panel is anchored 30 to the right of and 240 above the swatch's top-left corner.
            // Its size is fixed at 105 by 120 upscaled, whatever the swatch size.
            val containerX = x + 30f
            val containerY = y - 240f

            val width = 105f.upscale()
            val height = 120f.upscale()

            UI.drawDropShadow(containerX, containerY, width, height, 25f, 4f, 4f, Color(0, 0, 0, 110))
            UI.drawRoundedRect(containerX, containerY, width, height, 25f, UI.colorPaint(theme.componentBg))

            // The wheel is inset 15 on the left and top, and drawn 25 smaller than the panel. This
            // leaves a 10 margin on the right and bottom.
            UI.drawImage(
                ImageLoader.getImage("ui/ColorWheel.png"),
                containerX + 15f,
                containerY + 15f,
                width - 25f,
                height - 25f,
                15f
            )
        }
    }

    override fun mousePressed(mouseX: Int, mouseY: Int, button: Int) {
        if (hovered) {
            // The flag is flipped rather than set, so a second click on the swatch closes the
            // panel. Clicks that are not on the swatch leave it as it is.
            open = !open
        }
    }

    override fun mouseReleased(mouseX: Int, mouseY: Int, button: Int) {
    }

}
