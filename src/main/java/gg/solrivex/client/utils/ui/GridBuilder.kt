/*
 * steps a cursor across a grid of fixed-size cells, row by row.
 */
package gg.solrivex.client.utils.ui

data class GridBuilder(val width: Float, val height: Float, val spacing: Float, val elementCount: Int) {
    var offsetX = 0F
    var offsetY = 0F
    var index = 0

    fun increment() {
        offsetX += width + spacing
        index++
        if (index % elementCount == 0) {
            index = 0
            offsetX = 0F
            offsetY += height + spacing
        }
    }
}
