package gg.solrivex.bridge.minecraft.shader

/**
 * Represents a post processing shader effect
 */
interface IShaderEffect {

	/**
	 * Sizes the effect's framebuffers; call again whenever the target size changes.
	 */
	fun createBindFramebuffers(width: Int, height: Int)

	fun renderEffect(tickDelta: Float)

}
