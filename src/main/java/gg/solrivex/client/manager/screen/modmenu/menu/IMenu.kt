/*
 * Contract for one mod menu page: init before use, then per-frame render and forwarded mouse and
 * key input.
 */
package gg.solrivex.client.manager.screen.modmenu.menu

import gg.solrivex.client.manager.screen.modmenu.data.page.Page

interface IMenu {
    val page: Page

    fun init()

    fun render(mouseX: Int, mouseY: Int)

    fun mousePressed(mouseX: Int, mouseY: Int, button: Int)

    fun mouseReleased(mouseX: Int, mouseY: Int, button: Int)

    fun keyPressed(code: Int, id: Char)
}
