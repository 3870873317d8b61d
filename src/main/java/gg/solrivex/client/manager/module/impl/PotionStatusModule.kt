/*
 * Provides the active-potions HUD module. All drawing is handed to the platform HUD's
 * renderPotions, together with this module, its position and four of its toggles. The init block
 * registers nine settings in the General, Background and Text groups, and a typed getter reads
 * each one by name. Width and height come from potWidth and potHeight. These are public vars that
 * start at 0 and are never assigned in this class, so the reported size stays 0 unless they are
 * set from outside.
 */
package gg.solrivex.client.manager.module.impl

import gg.solrivex.bridge.Platform
import gg.solrivex.bridge.minecraft.gui.IDrawContext
import gg.solrivex.bridge.minecraft.renderer.ITextRenderer
import gg.solrivex.client.manager.language.TranslationText
import gg.solrivex.client.manager.module.data.Category
import gg.solrivex.client.manager.module.data.ModuleInfo
import gg.solrivex.client.manager.module.data.NoIcon
import gg.solrivex.client.manager.module.render.HudModule
import gg.solrivex.client.manager.setting.BoolSetting
import gg.solrivex.client.manager.setting.ColorSetting
import gg.solrivex.client.manager.setting.SettingType
import gg.solrivex.client.manager.setting.SliderSetting
import io.github.humbleui.skija.Canvas
import java.awt.Color

@NoIcon
@ModuleInfo(TranslationText.MODULE_POTIONSTATUS, "Display Active Potions", Category.HUD)
class PotionStatusModule : HudModule("potionstatus.png") {

    init {
        // The Scale slider runs from 0.5 to 5 and starts at 1. Blur Strength below runs from 2 to
        // 30 and starts at 20.
        Create { SliderSetting("Scale", "The Hud Scale", "General", 0.5f, 1f, 5f, SettingType.Slider) }
        Create { BoolSetting("Modern Font", "Use Modern Font", "General", false, SettingType.Checkbox) }
        Create { BoolSetting("Blur", "Blur The Background", "General", false, SettingType.Checkbox) }
        Create { SliderSetting("Blur Strength", "The Blur Strength", "General", 2f, 20f, 30f, SettingType.Slider) }

        Create { BoolSetting("Background", "Display The Background", "Background", true, SettingType.Checkbox) }
        Create { ColorSetting("Background Color", "Background Color", "Background", Color(0, 0, 0, 90), true, SettingType.Color) }
        Create { SliderSetting("Corner Radius", "Background Corner Rounding", "Background", 0f, 0f, 30f, SettingType.Slider) }

        Create { ColorSetting("Text Color", "Text Color", "Text", Color.WHITE, false, SettingType.Color) }
        Create { BoolSetting("Text Shadow", "Text Shadow", "Text", true, SettingType.Switch) }

    }

    /**
     * getWidth and getHeight return these two values directly, so whatever assigns them decides
     * the HUD box size.
     */
    var potWidth = 0f
    var potHeight = 0f

    /**
     * The Skia pass draws nothing for this module; all output comes from render.
     */
    override fun renderSkia(context: IDrawContext, canvas: Canvas, textRenderer: ITextRenderer) {
    }

    override fun render(context: IDrawContext) {
        // Only the text shadow, background, blur and modern-font flags are passed as arguments.
        // Scale, blur strength, colors and corner radius can reach the renderer only through the
        // getters on the module passed as the first argument.
        Platform.client.hud.renderPotions(this, position.x, position.y, isTextShadow, isBackground, isBlur, isModern)
    }

    override fun getWidth(): Float {
        return potWidth
    }

    override fun getHeight(): Float {
        return potHeight
    }

    /**
     * Each getter finds its setting by the exact name used in init and casts it to the type
     * created there. A name or type must therefore be changed in both places together.
     */
    val scale
        get() = (getSetting("Scale") as SliderSetting).currentSlider

    val isModern
        get() = (getSetting("Modern Font") as BoolSetting).toggled

    val isBlur
        get() = (getSetting("Blur") as BoolSetting).toggled

    val blurStrength
        get() = (getSetting("Blur Strength") as SliderSetting).currentSlider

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
