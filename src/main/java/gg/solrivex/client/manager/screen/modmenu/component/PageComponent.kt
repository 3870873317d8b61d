/*
 * Draws one page icon in the mod menu's page selector and switches the menu to that page when
 * pressed. A hover highlight fades in and out through an animated colour, but it is drawn only
 * when this page is not the current one.
 */
package gg.solrivex.client.manager.screen.modmenu.component

import com.github.selroria.type.AnimatedColor
import gg.solrivex.client.manager.screen.modmenu.ModMenu
import gg.solrivex.client.manager.screen.modmenu.data.page.Page
import gg.solrivex.client.ui.component.Component
import gg.solrivex.client.utils.math.upscale
import gg.solrivex.client.utils.skia.UI
import gg.solrivex.client.utils.skia.image.ImageLoader
import io.github.humbleui.skija.BlendMode
import io.github.humbleui.skija.ColorFilter
import io.github.humbleui.skija.Paint
import java.awt.Color

class PageComponent(val page: Page, val parent: ModMenu, x: Float, y: Float) :
    Component(x, y, w = 20f.upscale(), h = 20f.upscale()) {
    /**
     * The colour animates between fully transparent white and white at alpha 50, with the first
     * lambda supplying 1000f.
     */
    val backgroundAnimation = AnimatedColor({ 1000f }, { Color(255, 255, 255, 0) }, { Color(255, 255, 255, 50) })

    override fun render(mouseX: Int, mouseY: Int) {
        // The target state is set from the hover flag before reading the value. The value is then
        // advanced after drawing, so each frame shows the previous step.
        backgroundAnimation.setState(hovered)

        if (parent.currentPage != page) {
            UI.drawRoundedRect(
                x, y, w, h, 10f, UI.colorPaint(backgroundAnimation.value)
            )
        }

        backgroundAnimation.update()

        val iconSz = 12f.upscale()
        UI.drawImage(
            ImageLoader.getImage(page.icon),
            x + w / 2f - iconSz / 2f,
            y + h / 2f - iconSz / 2f,
            iconSz,
            iconSz,
            Paint().apply {
                // SRC_IN tints the icon solid white while keeping its transparency.
                colorFilter = ColorFilter.makeBlend(
                    Color(255, 255, 255).rgb,
                    BlendMode.SRC_IN
                )
            }
        )
    }

    override fun mousePressed(mouseX: Int, mouseY: Int, button: Int) {
        // No bounds or mouse-button check is made here, so any press that reaches this method
        // selects the page.
        parent.currentPage = page
    }
}
