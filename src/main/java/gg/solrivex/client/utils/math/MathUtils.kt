/*
 * Clamps a float into [min, max] and throws when min exceeds max.
 */
package gg.solrivex.client.utils.math

object MathUtils {
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float {
        return value.coerceIn(min, max)
    }
}
