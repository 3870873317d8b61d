@file:JvmName("BlurShaderKt")

package gg.solrivex.client.utils.skia.shader.impl

import io.github.humbleui.skija.FilterTileMode

/**
 * creates a blur shader with the specified intensity and default clamp mode.
 *
 * @param strength blur intensity.
 * @return a [BlurShader] instance.
 */
infix fun BlurShader.Companion.of(strength: Float): BlurShader = BlurShader(strength, FilterTileMode.CLAMP)
