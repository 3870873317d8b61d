/*
 * Exposes mouse position, pressed buttons, and a settable scroll delta with a reset call.
 */
package gg.solrivex.bridge.lwjgl.input.devices

interface IMouse {
    val x: Int
    val y: Int
    var scrollDelta: Float

    fun isButtonDown(button: Int): Boolean
    fun resetScroll()
}
