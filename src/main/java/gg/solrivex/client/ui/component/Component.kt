/*
 * Base class for positioned UI elements. On each frame, setupAndRender refreshes the hover and
 * left-button state and then hands drawing to the subclass. Bounds are stored unscaled and are
 * downscaled only for hit testing.
 */
package gg.solrivex.client.ui.component

import gg.solrivex.bridge.Platform
import gg.solrivex.client.utils.input.InputUtils
import gg.solrivex.client.utils.math.downscale

abstract class Component(var x: Float, var y: Float, var w: Float, var h: Float) {
    var hovered: Boolean = false
    var pressed: Boolean = false
    /**
     * Captures the construction-time y; update moves y but leaves this untouched.
     */
    var originalY: Float = y

    open fun setupAndRender(mouseX: Int, mouseY: Int) {
        hovered = isHovered(mouseX, mouseY)
        // Button 0 is polled live, so this reflects a held button during the frame, not a click
        // event.
        pressed = hovered && Platform.LWJGL.mouse.isButtonDown(0)

        render(mouseX, mouseY)
    }

    abstract fun render(mouseX: Int, mouseY: Int)

    abstract fun mousePressed(mouseX: Int, mouseY: Int, button: Int)

    open fun mouseReleased(mouseX: Int, mouseY: Int, button: Int) {}

    open fun keyPressed(code: Int, id: Char) {}

    open fun isHovered(mouseX: Int, mouseY: Int): Boolean {
        return InputUtils.isMouseOver(
            downscale(x), downscale(y), downscale(w), downscale(h),
            mouseX, mouseY
        )
    }

    open fun update(x: Float, y: Float) {
        this.x = x
        this.y = y
    }
}
