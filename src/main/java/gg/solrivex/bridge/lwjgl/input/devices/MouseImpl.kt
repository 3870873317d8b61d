/*
 * Reads the mouse position and buttons straight from LWJGL and keeps a running wheel total.
 */
package gg.solrivex.bridge.lwjgl.input.devices

import org.lwjgl.input.Mouse

class MouseImpl : IMouse {
    override val x: Int
        get() = Mouse.getX()

    override val y: Int
        get() = Mouse.getY()

    override var scrollDelta: Float
        get() {
            // Each read adds the wheel movement since the last LWJGL poll to a total shared by all
            // instances. The total keeps growing until it is set or reset.
            wheel += Mouse.getDWheel()
            return wheel
        }
        set(value) {
            wheel = value
        }

    override fun isButtonDown(button: Int): Boolean
        = Mouse.isButtonDown(button)

    override fun resetScroll() {
        wheel = 0f
    }

    companion object {
        private var wheel = 0f
    }
}
