/*
 * Renders a boolean setting as a square box with the setting's name to its right. The box
 * background fades between theme colours on hover, and a check icon fades in while the setting is
 * on. Each render first sets the animation targets, then draws, then steps the animations.
 * Clicking while hovered flips the setting.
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
import gg.solrivex.client.utils.skia.image.ImageLoader
import io.github.humbleui.types.Rect
import java.awt.Color

class CheckboxComponent(setting: BoolSetting, x: Float, y: Float)
    : SettingComponent<BoolSetting>(setting, x, y, 15f.upscale(), 15f.upscale()) {

    private var backgroundAnimation: AnimatedColor
    /**
     * Fades from 0 to 255 and back, using the same 500 duration as the background. Its target is
     * set from `setting.toggled` on every frame.
     */
    val animatedAlpha = AnimatedFloat({ 500f }, {0f}, {255f})

    init {
        val theme = Solar.getInstance().themeManager.currentTheme
        backgroundAnimation = AnimatedColor({ 500f }, { theme.componentBg }, { theme.componentBgHovered })
    }

    override fun render(mouseX: Int, mouseY: Int) {
        // The targets are set before drawing, and `update()` runs only after drawing. So each
        // frame shows the value left by the previous step.
        backgroundAnimation.setState(hovered)
        animatedAlpha.setState(setting.toggled)

        UI.drawRoundedRect(x, y, w, h, 10f, UI.colorPaint(backgroundAnimation.value))

        // The icon is drawn inside an alpha layer bounded by the box, so at alpha 0 the check
        // cannot be seen.
        UI.setAlpha(Rect.makeXYWH(x, y, w, h), animatedAlpha.value.toInt()) {
            // The icon is centred in the box. With a 15 box and a 10 icon (both upscaled), it is
            // inset by 2.5 upscaled units on every side.
            val size = 10f.upscale()
            UI.drawImage(
                ImageLoader.getImage("icons/checkbox.png"),
                x + w / 2f - size / 2f,
                y + h / 2f - size / 2f,
                size,
                size
            )
        }

        backgroundAnimation.update()
        animatedAlpha.update()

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
        // A click counts only if `hovered` is set, which is the base component's hover state.
        if (hovered) setting.toggle()
    }

}
