/*
 * Holds a rectangle in Skia pixel coordinates, clips drawing to it through UI.scissor, and
 * hit-tests the mouse after scaling the rectangle into Minecraft coordinates.
 */
package gg.solrivex.client.utils.skia

import gg.solrivex.bridge.Platform
import gg.solrivex.client.utils.input.InputUtils
import gg.solrivex.client.utils.math.downscale

data class Scissor(val x: Float, val y: Float, val w: Float, val h: Float) {

    /**
     * Passes the body r to UI.scissor with these bounds.
     */
    fun apply(r: () -> Unit) {
        UI.scissor(x, y, w, h, r)
    }

    fun isMouseOver(mouseX: Int, mouseY: Int): Boolean {
        // Convert the Skia coords (pixels) to MC coords
        val scale = Platform.minecraft.window.scaleFactor

        // All four bounds are downscaled by the same window scale factor, so the rectangle is
        // compared in the same coordinate space as mouseX and mouseY.
        return InputUtils.isMouseOver(
            x.downscale(scale),
            y.downscale(scale),
            w.downscale(scale),
            h.downscale(scale),
            mouseX, mouseY
        )
    }

}
