/*
 * One snapshot of the bindings, blend settings and pixel-store values that GLStateTracker saves
 * and restores.
 */
package gg.solrivex.client.utils.gl

data class GLState(
    var sampler: Int = 0,
    var program: Int = 0,
    var activeTexture: Int = 0,
    var vertexArray: Int = 0,
    var arrayBuffer: Int = 0,
    val blendState: BlendState = BlendState(),
    val pixelStores: HashMap<Int, Int> = HashMap()
)
