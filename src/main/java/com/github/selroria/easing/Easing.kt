package com.github.selroria.easing

/**
 * Wrapper for Easing to apply easing function
 */
class Easing(private val function: (Float) -> Float) {
    companion object {
        /**
         * Identity function, so progress passes through unchanged.
         */
        private val Linear: Easing = Easing { it }
        @JvmStatic fun getLinear() = Linear
    }
    internal fun apply(value: Float): Float {
        return function(value)
    }
}
