/*
 * Sends height, width measurement and drawing to field_3814 of class_1600.method_2965(), looked up
 * on each call.
 */
package gg.solrivex.bridge.minecraft.renderer

import gg.solrivex.bridge.minecraft.gui.IDrawContext
import net.minecraft.class_1600

class TextRendererImpl : ITextRenderer {

    /**
     * A getter, so the height is read again on every access rather than stored.
     */
    override val textHeight: Int
        get() = class_1600.method_2965().field_3814.field_1141

    override fun draw(context: IDrawContext, text: String, x: Float, y: Float, color: Int, shadow: Boolean) {
        // Passes text, position, color and shadow flag through unchanged.
        class_1600.method_2965().field_3814.method_9417(text, x, y, color, shadow)
    }

    override fun getTextWidth(text: String): Int = class_1600.method_2965().field_3814.method_954(text)
}
