/*
 * Builds fully transparent black; empty() ignores the color it is called on.
 */
package gg.solrivex.client.utils.kt

import java.awt.Color

fun Color.empty(): Color {
    return Color(0, 0, 0, 0)
}

fun ofEmptyColor(): Color {
    return Color(0).empty()
}
