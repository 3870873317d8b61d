/*
 * Skia drawing target with begin and end calls around its use.
 */
package gg.solrivex.bridge.skia

import io.github.humbleui.skija.Canvas
import io.github.humbleui.skija.Surface

interface ISkia {
    val canvas: Canvas
    val surface: Surface

    fun begin()
    fun end()
}
