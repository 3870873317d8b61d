/*
 * Declares the scoreboard HUD module with four settings: red numbers, background, background blur
 * and text shadow. All except blur start on. Both render hooks are empty, so this class draws
 * nothing and reads none of its settings. It reports a fixed box of 90 by 100 units, passed
 * through upscale.
 */
package gg.solrivex.client.manager.module.impl

import gg.solrivex.bridge.minecraft.gui.IDrawContext
import gg.solrivex.bridge.minecraft.renderer.ITextRenderer
import gg.solrivex.client.manager.language.TranslationText
import gg.solrivex.client.manager.module.data.Category
import gg.solrivex.client.manager.module.data.ModuleInfo
import gg.solrivex.client.manager.module.render.HudModule
import gg.solrivex.client.manager.setting.BoolSetting
import gg.solrivex.client.manager.setting.SettingType
import gg.solrivex.client.utils.math.upscale
import io.github.humbleui.skija.Canvas

@ModuleInfo(TranslationText.MODULE_SCOREBOARD, "Customise The Scoreboard", Category.HUD)
class ScoreboardModule : HudModule("scoreboard.png") {

    init {
        Create { BoolSetting("Red Numbers", "Wether To Render The Red Numbers", "General", true, SettingType.Switch) }
        Create { BoolSetting("Background", "", "Background", true, SettingType.Checkbox) }
        Create { BoolSetting("Blur", "Add Blur To The Background", "Background", false, SettingType.Checkbox) }
        Create { BoolSetting("Text Shadow", "", "Text", true, SettingType.Checkbox) }
    }

    /**
     * Both drawing hooks are intentionally left without a body here.
     */
    override fun renderSkia(context: IDrawContext, canvas: Canvas, textRenderer: ITextRenderer) {
    }

    override fun render(context: IDrawContext) {
    }

    /**
     * The size does not depend on scoreboard contents. It is a constant that upscale converts into
     * the current scale.
     */
    override fun getWidth(): Float {
        return upscale(90f)
    }

    override fun getHeight(): Float {
        return upscale(100f)
    }
}
