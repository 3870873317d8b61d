/*
 * Draws a vertical scrollbar track and handle, and keeps the scroll position as a fraction from 0
 * to 1. The content and view heights are read through lambdas on every call, so the handle size
 * follows them live. Dragging starts in mousePressed, updates in render, and stops in
 * mouseReleased. The mouse wheel is also read in render.
 */
package gg.solrivex.client.manager.screen.modmenu.component

import gg.solrivex.bridge.Platform
import gg.solrivex.client.Solar
import gg.solrivex.client.ui.component.Component
import gg.solrivex.client.utils.skia.UI

class VerticalScrollbar(x: Float, y: Float, w: Float, h: Float,
                        var contentHeight: () -> Float,
                        var viewHeight: () -> Float) : Component(x, y, w, h) {
    private var dragging = false
    private var dragOffset = 0f

    /**
     * A fraction of the scrollable range, kept within 0..1.
     */
    private var scroll = 0f

    val currentScroll: Float
        get() = scroll

    var displayScroll = 0f

    private val minHandleHeight = 20f

    override fun render(mouseX: Int, mouseY: Int) {
        UI.canvas
        val theme = Solar.instance.themeManager.currentTheme
        UI.drawRoundedRect(
            x, y, w, h, 10f, UI.colorPaint(theme.componentBg)
        )

        // Example: a view of 200, content of 800 and a track of 400 give a handle of 100. When the
        // content is smaller than the view, the ratio exceeds 1 and the handle is clamped to the
        // full track.
        val handleHeight = (viewHeight() / contentHeight() * h).coerceIn(minHandleHeight, h)
        UI.drawRoundedRect(
            x, y + scroll * (h - handleHeight), w, handleHeight, 10f, UI.colorPaint(theme.componentBg.brighter())
        )

        // The position is recomputed after the handle is drawn, so each move shows on the next
        // frame.
        if (dragging && contentHeight() > viewHeight()) {
            val handleHeight = (viewHeight() / contentHeight() * h).coerceIn(minHandleHeight, h)
            val scrollableHeight = h - handleHeight
            // Example: with y = 100, a scrollable height of 300, mouseY = 250 and a dragOffset of
            // 0, the result is 150 / 300 = 0.5.
            scroll = ((mouseY - y - dragOffset) / scrollableHeight).coerceIn(0f, 1f)
        }

        val wheel = Platform.LWJGL.mouse.scrollDelta
        if (wheel != 0f && contentHeight() > viewHeight()) {
            // Scrolling up gives a positive delta and lowers scroll. A delta of 10 moves the
            // handle by 0.1 of the range.
            val wheelDelta = -wheel / 100f
            scroll = (scroll + wheelDelta).coerceIn(0f, 1f)
        }
    }

    override fun mousePressed(mouseX: Int, mouseY: Int, button: Int) {
        val handleHeight = (viewHeight() / contentHeight() * h).coerceIn(minHandleHeight, h)
        val handleY = y + scroll * (h - handleHeight)

        // Only a press on the handle itself starts a drag. dragOffset keeps the grab point fixed
        // under the cursor.
        if (mouseX.toFloat() in x..x + w && mouseY.toFloat() in handleY..handleY + handleHeight) {
            dragging = true
            dragOffset = mouseY - handleY
        }
    }

    override fun mouseReleased(mouseX: Int, mouseY: Int, button: Int) {
        dragging = false
    }
}
