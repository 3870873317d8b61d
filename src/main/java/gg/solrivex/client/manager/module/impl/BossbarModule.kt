/*
 * Draws the game's bossbar through the platform HUD during the Skia pass, unless Hide Bossbar is
 * on. The bar goes either at the module's dragged position or centred at a fixed height near the
 * top. The reported size is the bar's 182 by 5 passed through upscale. Positions are passed
 * through downscale before they reach renderBossbar.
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
import gg.solrivex.client.manager.setting.SettingType
import gg.solrivex.client.utils.math.downscale
import gg.solrivex.client.utils.math.upscale

import io.github.humbleui.skija.Canvas

@NoIcon
@ModuleInfo(
    name = TranslationText.MODULE_BOSSBAR,
    description = "Customise The Bossbar",
    category = Category.HUD
)
class BossbarModule : HudModule("bossbar.png") {

    init {
        Create {
            BoolSetting(
                "Hide Bossbar",
                "Hides The Bossbar",
                "General",
                true,
                SettingType.Checkbox
            )
        }

        Create {
            BoolSetting(
                "Draggable",
                "Makes The Bossbar Draggable",
                "General",
                true,
                SettingType.Switch
            )
        }
    }

    override fun renderSkia(context: IDrawContext, canvas: Canvas, textRenderer: ITextRenderer) {
        // Hide Bossbar defaults to true, so nothing is drawn until it is switched off.
        if (!isHide()) {
            val width = Platform.minecraft.width
            if (isDraggable()) {
                Platform.client.hud.renderBossbar(true, true, absoluteX.downscale(), absoluteY.downscale())
            } else {
                // This centres the bar horizontally. With a width of 960 and a downscaled bar
                // width of 182, x is 480 - 91 = 389, at a fixed y of 12.
                Platform.client.hud.renderBossbar(
                    true,
                    true,
                    (width / 2F) - (getWidth().downscale() / 2F),
                    12f
                )
            }
        }
    }

    override fun render(context: IDrawContext) {
    }

    override fun getWidth(): Float {
        return 182f.upscale()
    }

    override fun getHeight(): Float {
        return 5f.upscale()
    }

    fun isHide(): Boolean {
        // Both getters find their setting by the name given in init, so these strings must match
        // exactly.
        return (getSetting("Hide Bossbar") as BoolSetting).toggled
    }

    fun isDraggable(): Boolean {
        return (getSetting("Draggable") as BoolSetting).toggled
    }
}
