/*
 * Blurs everything behind the screen: each render fills the whole window with faint black through
 * a blur shader of the given strength, while every other callback does nothing, and the class is
 * open so subclasses can override them.
 */
package gg.solrivex.client.utils.screen

import gg.solrivex.bridge.Platform
import gg.solrivex.bridge.minecraft.gui.IDrawContext
import gg.solrivex.bridge.minecraft.gui.screen.IScreen
import gg.solrivex.client.utils.skia.UI
import gg.solrivex.client.utils.skia.shader.impl.BlurShader
import gg.solrivex.client.utils.skia.shader.impl.of

import java.awt.Color

open class BlurScreen(val strength: Float): IScreen {
    override fun `solar$init`() {

    }

    override fun `solar$tick`() {

    }

    override fun `solar$render`(context: IDrawContext, mouseX: Int, mouseY: Int, tickDelta: Float) {
        // The rect spans the game's full width and height in raw pixels; alpha 30 of 255 darkens
        // the blurred backdrop only slightly.
        UI.render {
            UI.drawShadedRect(
                0F,
                0F,
                Platform.minecraft.width.toFloat(),
                Platform.minecraft.height.toFloat(),
                UI.colorPaint(
                    Color(
                        0,
                        0,
                        0,
                        30
                    )
                ), BlurShader.of(strength)
            )
        }
    }

    override fun `solar$mouseClicked`(mouseX: Int, mouseY: Int, button: Int) {

    }

    override fun `solar$mouseReleased`(mouseX: Int, mouseY: Int, button: Int) {

    }

    override fun `solar$keyPressed`(code: Int, id: Char) {

    }

    override fun `solar$mouseDragged`(mouseX: Int, mouseY: Int, clicked: Int, time: Long) {

    }

    override fun `solar$exit`() {

    }
}
