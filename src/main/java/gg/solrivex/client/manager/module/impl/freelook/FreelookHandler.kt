/*
 * Holds a freelook yaw and pitch fed by mouse movement. With the window focused and toggled off,
 * overrideMouse returns true. Otherwise it returns false, and with focus it also adds the scaled
 * mouse deltas to yaw and pitch.
 */
package gg.solrivex.client.manager.module.impl.freelook

import gg.solrivex.bridge.Platform
import kotlin.math.pow

object FreelookHandler {

    var active = false
    var yaw = 0f
    var pitch = 0f

    var prev = 0
    var toggled = false

    @JvmStatic
    fun overrideMouse(): Boolean {
        val mc = Platform.minecraft
        if (mc.focus) {
            if (!toggled) {
                return true
            }
            Platform.minecraft.mouseHelper.mouseXYChange()
            // Turn the sensitivity option into a rotation factor per mouse delta
            val scaledSensitivity = Platform.minecraft.options.mouseSensitivity * 0.6F + 0.2F
            // With a sensitivity option of 0.5: 0.5*0.6+0.2 = 0.5, cubed 0.125, times 8 is 1, so
            // each delta unit turns 0.15.
            val cubedSensitivity = scaledSensitivity.pow(3) * 8.0F
            val sensitivity = cubedSensitivity * 0.15F
            val deltaYaw: Float = mc.mouseHelper.deltaX * sensitivity
            val deltaPitch: Float = mc.mouseHelper.deltaY * sensitivity
            yaw += deltaYaw
            pitch += deltaPitch
            Platform.minecraft.worldRenderer.scheduleTerrainUpdate()
        }
        return false
    }
}
