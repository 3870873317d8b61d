/*
 * Animates a java.awt.Color between the colors returned by from and to, using the factor and
 * interpolate helpers of Animation. Each read of value calls both suppliers again and builds a new
 * Color, channel by channel including alpha.
 */
package com.github.selroria.type

import com.github.selroria.Animation
import com.github.selroria.easing.Easing
import java.awt.Color

class AnimatedColor @JvmOverloads constructor(
    animationTime: () -> Float,
    private val from: () -> Color,
    private val to: () -> Color,
    easing: Easing = Easing.getLinear(),
    initialState: Boolean = false
): Animation<Color>(animationTime, easing, initialState) {

    /**
     * The stored initial value is never read back; the getter recomputes the color from factor
     * every time.
     */
    override var value: Color = from.invoke()
        get() = calculateCurrentColor(factor)

    private fun calculateCurrentColor(progress: Float): Color {
        val startColor: Color = from.invoke();
        val endColor: Color = to.invoke();

        return Color(
            interpolate(startColor.red, endColor.red, progress),
            interpolate(startColor.green, endColor.green, progress),
            interpolate(startColor.blue, endColor.blue, progress),
            interpolate(startColor.alpha, endColor.alpha, progress)
        )
    }
}
