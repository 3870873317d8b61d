/*
 * Implements the draw context by sending text drawing to the given text renderer, and sending
 * rectangle fills and texture draws to static calls on class_372. Float positions and sizes are
 * converted to ints before those calls.
 */
package gg.solrivex.bridge.minecraft.gui

import gg.solrivex.bridge.minecraft.renderer.ITextRenderer
import java.awt.Color
import net.minecraft.class_372

class DrawContextImpl : IDrawContext {
    /**
     * Passes this context back to the text renderer, so the renderer alone decides how the text is
     * drawn.
     */
    override fun `solar$drawText`(textRenderer: ITextRenderer, text: String, x: Float, y: Float, color: Int, shadow: Boolean) {
        textRenderer.draw(this, text, x, y, color, shadow)
    }

    override fun fill(x: Float, y: Float, w: Float, h: Float, color: Color) {
        // Position and width are truncated separately before adding, so x=1.7 and w=2.6 give a
        // right edge of 1+2=3, not 4.
        class_372.method_988(x.toInt(), y.toInt(), x.toInt() + w.toInt(), y.toInt() + h.toInt(), color.rgb)
    }

    override fun fill(x: Float, y: Float, w: Float, h: Float, color: Int) {
        class_372.method_988(x.toInt(), y.toInt(), x.toInt() + w.toInt(), y.toInt() + h.toInt(), color)
    }

    override fun drawTexture(x: Float, y: Float, u: Float, v: Float, width: Float, height: Float, textureWidth: Float, textureHeight: Float) {
        // Only position and drawn size are truncated; u, v and the texture sizes keep their float
        // values.
        class_372.method_6674(x.toInt(), y.toInt(), u, v, width.toInt(), height.toInt(), textureWidth, textureHeight)
    }
}
