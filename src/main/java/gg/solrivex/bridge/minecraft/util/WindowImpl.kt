/*
 * Reports the scaled window size and scale factor from a class_389 built around the game client.
 */
package gg.solrivex.bridge.minecraft.util

import net.minecraft.class_1600
import net.minecraft.class_389

class WindowImpl : IWindow {
    /**
     * A new class_389 is built on every property read, so each value reflects the client's current
     * state.
     */
    private val window
        get() = class_389(class_1600.method_2965())

    override val width: Int
        get() = window.scaledWidth

    override val height: Int
        get() = window.scaledHeight

    override val scaleFactor: Float
        get() = window.scaleFactor.toFloat()
}
