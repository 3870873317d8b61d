/*
 * Renders a boolean setting as a toggle switch: a rounded track whose background fades on hover,
 * and a white ball that slides between the left and right ends. Each render sets the ball's target
 * from `setting.toggled`, draws, then steps the animations. Clicking while hovered flips the
 * setting, and the following renders slide the ball to its new end.
 */
package gg.solrivex.client.manager.screen.modmenu.component.settings.impl

import com.github.selroria.type.AnimatedColor
import com.github.selroria.type.AnimatedFloat
import gg.solrivex.client.Solar
import gg.solrivex.client.manager.screen.modmenu.component.settings.SettingComponent
import gg.solrivex.client.manager.setting.BoolSetting
import gg.solrivex.client.utils.math.upscale
import gg.solrivex.client.utils.skia.UI
import gg.solrivex.client.utils.skia.font.Fonts
import java.awt.Color

class SwitchComponent(setting: BoolSetting, x: Float, y: Float) :
    SettingComponent<BoolSetting>(setting, x, y, 20f.upscale(), 13f.upscale()) {

    var ballPosition: AnimatedFloat
    private var backgroundAnimation: AnimatedColor

    init {
        // The off end is x + 10 and the on end is x + w - 10 upscaled. These lambdas capture the
        // constructor's `x`, so moving the component later does not move the ball's ends.
        ballPosition =
            AnimatedFloat(
                { 700f },
                { x + 10f },
                { x + w - 10f.upscale() }
            )
        // The ball starts at the end that matches the current value, so it does not slide when
        // first shown.
        ballPosition.setCurrentValue(if (setting.toggled) x + w - 10f.upscale() else x + 10.0f)

        val theme = Solar.getInstance().themeManager.currentTheme
        backgroundAnimation = AnimatedColor({ 500f }, { theme.componentBg }, { theme.componentBgHovered })
    }

    override fun render(mouseX: Int, mouseY: Int) {
        backgroundAnimation.setState(hovered)
        ballPosition.setState(setting.toggled)

        UI.drawRoundedRect(x, y, w, h, 40f, UI.colorPaint(backgroundAnimation.value))

        // The ball is a 7-unit upscaled square, centred vertically in the track.
        UI.drawRoundedRect(
            ballPosition.value,
            y + h / 2f - 7f.upscale() / 2f,
            7f.upscale(),
            7f.upscale(),
            15f,
            UI.colorPaint(Color.WHITE)
        )

        backgroundAnimation.update()
        ballPosition.update()

        val titleFont = Fonts.notoSansJP_Medium(22f)
        UI.drawText(
            setting.name,
            titleFont,
            x + w + 20f,
            y + h / 2f - UI.getTextHeight(setting.name, titleFont) / 2f,
            Color.WHITE
        )
    }

    override fun mousePressed(mouseX: Int, mouseY: Int, button: Int) {
        // The ball's target follows the new value on the next render.
        if (hovered) setting.toggle()
    }

}
