package com.github.selroria.data

/**
 * Static object for storing delta time, can be useful
 */
object Delta {
    /**
     * Stays zero until set is first called.
     */
    internal var value = 0f

    /**
     * Sets the current delta
     */
    @JvmStatic fun set(delta: Float) {
        this.value = delta
    }
}
