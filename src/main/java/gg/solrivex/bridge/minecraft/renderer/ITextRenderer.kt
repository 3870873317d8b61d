/*
 * Declares measuring text width, a line height, and drawing text into a draw context.
 */
package gg.solrivex.bridge.minecraft.renderer

import gg.solrivex.bridge.minecraft.gui.IDrawContext

/**
 * Represents a text renderer
 */
interface ITextRenderer {

	fun getTextWidth(text: String): Int

	fun draw(context: IDrawContext, text: String, x: Float, y: Float, color: Int, shadow: Boolean)

	val textHeight: Int

}
