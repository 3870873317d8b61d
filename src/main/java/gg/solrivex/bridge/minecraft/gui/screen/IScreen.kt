/*
 * Declares a screen's callbacks for setup, per-tick updates and rendering with the mouse position
 * and tick delta, plus mouse input, key input and exit.
 */
package gg.solrivex.bridge.minecraft.gui.screen

import gg.solrivex.bridge.minecraft.gui.IDrawContext

interface IScreen {

	fun `solar$init`()

	fun `solar$tick`()

	fun `solar$render`(context: IDrawContext, mouseX: Int, mouseY: Int, tickDelta: Float)

	fun `solar$mouseClicked`(mouseX: Int, mouseY: Int, button: Int)

	fun `solar$mouseReleased`(mouseX: Int, mouseY: Int, button: Int)

    fun `solar$mouseDragged`(mouseX: Int, mouseY: Int, clicked: Int, time: Long)

	fun `solar$keyPressed`(code: Int, id: Char)

	fun `solar$exit`()

}
