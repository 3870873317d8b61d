/*
 * Window size in scaled units and the factor used for scaling.
 */
package gg.solrivex.bridge.minecraft.util

interface IWindow {
    val width: Int
    val height: Int
    val scaleFactor: Float
}
