/*
 * keeps a scroll position that eases toward a target clamped between zero and the overflow height.
 */
package gg.solrivex.client.utils.ui

class ScrollUtil {
    var scroll: Float = 0F
    var targetScroll: Float = 0F
    var maxScroll: Float = 0F

    fun setMax(height: Float, viewHeight: Float) {
        maxScroll = (height - viewHeight).coerceAtLeast(0F)
        targetScroll = targetScroll.coerceIn(0F, maxScroll)
        scroll = scroll.coerceIn(0F, maxScroll)
    }

    fun onScroll(delta: Float) {
        targetScroll = (targetScroll + delta).coerceIn(0F, maxScroll)
    }

    fun onAnimation() {
        // closes a fifth of the remaining gap per call, e.g. 0 toward 100 gives 20, then 36.
        scroll += (targetScroll - scroll) * 0.2F
    }
}
