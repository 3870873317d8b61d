/*
 * Runs the motion blur post shader on each display update. The shader loads lazily and its
 * framebuffers are rebuilt whenever the game framebuffer's size changes. The blend amount is
 * pushed into every pass before each render.
 */
package gg.solrivex.bridge.client

import gg.solrivex.bridge.Platform
import gg.solrivex.bridge.minecraft.shader.IShaderEffect
import gg.solrivex.client.interfaces.IMixinMinecraftClient
import gg.solrivex.client.interfaces.IMixinShaderEffect
import net.minecraft.class_1600

class MotionBlurImpl : IMotionBlur {
    override var loaded = false
    override var group: IShaderEffect? = null
    private var width = 0
    private var height = 0

    override fun onDisplayUpdate(amount: Float) {
        val minecraft = Platform.minecraft
        // Reloads when the effect is marked unloaded or its group was cleared. Setting width to 0
        // makes the size check below fail, so the new effect always gets framebuffers.
        if (!loaded || group == null) {
            group = minecraft.createShaderEffect(minecraft.textureManager.newIdentifier("shaders/post/motion_blur.json"))
            loaded = true
            width = 0
        }
        val effect = group!!
        val frameBuffer = minecraft.frameBuffer
        // Rebinds only when the size differs from the last one bound. For example, a resize from
        // 1280x720 to 1920x1080 rebuilds the framebuffers once.
        if (width != frameBuffer.getFramebufferWidth() || height != frameBuffer.getFramebufferHeight()) {
            width = frameBuffer.getFramebufferWidth()
            height = frameBuffer.getFramebufferHeight()
            effect.createBindFramebuffers(width, height)
        }
        (effect as IMixinShaderEffect).shaderList.forEach { it.uniforms["BlendFactor"] = amount }
        // Passes the tick tracker's field_1038 as the tick delta.
        effect.renderEffect((class_1600.method_2965() as IMixinMinecraftClient).tickTracker.field_1038)
    }
}
