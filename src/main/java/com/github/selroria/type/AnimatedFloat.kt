package com.github.selroria.type

import com.github.selroria.Animation
import com.github.selroria.easing.Easing

class AnimatedFloat @JvmOverloads constructor(
    durationProvider: () -> Float,
    var from: () -> Float,
    var to: () -> Float,
    easing: Easing = Easing.getLinear(),
    initialState: Boolean = false
) : Animation<Float>(durationProvider, easing, initialState) {

    override var value: Float = from()
        get() = interpolate(from(), to(), factor)
}
