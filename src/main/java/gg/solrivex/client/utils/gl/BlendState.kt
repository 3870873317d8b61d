/*
 * Holds the separate RGB and alpha blend factors and equations.
 */
package gg.solrivex.client.utils.gl

data class BlendState(
    var srcRgb: Int = 0,
    var dstRgb: Int = 0,
    var srcAlpha: Int = 0,
    var dstAlpha: Int = 0,
    var equationRgb: Int = 0,
    var equationAlpha: Int = 0
)
