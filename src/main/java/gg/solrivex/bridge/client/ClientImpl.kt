/*
 * Supplies the client's HUD and motion blur bridges, each built once per instance.
 */
package gg.solrivex.bridge.client

class ClientImpl : IClient {
    override val hud: IHud = HudImpl()
    override val motionBlur: IMotionBlur = MotionBlurImpl()
}
