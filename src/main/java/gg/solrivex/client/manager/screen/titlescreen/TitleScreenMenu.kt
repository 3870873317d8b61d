/*
 * Draws an animated title-screen background and cursor effect driven by elapsed wall-clock time,
 * and ignores all input. solar$init records the start time. Each render computes the seconds since
 * then, clears to a pulsing colour, resets the matrix, and draws the plasma grid, bokeh and
 * scanline layers in that order. It then passes the window size to CursorUtils before updating and
 * drawing the cursor.
 */
package gg.solrivex.client.manager.screen.titlescreen

import gg.solrivex.bridge.Platform
import gg.solrivex.bridge.minecraft.gui.IDrawContext
import gg.solrivex.bridge.minecraft.gui.screen.IScreen
import gg.solrivex.client.utils.CursorUtils
import gg.solrivex.client.utils.RenderUtils
import org.lwjgl.opengl.GL11

class TitleScreenMenu : IScreen {

    /**
     * Stays 0.0 until init, so a render before init measures from nanoTime's arbitrary origin.
     */
    var startTime = 0.0

    override fun `solar$init`() {
        startTime = this.time
    }

    override fun `solar$tick`() {
    }

    override fun `solar$render`(context: IDrawContext, mouseX: Int, mouseY: Int, tickDelta: Float) {
        val t = (this.time - startTime).toFloat()

        /* Pulsing background colour */
        val pulse = (0.25f + 0.25f * kotlin.math.sin(t * 0.3).toFloat())
        // As sin swings from -1 to 1, pulse ranges from 0 to 0.5, with a period of about 21 s. At
        // t = 0 the clear colour is (0.15, 0.175, 0.25).
        GL11.glClearColor(pulse * 0.6f, pulse * 0.7f, pulse, 1f)
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT)

        /* Reset to identity matrix */
        GL11.glLoadIdentity()

        // The window size is read every frame, so resizes are followed.
        val width = Platform.minecraft.window.width
        val height = Platform.minecraft.window.height

        /* Render background effects */
        RenderUtils.drawPlasmaGrid(t, 8, width, height)
        RenderUtils.drawBokeh(t, 42, width, height)
        RenderUtils.drawScanlines(t, width, height)

        /* Update Cursor */
        CursorUtils.width = width
        CursorUtils.height = height
        CursorUtils.updateMouse()
        CursorUtils.drawCursorEffect()
    }

    override fun `solar$mouseClicked`(mouseX: Int, mouseY: Int, button: Int) {
    }

    override fun `solar$mouseReleased`(mouseX: Int, mouseY: Int, button: Int) {
    }

    override fun `solar$mouseDragged`(mouseX: Int, mouseY: Int, clicked: Int, time: Long) {
    }

    override fun `solar$keyPressed`(code: Int, id: Char) {
    }

    override fun `solar$exit`() {
    }

    /**
     * Returns seconds as a Double; only differences between readings are meaningful.
     */
    private val time: Double
        get() = System.nanoTime() / 1_000_000_000.0
}
