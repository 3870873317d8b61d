/*
 * A rounded button whose background fades between two dark greys while the cursor is over it, with
 * a translated label centred on it. Pressing it plays the click sound and switches to the mod menu
 * screen.
 */
package gg.solrivex.client.manager.screen.editor.ui

import com.github.selroria.type.AnimatedColor
import gg.solrivex.bridge.Platform
import gg.solrivex.client.Solar
import gg.solrivex.client.manager.language.TranslationText
import gg.solrivex.client.ui.component.Component
import gg.solrivex.client.utils.skia.UI
import gg.solrivex.client.utils.skia.font.Fonts
import java.awt.Color

class ModulesButton(
    x: Float,
    y: Float,
    w: Float,
    h: Float
) : Component(x, y, w, h) {

    /**
     * Runs over 1000 of the animation's time units from grey 25 to grey 45, and setState(hovered)
     * picks which end it heads toward.
     */
    val backgroundAnimation = AnimatedColor(
        animationTime = { 1000f },
        from = { Color(25, 25, 25) },
        to = { Color(45, 45, 45) }
    )

    override fun render(mouseX: Int, mouseY: Int) {
        // The state is set before drawing and update runs after, so each frame draws the value
        // from the previous step.
        backgroundAnimation.setState(hovered)
        UI.drawRoundedRect(
            x, y, w, h, 10f, UI.colorPaint(backgroundAnimation.value)
        )
        backgroundAnimation.update()

        val text = TranslationText.TEXT_PAGE_MODULES.translatedText
        val font = Fonts.notoSansJP_Medium(20f)
        // Centred by subtracting half the text's measured width and height from the button's
        // centre point.
        UI.drawText(
            text = text,
            font = font,
            x = x + w / 2f - UI.getTextWidth(text, font) / 2f,
            y = y + h / 2f - UI.getTextHeight(text, font) / 2f,
            color = Color.WHITE
        )
    }

    override fun mousePressed(mouseX: Int, mouseY: Int, button: Int) {
        // Volume is reset to 1 before every play, and playAndRestart lets quick repeated clicks
        // each sound.
        Solar.instance.soundManager.clickSound.setVolume(1f)
        Solar.instance.soundManager.clickSound.playAndRestart()
        Platform.minecraft.setScreen(Solar.instance.modMenu)
    }
}
