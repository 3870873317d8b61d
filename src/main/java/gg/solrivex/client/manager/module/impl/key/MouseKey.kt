/*
 * Draws one on-screen mouse button the same way as a keyboard key. renderSkia paints the
 * background and, in modern-text mode, the label with an optional shadow. render uses the game's
 * text renderer only when modern text is off. The background switches straight between its idle
 * and pressed colours. Unlike keyboard keys, a button counts as pressed even while a screen is
 * open.
 */
package gg.solrivex.client.manager.module.impl.key

import com.github.selroria.type.AnimatedColor
import gg.solrivex.bridge.Platform
import gg.solrivex.bridge.minecraft.gui.IDrawContext
import gg.solrivex.client.utils.skia.UI
import gg.solrivex.client.utils.skia.font.Fonts
import io.github.humbleui.skija.ImageFilter
import io.github.humbleui.skija.Paint
import java.awt.Color

class MouseKey(
    val button: Int,
    var background: Color,
    var backgroundPressed: Color
) {
    val backgroundFade = AnimatedColor({ 600f }, { background }, { backgroundPressed })

    fun renderSkia(x: Float, y: Float, w: Float, h: Float,
                   showBackground: Boolean, text: Color, textPressed: Color, modernText: Boolean, shadow: Boolean,
                   radius: Float, fade: Boolean) {
        val pressed = Platform.LWJGL.mouse.isButtonDown(button)

        if (showBackground) {
            UI.drawOptimisedRect(x, y, w, h, radius, UI.colorPaint(if (pressed) backgroundPressed else background))
        }

        val font = Fonts.poppinsMedium(15f)
        // Only button 0 reads LMB; every other index is labelled RMB, so a button index of 2 would
        // also show RMB.
        val str = if (button == 0) "LMB" else "RMB"

        if (modernText) {
            // Text is centred by subtracting half its size from the box centre; with w 50 and a
            // text width of 20 it starts 15 in from x.
            if (shadow) UI.drawText(str, font, x + w / 2 - UI.getTextWidth(str, font) / 2, y + h / 2 - UI.getTextHeight(str, font) / 2, Paint().setImageFilter(
                ImageFilter.makeDropShadow(2f, 2f, 5f, 5f, Color(0, 0, 0, 90).rgb)
            ))
            UI.drawText(str, font, x + w / 2 - UI.getTextWidth(str, font) / 2, y + h / 2 - UI.getTextHeight(str, font) / 2, if (pressed) textPressed else text)
        }

    }

    fun render(context: IDrawContext, x: Float, y: Float, w: Float, h: Float,
               text: Color, textPressed: Color, modernText: Boolean, shadow: Boolean) {
       val pressed = Platform.LWJGL.mouse.isButtonDown(button)

        val str = if (button == 0) "LMB" else "RMB"
        val textRenderer = Platform.minecraft.textRenderer

        if (!modernText) context.`solar$drawText`(textRenderer, str, x + w / 2 - textRenderer.getTextWidth(str) / 2, y + h / 2 - textRenderer.textHeight / 2, if (pressed) textPressed.rgb else text.rgb, shadow)


    }
}
