/*
 * Declares the framebuffer's size and integer id, plus binding of its texture.
 */
package gg.solrivex.bridge.minecraft.renderer

interface IFrameBuffer {

	fun getFramebufferWidth(): Int

	fun getFramebufferHeight(): Int

	fun getFbo(): Int

	fun bindTexture()

}
