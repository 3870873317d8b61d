/*
 * Draws a hover highlight with a centered edit icon, and opens the HUD editor when pressed. The
 * highlight fades between fully transparent white and white at alpha 50 over the 1000 duration as
 * the hover flag changes, and the icon is tinted white by a blend color filter.
 */
package gg.solrivex.client.manager.screen.modmenu.component

import com.github.selroria.type.AnimatedColor
import gg.solrivex.bridge.Platform
import gg.solrivex.client.manager.screen.editor.HudEditor
import gg.solrivex.client.ui.component.Component
import gg.solrivex.client.utils.math.upscale
import gg.solrivex.client.utils.skia.UI
import gg.solrivex.client.utils.skia.image.ImageLoader
import io.github.humbleui.skija.BlendMode
import io.github.humbleui.skija.ColorFilter
import io.github.humbleui.skija.Image
import io.github.humbleui.skija.Paint
import java.awt.Color

class EditButton(
    x: Float,
    y: Float,
    w: Float,
    h: Float
) : Component(x, y, w, h) {

    val backgroundAnimation: AnimatedColor = AnimatedColor(
        { 1000f },
        { Color(255, 255, 255, 0) },
        { Color(255, 255, 255, 50) }
    )

    override fun render(mouseX: Int, mouseY: Int) {
        backgroundAnimation.setState(hovered)

        UI.drawRoundedRect(x, y, w, h, 10f, UI.colorPaint(backgroundAnimation.value))

        backgroundAnimation.update()

        // The 12 base size goes through upscale, and the square icon is centered by subtracting
        // half its side from the button's center on both axes.
        val imgSize = 12f.upscale()
        var img: Image = ImageLoader.getImage("icons/edit.png")

        val paint = Paint()
        // SRC_IN keeps the image's alpha but takes its color from white, so the PNG gives only the
        // icon's shape.
        paint.colorFilter = ColorFilter.makeBlend(Color.WHITE.rgb, BlendMode.SRC_IN)
        paint.isAntiAlias = true

        UI.drawImage(img, x + (w / 2f) - (imgSize / 2f), y + (h / 2f) - (imgSize / 2f), imgSize, imgSize, paint)

    }

    override fun mousePressed(mouseX: Int, mouseY: Int, button: Int) {
        // Any mouse button replaces the current screen with a new HudEditor.
        Platform.minecraft.setScreen(HudEditor())
    }
}
