/*
 * Declares the drawing operations a screen receives in solar$render. These are text drawn through
 * a text renderer, rectangles given as origin plus width and height, and texture regions.
 */
package gg.solrivex.bridge.minecraft.gui

import gg.solrivex.bridge.minecraft.renderer.ITextRenderer
import java.awt.Color

/**
 * Represents a draw context
 */
interface IDrawContext {

	fun `solar$drawText`(textRenderer: ITextRenderer, text: String, x: Float, y: Float, color: Int, shadow: Boolean)

	fun fill(x: Float, y: Float, w: Float, h: Float, color: Int)

	/**
	 * Accepts a java.awt.Color in place of a packed int color.
	 */
	fun fill(x: Float, y: Float, w: Float, h: Float, color: Color)

	fun drawTexture(x: Float, y: Float, u: Float, v: Float, width: Float, height: Float, textureWidth: Float, textureHeight: Float)

}
