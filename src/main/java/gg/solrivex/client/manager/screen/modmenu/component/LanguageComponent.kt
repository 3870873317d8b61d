/*
 * Shows a language's flag as a clickable tile and highlights it while it is the active language.
 * Selection is read from the language manager each frame and drives an alpha animation from 0 to
 * 1. While the tile is selected, a glow in the theme's main color is drawn behind the flag at that
 * alpha, with a solid outline on top. Clicking makes this language current, and the highlight
 * follows on the next frame.
 */
package gg.solrivex.client.manager.screen.modmenu.component

import com.github.selroria.type.AnimatedFloat
import gg.solrivex.client.Solar
import gg.solrivex.client.manager.language.Language
import gg.solrivex.client.ui.component.Component
import gg.solrivex.client.utils.kt.setAlpha
import gg.solrivex.client.utils.skia.UI
import gg.solrivex.client.utils.skia.image.ImageLoader

class LanguageComponent(
    val language: Language,
    x: Float,
    y: Float,
    w: Float,
    h: Float
) : Component(x, y, w, h)  {

    val animateAlpha = AnimatedFloat(
        { 500f },
        { 0f },
        { 1f }
    )

    override fun render(mouseX: Int, mouseY: Int) {

        var selected: Boolean = Solar.instance.languageManager.currentLanguage == language

        animateAlpha.setState(selected)

        // The glow is drawn only while selected, so on deselection it disappears at once even as
        // the animation runs back toward 0.
        if (selected) {
            val glowColor = Solar.instance.themeManager.currentTheme.mainColor.setAlpha(animateAlpha.value)
            UI.drawDropShadow(x, y, w, h, 10f, 7f, 5f, glowColor)
        }

        animateAlpha.update()

        // Order matters: glow first, then the flag with corner radius 10, then the outline, so the
        // glow sits behind the image and the outline above it.
        UI.drawImage(ImageLoader.getImage(language.flag), x, y, w, h, 10f)

        if (selected) {
            UI.drawRoundedOutline(x, y, w, h, 10f, 2f, UI.colorPaint(Solar.instance.themeManager.currentTheme.mainColor))
        }

    }

    override fun mousePressed(mouseX: Int, mouseY: Int, button: Int) {
        Solar.instance.languageManager.setCurrent(language)
    }

}
