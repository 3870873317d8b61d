/*
 * Lets callers ask the world renderer to schedule a terrain update.
 */
package gg.solrivex.bridge.minecraft

interface IWorldRenderer {
    fun scheduleTerrainUpdate()
}
