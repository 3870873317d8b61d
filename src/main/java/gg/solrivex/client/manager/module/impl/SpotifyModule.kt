/*
 * Draws the current track text from the client's spotify manager as a Skia HUD box, with an
 * optional rounded background behind it. getWidth measures the same text in the same font on every
 * call, so the box grows and shrinks with the track name. The height is a fixed upscaled 25.
 * render is empty, and all drawing happens in renderSkia.
 */
package gg.solrivex.client.manager.module.impl

import gg.solrivex.bridge.minecraft.gui.IDrawContext
import gg.solrivex.bridge.minecraft.renderer.ITextRenderer
import gg.solrivex.client.Solar
import gg.solrivex.client.manager.language.TranslationText
import gg.solrivex.client.manager.module.data.Category
import gg.solrivex.client.manager.module.data.ModuleInfo
import gg.solrivex.client.manager.module.data.NoIcon
import gg.solrivex.client.manager.module.render.HudModule
import gg.solrivex.client.manager.setting.BoolSetting
import gg.solrivex.client.manager.setting.ColorSetting
import gg.solrivex.client.manager.setting.SettingType
import gg.solrivex.client.manager.setting.SliderSetting
import gg.solrivex.client.utils.math.upscale
import gg.solrivex.client.utils.skia.UI
import gg.solrivex.client.utils.skia.font.Fonts
import io.github.humbleui.skija.Canvas
import java.awt.Color

@NoIcon
@ModuleInfo(TranslationText.MODULE_SPOTIFY, "Display The Currently Playing Song", Category.HUD)
class SpotifyModule : HudModule("spotify.png") {

    init {
        Create { SliderSetting("Scale", "The Hud Scale", "General", 0.5f, 1f, 5f, SettingType.Slider) }
        Create { BoolSetting("Modern Font", "Use Modern Font", "General", false, SettingType.Switch) }

        Create { BoolSetting("Background", "Display The Background", "Background", true, SettingType.Checkbox) }
        Create { ColorSetting("Background Color", "Background Color", "Background", Color(0, 0, 0, 90), true, SettingType.Color) }
        Create { SliderSetting("Corner Radius", "Background Corner Rounding", "Background", 0f, 0f, 30f, SettingType.Slider) }

        Create { ColorSetting("Text Color", "Text Color", "Text", Color.WHITE, false, SettingType.Color) }
        Create { BoolSetting("Text Shadow", "Text Shadow", "Text", true, SettingType.Switch) }
    }

    override fun renderSkia(context: IDrawContext, canvas: Canvas, textRenderer: ITextRenderer) {
        if (isBackground)
            // The rectangle uses getWidth and getHeight, so its size is measured from the same
            // track text that is drawn below.
            UI.drawOptimisedRect(x, y, getWidth(), getHeight(), cornerRadius, UI.colorPaint(backgroundColor))

        val spotify = Solar.instance.spotifyManager
        // getWidth builds the same size-20 font, so the measured width matches the drawn text.
        val font = Fonts.notoSansJP_Medium(20f)

        val text = spotify.trackText

        // The text starts 10 units in from x and is centred vertically. For example, if getHeight
        // returns 25 and the text is 14 tall, the y passed is y + 12.5 - 7, which is y + 5.5.
        UI.drawText(text, font, x + 10f, y + (getHeight() / 2) - (UI.getTextHeight(text, font) / 2f), textColor)
    }

    override fun render(context: IDrawContext) {
    }

    /**
     * Reads the track text again rather than caching it, so the width always follows the current
     * track.
     */
    override fun getWidth(): Float {
        val spotify = Solar.instance.spotifyManager
        val font = Fonts.notoSansJP_Medium(20f)

        val text = spotify.trackText

        // Adding 20 gives 10 units of padding on each side, matching the x + 10 start in
        // renderSkia. A text 120 wide gives a box 140 wide.
        return UI.getTextWidth(text, font) + 20f
    }

    override fun getHeight(): Float {
        // The height is constant and does not depend on the font or the text.
        return upscale(25f)
    }

    /**
     * Each getter finds its setting by the exact name registered in init and casts it to the type
     * created there, so the name and type must be changed in both places together.
     */
    val scale
        get() = (getSetting("Scale") as SliderSetting).currentSlider

    val isModern
        get() = (getSetting("Modern Font") as BoolSetting).toggled

    val isBackground
        get() = (getSetting("Background") as BoolSetting).toggled

    val backgroundColor
        get() = (getSetting("Background Color") as ColorSetting).color

    val cornerRadius
        get() = (getSetting("Corner Radius") as SliderSetting).currentSlider

    val textColor
        get() = (getSetting("Text Color") as ColorSetting).color

    val isTextShadow
        get() = (getSetting("Text Shadow") as BoolSetting).toggled

}
