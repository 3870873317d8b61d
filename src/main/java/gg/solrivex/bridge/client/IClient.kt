/*
 * Gives access to the HUD renderer and the motion blur renderer.
 */
package gg.solrivex.bridge.client

interface IClient {
    val hud: IHud
    val motionBlur: IMotionBlur
}
