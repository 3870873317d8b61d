/*
 * Base for HUD elements that show one line of text in a fixed-size box, with nine user settings
 * for scale, font, blur, background and text styling. Subclasses supply the string through
 * getText. renderSkia paints the optional background, blurred or flat, and draws the text with
 * Skia when the modern font is on. When it is off, render draws the text with the game's own text
 * renderer instead. Both paths center the text in the box given by getWidth and getHeight. All
 * styling is read again each frame through the getters at the bottom, which look settings up by
 * name.
 */
package gg.solrivex.client.manager.module.render.types

import gg.solrivex.bridge.Platform
import gg.solrivex.bridge.minecraft.gui.IDrawContext
import gg.solrivex.bridge.minecraft.renderer.ITextRenderer
import gg.solrivex.client.manager.module.render.HudModule
import gg.solrivex.client.manager.setting.BoolSetting
import gg.solrivex.client.manager.setting.ColorSetting
import gg.solrivex.client.manager.setting.SettingType
import gg.solrivex.client.manager.setting.SliderSetting
import gg.solrivex.client.utils.math.downscale
import gg.solrivex.client.utils.math.upscale
import gg.solrivex.client.utils.skia.UI
import gg.solrivex.client.utils.skia.font.Fonts
import gg.solrivex.client.utils.skia.shader.impl.BlurShader
import gg.solrivex.client.utils.skia.shader.impl.of

import io.github.humbleui.skija.Canvas
import io.github.humbleui.skija.Font
import io.github.humbleui.skija.ImageFilter
import io.github.humbleui.skija.Paint

import java.awt.Color

abstract class TextHudModule(rawIconName: String) : HudModule(rawIconName) {

    /**
     * Registers the settings under the exact names the getters at the bottom use, so renaming one
     * here means renaming it there too.
     */
    init {
        Create {
            SliderSetting(
                name = "Scale",
                description = "The Hud Scale",
                category = "General",
                minSlider = .5f,
                currentSlider = 1f,
                maxSlider = 5f,
                type = SettingType.Slider,
            )
        }
        Create {
            BoolSetting(
                name = "Modern Font",
                description = "Use Modern Font",
                category = "General",
                toggled = false,
                type = SettingType.Checkbox,
            )
        }

        Create {
            BoolSetting(
                name = "Blur",
                description = "Blur The Background",
                category = "General",
                toggled = false,
                type = SettingType.Checkbox,
            )
        }
        // Only read when Blur is on, where it is handed to BlurShader.of; it ranges from 2 to 30
        // and defaults to 20.
        Create {
            SliderSetting(
                name = "Blur Strength",
                description = "The Blur Strength",
                category = "General",
                minSlider = 2f,
                currentSlider = 20f,
                maxSlider = 30f,
                type = SettingType.Slider,
            )
        }
        Create {
            BoolSetting(
                name = "Background",
                description = "Display The Background",
                category = "Background",
                toggled = true,
                type = SettingType.Checkbox,
            )
        }
        // Defaults to black at alpha 90 of 255, and its alpha stays editable; the same paint fills
        // both the flat and the blurred background.
        Create {
            ColorSetting(
                name = "Background Color",
                description = "Background Color",
                category = "Background",
                color =Color(0,0,0,90),
                alpha = true,
                type = SettingType.Color,
            )
        }
        Create {
            SliderSetting(
                name = "Corner Radius",
                description = "Background Corner Rounding",
                category = "Background",
                currentSlider = 0f,
                minSlider = 0f,
                maxSlider = 30f,
                type = SettingType.Slider,
            )
        }
        Create {
            ColorSetting(
                name = "Text Color",
                description = "Text Color",
                category = "Text",
                color = Color.WHITE,
                alpha = false,
                type = SettingType.Color,
            )
        }
        // Read only by renderSkia, which passes it on to drawCenteredText.
        Create {
            BoolSetting(
                name = "Text Shadow",
                description = "Text Shadow",
                category = "Text",
                toggled = true,
                type = SettingType.Switch,
            )
        }
    }

    /**
     * Called on every frame by whichever path draws the text; render calls it twice per frame,
     * once to draw the text and once to measure it.
     */
    abstract fun getText(): String

    override fun renderSkia(context: IDrawContext, canvas: Canvas, textRenderer: ITextRenderer) {
        // Render background if enabled
        if (isBackground) {
            // With blur on, the box goes through drawOptimisedShadedRect with a BlurShader of the
            // chosen strength; otherwise a flat rect is filled. Both use the same background paint
            // and corner radius, so radius 0 gives square corners.
            if (isBlur) {
                UI.drawOptimisedShadedRect(
                    x = x,
                    y = y,
                    w = getWidth(),
                    h = getHeight(),
                    radius = cornerRadius,
                    paint = UI.colorPaint(backgroundColor),
                    shader = BlurShader.of(blurStrength)
                )
            } else {
                UI.drawOptimisedRect(
                    x = x,
                    y = y,
                    w = getWidth(),
                    h = getHeight(),
                    radius = cornerRadius,
                    paint = UI.colorPaint(backgroundColor)
                )
            }
        }

        // If modern font is selected
        if (isModern) {
            // Text is only drawn here in modern mode, in Poppins Medium at size 25; render handles
            // the other case, so the two conditions never draw the text together.
            drawCenteredText(
                text = getText(),
                font = Fonts.poppinsMedium(25f),
                color = textColor,
                shadow = isTextShadow
            )
        }
    }

    /**
     * Draws the text with the game's renderer only when the modern font is off, converting the box
     * through downscale before centering. For example, with downscale(x) 100, downscale(width) 64
     * and a text width of 40, the text starts at 100 + 32 - 20 = 112. A text height of 9 lifts it
     * (9 - 1) / 2 = 4 above the box's vertical middle.
     */
    override fun render(context: IDrawContext) {
        val textRenderer = Platform.minecraft.textRenderer
        if (!isModern) {
            context.`solar$drawText`(
                textRenderer,
                getText(),
                downscale(x) + downscale(getWidth()) / 2 - textRenderer.getTextWidth(getText()) / 2,
                downscale(y) + downscale(getHeight()) / 2 - (textRenderer.textHeight - 1) / 2,
                textColor.rgb,
                true,
            )
        }
    }

    /**
     * The box is a 64 by 20 base size passed through upscale. The background and both text paths
     * center on these values, so overriding them resizes everything together.
     */
    override fun getWidth(): Float = upscale(64f)
    override fun getHeight(): Float = upscale(20f)

    /**
     * Centers the text by subtracting half its measured width and height from the box's midpoint.
     * For a box at x 10 with width 128 and text 40 wide, the text starts at 10 + 64 - 20 = 54.
     */
    open fun drawCenteredText(
        text: String,
        font: Font,
        color: Color,
        shadow: Boolean = false,
    ) {
        // The shadow is a second copy of the text drawn first at the same spot with a drop-shadow
        // filter (offset 2, 2, sigma 5, black at alpha 90), so the colored text lands on top.
        if (shadow) {
            UI.drawText(
                text = text,
                font = font,
                x = x + getWidth() / 2f - UI.getTextWidth(text, font) / 2f,
                y = y + getHeight() / 2f - UI.getTextHeight(text, font) / 2f,
                paint = Paint().setImageFilter(ImageFilter.makeDropShadow(2f, 2f, 5f, 5f, Color(0,0,0,90).rgb)),
            )
        }
        UI.drawText(
            text = text,
            font = font,
            x = x + getWidth() / 2f - UI.getTextWidth(text, font) / 2f,
            y = y + getHeight() / 2f - UI.getTextHeight(text, font) / 2f,
            color = color,
        )
    }

    // Convenience properties for settings
    val scale: Float get() = (getSetting("Scale") as SliderSetting).currentSlider
    /**
     * Each getter looks its setting up by name and casts it to a type, and both must match what
     * init created for that name.
     */
    val isModern: Boolean get() = (getSetting("Modern Font") as BoolSetting).toggled
    val isBlur: Boolean get() = (getSetting("Blur") as BoolSetting).toggled
    val blurStrength: Float get() = (getSetting("Blur Strength") as SliderSetting).currentSlider
    val isBackground: Boolean get() = (getSetting("Background") as BoolSetting).toggled
    val backgroundColor: Color get() = (getSetting("Background Color") as ColorSetting).color
    val cornerRadius: Float get() = (getSetting("Corner Radius") as SliderSetting).currentSlider
    val textColor: Color get() = (getSetting("Text Color") as ColorSetting).color
    val isTextShadow: Boolean get() = (getSetting("Text Shadow") as BoolSetting).toggled
}
