/*
 * Animates a Float between from and to, which are re-read on every access.
 */
package com.github.selroria.type

import com.github.selroria.Animation
import com.github.selroria.easing.Easing

class AnimatedFloat @JvmOverloads constructor(
    animationTime: () -> Float,
    var from: () -> Float,
    var to: () -> Float,
    easing: Easing = Easing.getLinear(),
    initialState: Boolean = false
) : Animation<Float>(animationTime, easing, initialState) {

    override var value: Float = from()
        get() = interpolate(from(), to(), factor)

    fun setCurrentValue(value: Float) {
        // Inverse mapping, clamped to 0..1: from 10, to 20, value 15 gives factor 0.5; equal
        // endpoints leave factor unchanged.
        if (to() != from()) factor = ((value - from()) / (to() - from())).coerceIn(0f, 1f)
    }
}
