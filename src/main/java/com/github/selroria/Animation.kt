package com.github.selroria

import com.github.selroria.data.Delta
import com.github.selroria.easing.Easing
import kotlin.math.roundToInt

/**
 * Base of an animation between two values: the factor moves towards 1 while the state is on, towards 0 while off,
 * over the duration (in milliseconds) as Delta time passes.
 */
abstract class Animation<T>(
    private val durationProvider: () -> Float,
    private val easing: Easing,
    initialState: Boolean
) {
    val state: Boolean
        get() = currentState
    private var currentState = initialState

    var factor = if (initialState) 1f else 0f
        protected set

    val done: Boolean
        get() = factor == if (currentState) 1f else 0f

    abstract var value: T

    fun setState(state: Boolean) {
        currentState = state
    }

    fun update() {
        // Duration is floored at 1 ms so a zero or negative duration cannot divide by zero. A 16
        // ms frame over a 200 ms duration moves the factor by 0.08.
        val step = Delta.value / durationProvider().coerceAtLeast(1f)
        // Clamping lands the factor exactly on 1 or 0, which done compares with ==.
        factor = if (currentState) (factor + step).coerceAtMost(1f) else (factor - step).coerceAtLeast(0f)
    }

    protected fun interpolate(from: Int, to: Int, progress: Float): Int {
        return (from + (to - from) * easing.apply(progress)).roundToInt()
    }

    protected fun interpolate(from: Float, to: Float, progress: Float): Float {
        return from + (to - from) * easing.apply(progress)
    }
}
