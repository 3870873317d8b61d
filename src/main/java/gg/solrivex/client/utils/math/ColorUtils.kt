/*
 * Converts colors to hue, saturation and value, and reads one pixel's color back from the OpenGL
 * framebuffer.
 */
package gg.solrivex.client.utils.math

import gg.solrivex.bridge.Platform

import java.awt.Color

import kotlin.math.max
import kotlin.math.min

import org.lwjgl.BufferUtils
import org.lwjgl.opengl.GL11

object ColorUtils {
    fun toHSV(color: Color): FloatArray {
        val r = color.red / 255.0f
        val g = color.green / 255.0f
        val b = color.blue / 255.0f
        var h: Float
        val s: Float
        val max = max(r, max(g, b))
        val min = min(r, min(g, b))
        val delta = max - min
        h = 0f
        if (delta > 0.000001) {
            // On a tie the earlier branch wins: magenta (255, 0, 255) takes the red branch, giving
            // (0 - 1) / 1 % 6 = -1, times 60 is -60, which the wrap below turns into 300.
            when (max) {
                r -> {
                    h = (g - b) / delta % 6
                }

                g -> {
                    h = (b - r) / delta + 2
                }

                else -> {
                    h = (r - g) / delta + 4
                }
            }
            h *= 60f
            if (h < 0) {
                h += 360f
            }
        }
        // Value is the largest channel; black gets saturation 0 instead of dividing by zero.
        s = if (max <= 0f) 0f else delta / max
        return floatArrayOf(h, s, max)
    }

    fun getColorAtPixel(x: Float, y: Float): Color {
        val floatBuffer = BufferUtils.createFloatBuffer(3)
        val window = Platform.minecraft.window
        // Coordinates are converted to framebuffer pixels and y is flipped, since OpenGL counts
        // rows from the bottom.
        GL11.glReadPixels(
            (x * window.scaleFactor).toInt(),
            (Platform.minecraft.height - y * window.scaleFactor).toInt(),
            1,
            1,
            GL11.GL_RGB,
            GL11.GL_FLOAT,
            floatBuffer
        )
        val red = floatBuffer[0]
        val green = floatBuffer[1]
        val blue = floatBuffer[2]

        return Color(red, green, blue)
    }
}
