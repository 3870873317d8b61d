/*
 * Holds one RGBA color; toString emits the bracketed text that String.decode parses.
 */
package gg.solrivex.client.utils.config

data class ColorData(
    val red: Int,
    val green: Int,
    val blue: Int,
    val alpha: Int
) {
    override fun toString(): String {
        return "[r=$red,g=$green,b=$blue,a=$alpha]"
    }
}
