/*
 * Exposes the mouse movement deltas and a call that runs the movement update.
 */
package gg.solrivex.bridge.minecraft

interface IMouseHelper {
    var deltaX: Float
    var deltaY: Float
    fun mouseXYChange()
}
