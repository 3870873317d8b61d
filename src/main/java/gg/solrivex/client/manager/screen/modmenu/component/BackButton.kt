/*
 * Draws a rounded button with a translated back label centered on it, and leaves the settings view
 * of the owning mod card when pressed. Each frame the hover flag steers a color animation between
 * the theme's normal and hovered component backgrounds.
 */
package gg.solrivex.client.manager.screen.modmenu.component

import com.github.selroria.type.AnimatedColor
import gg.solrivex.client.Solar
import gg.solrivex.client.manager.language.TranslationText
import gg.solrivex.client.manager.screen.ui.Theme
import gg.solrivex.client.ui.component.Component
import gg.solrivex.client.utils.skia.UI
import gg.solrivex.client.utils.skia.font.Fonts
import java.awt.Color

class BackButton(
    val modCard: ModCardComponent,
    x: Float,
    y: Float,
    w: Float,
    h: Float
) : Component(x, y, w, h) {

    private var backgroundAnimation: AnimatedColor

    init {
        // The theme is captured once, when the button is created
        val theme: Theme = Solar.instance.themeManager.currentTheme
        // The lambdas supply the 500 duration and both colors, and they read the theme captured
        // above rather than looking up the current theme on each call.
        backgroundAnimation = AnimatedColor(
            { 500f },
            { theme.componentBg },
            { theme.componentBgHovered }
        )
    }

    override fun render(mouseX: Int, mouseY: Int) {
        backgroundAnimation.setState(hovered)

        UI.drawRoundedRect(x, y, w, h, 10f, UI.colorPaint(backgroundAnimation.value))

        val text = TranslationText.TEXT_BACK.translatedText
        val font = Fonts.notoSansJP_Medium(20f)

        // The label is centered by taking the button's middle and subtracting half the text width
        // on x and half the text height on y.
        UI.drawText(text, font, (x + w / 2) - (UI.getTextWidth(text, font) / 2f), (y + h / 2) - (UI.getTextHeight(text, font) / 2f), Color.WHITE)

        backgroundAnimation.update()
    }

    /**
     * The button argument is not checked, so any mouse button goes back.
     */
    override fun mousePressed(mouseX: Int, mouseY: Int, button: Int) {
        // Both flags are cleared, so neither the card nor the mod menu stays marked as showing
        // settings.
        modCard.settings = false
        modCard.panel.modsMenu.inSettings = false
    }

}
