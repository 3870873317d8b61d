/*
 * Contract for drawing the boss bar and the potion list at a position, with style flags.
 */
package gg.solrivex.bridge.client

import gg.solrivex.client.manager.module.impl.PotionStatusModule

interface IHud {
    fun renderBossbar(text: Boolean, bar: Boolean, x: Float, y: Float)

    fun renderPotions(module: PotionStatusModule, x: Float, y: Float, shadow: Boolean, background: Boolean, blur: Boolean, modern: Boolean)
}
