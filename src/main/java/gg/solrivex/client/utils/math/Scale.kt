/*
 * Converts values between GUI-scaled and raw window units by multiplying or dividing by the
 * window's scale factor or a given factor; the top-level functions are exposed to Java as
 * upscaleValue and downscaleValue.
 */
package gg.solrivex.client.utils.math

import gg.solrivex.bridge.Platform

@JvmName("upscaleValue")
fun upscale(value: Float): Float = value.upscale()

@JvmName("downscaleValue")
fun downscale(value: Float): Float = value.downscale()

@JvmName("upscaleValue")
fun upscale(value: Int): Int = value.upscale()

fun Float.upscale(): Float {
    return this * Platform.minecraft.window.scaleFactor
}

fun Float.downscale(): Float {
    return this / Platform.minecraft.window.scaleFactor
}

fun Float.upscale(factor: Float): Float {
    return this * factor
}

fun Float.downscale(factor: Float): Float {
    return this / factor
}

/**
 * The scale factor is truncated to Int first, so with a factor of 2.5 a value of 10 becomes 20;
 * the Int divisions below also truncate, as 7 at factor 2 gives 3.
 */
fun Int.upscale(): Int {
    return this * Platform.minecraft.window.scaleFactor.toInt()
}

fun Int.downscale(): Int {
    return this / Platform.minecraft.window.scaleFactor.toInt()
}

fun Int.upscale(factor: Int): Int {
    return this * factor
}

fun Int.downscale(factor: Int): Int {
    return this / factor
}

fun Double.upscale(): Double {
    return this * Platform.minecraft.window.scaleFactor
}

fun Double.downscale(): Double {
    return this / Platform.minecraft.window.scaleFactor
}
