/*
 * Edits a key setting through a button that shows the bound key's name, with the setting's name
 * drawn beside it. A click on the button turns on listening mode, and the label changes to
 * "Listening...". The next key press is stored as the setting's key and ends listening. The button
 * background fades on hover, like the other setting widgets.
 */
package gg.solrivex.client.manager.screen.modmenu.component.settings.impl

import com.github.selroria.type.AnimatedColor
import gg.solrivex.bridge.Platform
import gg.solrivex.client.Solar
import gg.solrivex.client.manager.screen.modmenu.component.settings.SettingComponent
import gg.solrivex.client.manager.setting.KeySetting
import gg.solrivex.client.utils.math.upscale
import gg.solrivex.client.utils.skia.UI
import gg.solrivex.client.utils.skia.font.Fonts
import java.awt.Color

/**
 * The height is fixed at 20 upscaled, while the width comes from the caller.
 */
class KeybindComponent(setting: KeySetting, x: Float, y: Float, w: Float) : SettingComponent<KeySetting>(
    setting,
    x,
    y,
    w,
    20f.upscale()
) {

    private var backgroundAnimation: AnimatedColor
    /**
     * True from a click on the button until the next key press.
     */
    var binding = false

    init {
        val theme = Solar.getInstance().themeManager.currentTheme
        backgroundAnimation = AnimatedColor({ 500f }, { theme.componentBg }, { theme.componentBgHovered })
    }

    override fun render(mouseX: Int, mouseY: Int) {

        backgroundAnimation.setState(hovered)

        UI.drawRoundedRect(x, y, w, h, 10f, UI.colorPaint(backgroundAnimation.value))

        backgroundAnimation.update()

        // The key name is looked up through the platform keyboard on every frame, so a new binding
        // shows on the next render.
        val text = if (binding) "Listening..." else Platform.LWJGL.keyboard.getKeyName(setting.key)
        val font = Fonts.notoSansJP_Medium(25f)
        // The label is centred in the button by subtracting half the measured text width and half
        // its height.
        UI.drawText(
            text,
            font,
            x + w / 2f - UI.getTextWidth(
                text,
                font
            ) / 2f,
            y + h / 2f - UI.getTextHeight(
                text,
                font
            ) / 2f,
            Color.WHITE
        )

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
        // The flag is assigned, not toggled. A click anywhere off the button cancels listening,
        // and a click on it starts or keeps listening.
        binding = hovered
    }

    override fun keyPressed(code: Int, id: Char) {
        if (binding) {
            // Whatever code arrives is stored as is, and listening ends. So only the first key
            // press after the click is taken.
            setting.key = code
            binding = false
        }
    }


}
