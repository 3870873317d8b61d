package gg.solrivex.client.utils.skia.shader.impl

import gg.solrivex.bridge.Platform
import gg.solrivex.client.utils.skia.shader.IShader
import io.github.humbleui.skija.FilterTileMode
import io.github.humbleui.skija.ImageFilter
import io.github.humbleui.skija.Paint
import io.github.humbleui.types.RRect

/**
 * blur shader for skia rendering.
 *
 * @param strength the blur intensity.
 */
class BlurShader(
    val strength: Float,
    val mode: FilterTileMode
) : IShader {
    /**
     * applies the blur shader.
     */
    override fun apply() {
        val surface = Platform.skia.surface
        // take a snapshot first so the blur reads a copy of the current frame while drawing back
        // onto the same surface.
        val image = surface.makeImageSnapshot()
        val blur = ImageFilter.makeBlur(strength, strength, mode)
        val paint = Paint().setImageFilter(blur)
        surface.canvas.drawImage(image, 0F, 0F, paint)
        image.close()
        blur.close()
        paint.close()
    }

    /**
     * draws the blurred image within a given region.
     *
     * @param x x-coordinate.
     * @param y y-coordinate.
     * @param w width.
     * @param h height.
     * @param radius corner radius.
     */
    override fun apply(x: Float, y: Float, w: Float, h: Float, radius: Float) {
        val surface = Platform.skia.surface
        val image = surface.makeImageSnapshot()
        val blur = ImageFilter.makeBlur(strength, strength, mode)
        val paint = Paint().setImageFilter(blur)
        // save and restore keep the rounded clip from applying to later draws on this canvas.
        surface.canvas.save()
        surface.canvas.clipRRect(RRect.makeXYWH(x, y, w, h, radius), true)
        // the image is drawn unscaled at the origin, so blurred pixels line up with the screen and
        // only the clip picks the region.
        surface.canvas.drawImage(image, 0F, 0F, paint)
        surface.canvas.restore()
        // each call creates new native objects, so all three are closed before returning.
        image.close()
        blur.close()
        paint.close()
    }

    companion object
}

/**
 * creates a blur shader with the specified intensity and default clamp mode.
 *
 * @param strength blur intensity.
 * @return a [BlurShader] instance.
 */
infix fun BlurShader.Companion.of(strength: Float): BlurShader = BlurShader(strength, FilterTileMode.CLAMP)
