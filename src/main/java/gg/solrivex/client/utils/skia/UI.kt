/*
 * Wraps drawing on the Skija canvas obtained from Platform.skia in small helpers for shapes, text,
 * images, shadows and colour-picker gradients. hsv produces the packed colours that drawHueBar
 * uses. The scoped helpers (scale, translate, scaleUI, scissor, setAlpha) save canvas state, run
 * the lambda and then restore, so their transform, clip or layer affects only the drawing done
 * inside the lambda. render brackets a block between begin and end on the platform's Skia object.
 */
package gg.solrivex.client.utils.skia

import gg.solrivex.bridge.Platform
import gg.solrivex.client.utils.skia.shader.IShader
import io.github.humbleui.skija.BlendMode
import io.github.humbleui.skija.Canvas
import io.github.humbleui.skija.Font
import io.github.humbleui.skija.Image
import io.github.humbleui.skija.ImageFilter
import io.github.humbleui.skija.Paint
import io.github.humbleui.skija.PaintMode
import io.github.humbleui.skija.Shader
import io.github.humbleui.types.Point
import io.github.humbleui.types.RRect
import io.github.humbleui.types.Rect
import java.awt.Color
import kotlin.math.abs
import kotlin.math.roundToInt

object UI {
    /**
     * Has no backing field, so each access returns the current Platform.skia.canvas; helpers that
     * copy it into a local use that one canvas for their whole body.
     */
    val canvas: Canvas
        get() = Platform.skia.canvas

    /**
     * Converts a hue in degrees, with saturation and value in 0..1, to opaque packed ARGB using
     * chroma c, secondary component x and offset m. For example, hsv(120, 1, 1) gives hue 2, c 1,
     * x 0 and m 0, which selects the 2..3 branch and returns 0xFF00FF00.
     */
    fun hsv(hDeg: Int, s: Float, v: Float): Int {
        // Taking the value modulo 360 makes 360 act as 0, so hue falls in six sectors of width 1,
        // each covering 60 degrees.
        val hue = (hDeg % 360) / 60f
        val c = v * s
        // x is the middle channel; it rises or falls linearly across each sector.
        val x = c * (1f - abs(hue % 2f - 1f))
        val m = v - c
        var r: Float
        var g: Float
        var b: Float
        if (0f <= hue && hue < 1f) {
            r = c;
            g = x;
            b = 0f
        } else if (1f <= hue && hue < 2f) {
            r = x;
            g = c;
            b = 0f
        } else if (2f <= hue && hue < 3f) {
            r = 0f;
            g = c;
            b = x
        } else if (3f <= hue && hue < 4f) {
            r = 0f;
            g = x;
            b = c
        } else if (4f <= hue && hue < 5f) {
            r = x;
            g = 0f;
            b = c
        } else {
            r = c;
            g = 0f;
            b = x
        }
        // Adding m raises every channel so the largest one equals v, and the result is then scaled
        // to 0..255.
        r = (r + m) * 255f
        g = (g + m) * 255f
        b = (b + m) * 255f
        val ri = r.roundToInt()
        val gi = g.roundToInt()
        val bi = b.roundToInt()
        // Channels are not clamped; with s and v in 0..1 each stays in 0..255, so the shifted
        // bytes do not overlap.
        return (0xFF shl 24) or (ri shl 16) or (gi shl 8) or bi
    }

    /**
     * Fills the rect twice: first with a horizontal white-to-hue gradient, then with a vertical
     * gradient that darkens toward the bottom. Saturation therefore runs along x and value along
     * y. The alpha byte of hueRGB is replaced by 0xFF.
     */
    fun drawSVSquare(r: RRect, hueRGB: Int) {
        val canvas = UI.canvas;

        // base white->hue
        Paint().use { paint ->
            Shader.makeLinearGradient(
                Point(r.left, r.top),
                Point(r.right, r.top),
                intArrayOf(0xFFFFFFFF.toInt(), (0xFF shl 24) or (hueRGB and 0x00FFFFFF))
            ).use { shader ->
                paint.shader = shader
                canvas.drawRRect(r, paint)
            }
        }

        // multiply black band (bottom black)
        Paint().use { paint ->
            Shader.makeLinearGradient(
                Point(r.left, r.top),
                Point(r.left, r.bottom),
                intArrayOf(0x00000000, 0xFF000000.toInt()),
                floatArrayOf(0f, 1f)
            ).use { shader ->
                paint.shader = shader
                // With MULTIPLY, the transparent top stop leaves the base colours unchanged, and
                // the opaque black bottom stop multiplies them down to black.
                paint.setBlendMode(BlendMode.MULTIPLY)
                canvas.drawRRect(r, paint)
            }
        }
    }

    fun drawHueBar(r: RRect) {
        val canvas = UI.canvas;

        // Seven stops at 60-degree steps; hsv(360) equals hsv(0), so the bar ends on the same red
        // it starts with.
        val colors = intArrayOf(
            hsv(0, 1f, 1f),
            hsv(60, 1f, 1f),
            hsv(120, 1f, 1f),
            hsv(180, 1f, 1f),
            hsv(240, 1f, 1f),
            hsv(300, 1f, 1f),
            hsv(360, 1f, 1f)
        )
        // Each position is k/6 for k from 0 to 6, which places one stop per 60 degrees.
        val positions = floatArrayOf(0f, 0.16666667f, 0.33333334f, 0.5f, 0.6666667f, 0.8333333f, 1f)

        Paint().use { paint ->
            Shader.makeLinearGradient(
                Point(r.left, r.top),
                Point(r.right, r.top),
                colors,
                positions
            ).use { shader ->
                paint.shader = shader
                canvas.drawRRect(r, paint)
            }
        }
    }

    /**
     * Uses the same hue sequence as drawHueBar but with literal colours, and runs the gradient
     * vertically from y to y + h.
     */
    fun drawHueGradientRect(x: Float, y: Float, w: Float, h: Float, radius: Float) {
        // Build vertical hue gradient: 0..360 degrees, evenly spaced hues from red -> magenta -> red
        val colors = intArrayOf(
            0xFFFF0000.toInt(), // 0° red
            0xFFFFFF00.toInt(), // 60° yellow
            0xFF00FF00.toInt(), // 120° green
            0xFF00FFFF.toInt(), // 180° cyan
            0xFF0000FF.toInt(), // 240° blue
            0xFFFF00FF.toInt(), // 300° magenta
            0xFFFF0000.toInt()  // 360° red (wrap)
        )
        val positions = floatArrayOf(0f, 1f / 6f, 2f / 6f, 3f / 6f, 4f / 6f, 5f / 6f, 1f)

        Paint().use { paint ->
            Shader.makeLinearGradient(x, y, x, y + h, colors, positions).use { shader ->
                paint.shader = shader
                // The gradient end points are in canvas coordinates, so the gradient lines up with
                // the rect only because both use the same x, y and h.
                drawRoundedRect(x, y, w, h, radius, paint)
            }
        }
    }

    fun drawRect(x: Float, y: Float, w: Float, h: Float, paint: Paint) {
        canvas.drawRect(Rect.makeXYWH(x, y, w, h), paint);
    }

    fun drawRoundedRect(x: Float, y: Float, w: Float, h: Float, radius: Float, paint: Paint) {
        canvas.drawRRect(RRect.makeXYWH(x, y, w, h, radius), paint);
    }

    fun drawCircle(x: Float, y: Float, radius: Float, paint: Paint) {
        canvas.drawCircle(x, y, radius, paint);
    }

    /**
     * The corner radii are passed on in tl, tr, br, bl order, which differs from the parameter
     * order.
     */
    fun drawSelectRoundedRect(x: Float, y: Float, w: Float, h: Float, tl: Float, tr: Float, bl: Float, br: Float, paint: Paint) {
        canvas.drawRRect(RRect.makeXYWH(x, y, w, h, tl, tr, br, bl), paint)
    }

    fun drawDropShadow(x: Float, y: Float, w: Float, h: Float, radius: Float, blur: Float, color: Color) {
        // A zero offset centres the shadow on the rect, and color.rgb carries the Color's alpha
        // into the shadow.
        canvas.drawRectShadow(RRect.makeXYWH(x, y, w, h, radius), 0f, 0f, blur, color.rgb)
    }
    fun drawDropShadow(x: Float, y: Float, w: Float, h: Float, radius: Float, blur: Float, spread: Float, color: Color) {
        canvas.drawRectShadow(RRect.makeXYWH(x, y, w, h, radius), 0f, 0f, blur, spread, color.rgb)
    }

    fun drawOptimisedRect(x: Float, y: Float, w: Float, h: Float, radius: Float, paint: Paint) {
        // A radius of zero or less falls back to a plain rect instead of a rounded one.
        if (radius <= 0.0f) {
            drawRect(x, y, w, h, paint)
            return
        }

        drawRoundedRect(x, y, w, h, radius, paint)
    }

    fun drawOutline(x: Float, y: Float, w: Float, h: Float, stroke: Float, paint: Paint) {
        // This changes the caller's paint, and its stroke mode and width remain set after the call
        // returns.
        paint.mode = PaintMode.STROKE
        paint.strokeWidth = stroke
        canvas.drawRect(Rect.makeXYWH(x, y, w, h), paint);
    }

    fun drawRoundedOutline(x: Float, y: Float, w: Float, h: Float, radius: Float, stroke: Float, paint: Paint) {
        paint.mode = PaintMode.STROKE
        paint.strokeWidth = stroke
        canvas.drawRRect(RRect.makeXYWH(x, y, w, h, radius), paint);
    }

    fun drawGradientRect(x: Float, y: Float, w: Float, h: Float, radius: Float, from: Color, to: Color) {
        val gradientCol = intArrayOf(
            from.rgb,
            to.rgb
        )
        val gradientPos = floatArrayOf(0f, 1f)

        // The gradient runs horizontally from the left edge to the right edge, and `use` closes
        // both the shader and the paint once the rect is drawn.
        Shader.makeLinearGradient(x, y, x + w, y, gradientCol, gradientPos).use { shader ->
            Paint().setShader(shader).use { paint ->
                drawOptimisedRect(x, y, w, h, radius, paint)
            }
        }
    }

    /**
     * Treats y as the top of the text by adding the measured height to reach the baseline. For
     * example, y = 20 with height 10 draws at baseline 29, shifted 2 px left. colorPaint allocates
     * a new Paint on every call.
     */
    fun drawText(text: String, font: Font, x: Float, y: Float, color: Color) {
        val height = font.measureText(text).height

        canvas.drawString(text, x - 2f, y - 1f + height, font, colorPaint(color));
    }

    fun drawText(text: String, font: Font, x: Float, y: Float, paint: Paint) {
        val height = font.measureText(text).height

        canvas.drawString(text, x - 2f, y - 1f + height, font, paint);
    }

    fun drawGlowingText(text: String, font: Font, x: Float, y: Float, blur: Float, color: Color) {
        val height = font.measureText(text).height

        // The drop-shadow filter has a zero offset, so the blurred shadow in the given colour
        // surrounds the glyphs on all sides.
        val glowPaint = Paint().apply {
            imageFilter = ImageFilter.makeDropShadow(
                0.0f, 0.0f,
                blur, blur,
                color.rgb
            )
        }

        canvas.drawString(text, x - 2f, y - 1f + height, font, glowPaint);
        // The second pass paints the glyphs in the text colour over the first pass, leaving only
        // the blurred halo visible around them.
        canvas.drawString(text, x - 2f, y - 1f + height, font, colorPaint(color));
    }

    fun drawImage(image: Image, x: Float, y: Float, w: Float, h: Float, radius: Float) {
        val dst = Rect.makeXYWH(x, y, w, h)

        // Saving first means restore removes the antialiased rounded clip, so later drawing is not
        // clipped; the image is stretched to fill dst.
        canvas.save()

        val roundedMask = RRect.makeXYWH(x, y, w, h, radius)
        canvas.clipRRect(roundedMask, true)

        canvas.drawImageRect(image, dst)
        canvas.restore()
    }

    fun drawImage(image: Image, x: Float, y: Float, w: Float, h: Float) {
        canvas.drawImageRect(image, Rect.makeXYWH(x, y, w, h))
    }

    fun drawImage(image: Image, x: Float, y: Float, w: Float, h: Float, paint: Paint) {
        canvas.drawImageRect(image, Rect.makeXYWH(x, y, w, h), paint)
    }

    fun drawShadedRect(x: Float, y: Float, w: Float, h: Float, paint: Paint, shader: IShader) {
        val bounds = Rect.makeXYWH(x, y, w, h)
        // shader.apply() runs only under the clip. The clip is removed before the paint is drawn
        // over the same bounds, so that draw is not clipped.
        canvas.save()
        canvas.clipRect(bounds, true)
        shader.apply()
        canvas.restore()
        canvas.drawRect(bounds, paint)
    }

    fun drawShadedRoundedRect(x: Float, y: Float, w: Float, h: Float, radius: Float, paint: Paint, shader: IShader) {
        val bounds = RRect.makeXYWH(x, y, w, h, radius)
        canvas.save()
        canvas.clipRRect(bounds, true)
        shader.apply()
        canvas.restore()
        canvas.drawRRect(bounds, paint)
    }

    fun drawOptimisedShadedRect(x: Float, y: Float, w: Float, h: Float, radius: Float, paint: Paint, shader: IShader) {
        // A radius of zero or less selects the square-cornered shaded variant.
        if (radius <= 0.0f) {
            drawShadedRect(x, y, w, h, paint, shader)
            return
        }

        drawShadedRoundedRect(x, y, w, h, radius, paint, shader)
    }

    fun getTextWidth(text: String, font: Font): Float {
        return font.measureTextWidth(text)
    }

    fun getTextHeight(text: String, font: Font): Float {
        return font.measureText(text).height
    }

    /**
     * Calls begin, then the block, then end, so drawing belongs inside the block.
     */
    fun render(r: () -> Unit) {
        Platform.skia.begin();
        r.invoke();
        Platform.skia.end();
    }

    fun render(r: Runnable) {
        Platform.skia.begin();
        r.run();
        Platform.skia.end();
    }

    fun colorPaint(col: Color): Paint {
        val ret = Paint();
        ret.color = col.rgb;
        return ret;
    }

    fun colorPaint(col: Int): Paint {
        val ret = Paint();
        ret.color = col;
        return ret;
    }

    /**
     * Scales about the canvas origin, so content away from (0, 0) also moves.
     */
    fun scale(factor: Float, r: () -> Unit) {
        val canvas: Canvas = UI.canvas;
        canvas.save();
        canvas.scale(
            factor,
            factor
        );
        r.invoke();
        canvas.restore();
    }

    fun translate(tx: Float, ty: Float, r: () -> Unit) {
        val canvas: Canvas = UI.canvas;
        canvas.save();
        canvas.translate(tx, ty);
        r.invoke();
        canvas.restore();
    }

    /**
     * Translates and then scales, so a point p inside r lands at (tx, ty) + scale * p. For
     * example, x = 10 with scale 2 and tx = 5 lands at x = 25.
     */
    fun scaleUI(tx: Float, ty: Float, scale: Float, r: () -> Unit) {
        val canvas = UI.canvas;
        canvas.save();

        canvas.translate(tx, ty);
        canvas.scale(scale, scale);

        r.invoke();

        canvas.restore();
    }

    fun scaleUI(tx: Float, ty: Float, tw: Float, th: Float, scale: Float, r: () -> Unit) {
        val canvas = UI.canvas;
        canvas.save();

        // (tx + (tx + tw)) / 2 is the centre, tx + tw / 2. Translating there, scaling and
        // translating back scales about the centre. For example, with tx = 0, tw = 100 and scale
        // 0.5, x = 0 maps to 50 + 0.5 * (0 − 50) = 25.
        canvas.translate((tx + (tx + tw)) / 2, (ty + (ty + th)) / 2);
        canvas.scale(scale, scale);
        canvas.translate(-(tx + (tx + tw)) / 2, -(ty + (ty + th)) / 2);

        r.invoke();

        canvas.restore();
    }

    fun scissor(x: Float, y: Float, w: Float, h: Float, r: () -> Unit) {
        val canvas = UI.canvas
        canvas.save()
        // The clip intersects any clip already in place, so nested scissors can only narrow the
        // drawable area.
        canvas.clipRect(Rect.makeXYWH(x, y, w, h))

        r.invoke();

        canvas.restore()
    }

    fun scissor(x: Float, y: Float, w: Float, h: Float, radius: Float, r: () -> Unit) {
        val canvas = UI.canvas
        canvas.save()
        canvas.clipRRect(RRect.makeXYWH(x, y, w, h, radius))

        r.invoke();

        canvas.restore()
    }

    /**
     * Removes one character at a time, taking substrings of the original text, until the result
     * plus "..." fits. If no prefix fits, the result is just "...".
     */
    fun getTruncatedText(text: String, maxWidth: Float, font: Font): String {
        if (getTextWidth(text, font) <= maxWidth) return text

        var out = text
        while (out.isNotEmpty() && getTextWidth("$out...", font) > maxWidth) {
            out = text.substring(0, out.length - 1)
        }

        return "$out..."
    }

    fun setAlpha(bounds: Rect, alpha: Int, r: () -> Unit) {
        val canvas = UI.canvas
        // Drawing inside r goes to a layer limited to bounds, which is blended back with alpha (0
        // to 255) at restore.
        canvas.saveLayerAlpha(bounds, alpha)

        r.invoke()

        canvas.restore()
    }

    fun setAlpha(bounds: RRect, alpha: Int, r: () -> Unit) {
        val canvas = UI.canvas
        // Same as the Rect overload, with the layer bounds given by the RRect.
        canvas.saveLayerAlpha(bounds, alpha)

        r.invoke()

        canvas.restore()
    }
}
