/*
 * Hit-tests the mouse against a rectangle and counts clicks per second per button from press
 * timestamps kept in object fields.
 */
package gg.solrivex.client.utils.input

import gg.solrivex.bridge.Platform

object InputUtils {
    fun isMouseOver(x: Float, y: Float, w: Float, h: Float, mouseX: Int, mouseY: Int): Boolean {
        // Left and top edges are inside, right and bottom are not: with x 10 and w 5, mouseX 10 to
        // 14 hits and 15 misses.
        return mouseX < x + w && mouseX >= x && mouseY < y + h && mouseY >= y
    }

    val leftClicks = mutableListOf<Long>()
    var wasLeftPressed: Boolean = false
    var lastLeftPressed: Long = 0
    val rightClicks = mutableListOf<Long>()
    var wasRightPressed: Boolean = false
    var lastRightPressed: Long = 0
    /**
     * Polls both buttons on each call and stores a timestamp only when one goes from up to down,
     * so it must run often, such as every frame, or a quick click between calls is missed; entries
     * over 1000 ms old are dropped. Button 0 is left, any other value right.
     */
    fun getCPS(button: Int): Int {
        val left = Platform.LWJGL.mouse.isButtonDown(0)
        if (left != wasLeftPressed) {
            wasLeftPressed = left
            lastLeftPressed = System.currentTimeMillis()
            if (left) {
                leftClicks.add(lastLeftPressed)
            }
        }

        val right = Platform.LWJGL.mouse.isButtonDown(1)
        if (right != wasRightPressed) {
            wasRightPressed = right
            lastRightPressed = System.currentTimeMillis()
            if (right) {
                rightClicks.add(lastRightPressed)
            }
        }

        val timeLeft = System.currentTimeMillis()
        leftClicks.removeIf { it + 1000 < timeLeft }

        val timeRight = System.currentTimeMillis()
        rightClicks.removeIf { it + 1000 < timeRight }

        return if (button == 0) leftClicks.size else rightClicks.size
    }
}
