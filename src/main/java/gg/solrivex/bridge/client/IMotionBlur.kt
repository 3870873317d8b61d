/*
 * Motion blur post effect: its loaded flag, its shader group and its per-frame update.
 */
package gg.solrivex.bridge.client

import gg.solrivex.bridge.minecraft.shader.IShaderEffect

interface IMotionBlur {
    var loaded: Boolean
    var group: IShaderEffect?

    fun onDisplayUpdate(amount: Float)
}
