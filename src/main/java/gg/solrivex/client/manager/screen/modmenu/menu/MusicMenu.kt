/*
 * Shows the music page: one rounded bar with the current track text from spotifyManager. Its init
 * and input handlers do nothing.
 */
package gg.solrivex.client.manager.screen.modmenu.menu

import gg.solrivex.client.Solar
import gg.solrivex.client.manager.screen.modmenu.ModMenu
import gg.solrivex.client.manager.screen.modmenu.data.page.Page
import gg.solrivex.client.utils.math.upscale
import gg.solrivex.client.utils.skia.UI
import gg.solrivex.client.utils.skia.font.Fonts
import java.awt.Color

class MusicMenu(val parent: ModMenu) : IMenu {

    override val page = Page.MUSIC

    /**
     * Read on every access, so the bar follows the track text frame by frame.
     */
    val text: String
        get() = Solar.instance.spotifyManager.trackText

    override fun init() {
    }

    override fun render(mouseX: Int, mouseY: Int) {
        // Uses the same left edge and top as the modules page's tabs.
        val x = parent.x + parent.sideWidth + 25f
        val y = parent.y + 85f
        UI.drawRoundedRect(x, y, parent.width - parent.sideWidth - 50f, 40f.upscale(), 15f,
            UI.colorPaint(Solar.instance.themeManager.currentTheme.componentBg))
        // Centres the text vertically: the bar's top plus half its height (20 upscaled of 40
        // upscaled), minus half the text height.
        UI.drawText(text, Fonts.notoSansJP_Medium(30f), x + 20f, y + 20f.upscale() - UI.getTextHeight(text, Fonts.notoSansJP_Medium(30f)) / 2f, Color.WHITE)
    }

    override fun mousePressed(mouseX: Int, mouseY: Int, button: Int) {
    }

    override fun mouseReleased(mouseX: Int, mouseY: Int, button: Int) {
    }

    override fun keyPressed(code: Int, id: Char) {
    }
}
