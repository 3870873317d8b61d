/*
 * Draws the boss bar and the list of active potion effects on the HUD, through the game's legacy
 * draw context, through Skia, or both. renderPotions first measures its lines and writes the size
 * onto the module, then picks a drawing path from the flags. Skia draws take the module's
 * coordinates as given, while legacy draws downscale them first.
 */
package gg.solrivex.bridge.client

import gg.solrivex.bridge.Platform
import gg.solrivex.client.manager.module.impl.PotionStatusModule
import gg.solrivex.client.utils.math.downscale
import gg.solrivex.client.utils.math.upscale
import gg.solrivex.client.utils.skia.UI
import gg.solrivex.client.utils.skia.font.Fonts
import gg.solrivex.client.utils.skia.shader.impl.BlurShader
import gg.solrivex.client.utils.skia.shader.impl.of
import net.minecraft.class_1600
import net.minecraft.class_1664
import net.minecraft.class_371

class HudImpl : IHud {
    override fun renderBossbar(text: Boolean, bar: Boolean, x: Float, y: Float) {
        // Returns before any drawing while no boss name is set.
        val name = class_371.bossName ?: return
        val context = Platform.minecraft.legacyDrawContext!!
        val textRenderer = Platform.minecraft.textRenderer
        // The 182-wide background strip comes from texture row 74 and the fill from row 79. The
        // fill's width is bossHealth times 183, so a health of 0.5 gives 91.5.
        if (bar) {
            context.drawTexture(x, y, 0f, 74f, 182f, 5f, 256f, 256f)
            context.drawTexture(x, y, 0f, 79f, class_371.bossHealth * 183f, 5f, 256f, 256f)
        }
        // Centres the name over the bar at x + 91, half the bar's width, less half the text width,
        // and 10 above it.
        if (text) context.`solar$drawText`(textRenderer, name, x + 91f - textRenderer.getTextWidth(name) / 2f, y - 10f, 0xFFFFFF, true)
    }

    override fun renderPotions(module: PotionStatusModule, x: Float, y: Float, shadow: Boolean, background: Boolean, blur: Boolean, modern: Boolean) {
        // Each effect becomes one line: its name passed through class_1664.method_5934,
        // method_2455() + 1, and the duration in ticks turned into minutes and zero-padded
        // seconds. For example, 1800 ticks is 90 seconds, shown as "1:30". A null anywhere in the
        // chain gives no lines.
        val lines = class_1600.method_2965().field_10310?.effects?.values?.map {
            "${class_1664.method_5934(it.effect.name)} ${it.method_2455() + 1} ${it.duration / 20 / 60}:${"%02d".format(it.duration / 20 % 60)}"
        } ?: emptyList()
        val textRenderer = Platform.minecraft.textRenderer
        val lineHeight = textRenderer.textHeight + 2f
        // The widest line plus 4 of padding on each side. With no lines this is 0 + 8.
        val width = (lines.maxOfOrNull { textRenderer.getTextWidth(it) } ?: 0) + 8f
        // The size is stored, upscaled, before the empty check, so the module's size follows the
        // list even when nothing is drawn.
        module.potWidth = width.upscale()
        module.potHeight = (lines.size * lineHeight + 6f).upscale()
        if (lines.isEmpty()) return

        val context = Platform.minecraft.legacyDrawContext!!
        // Opens a Skia pass only when the blur background or the modern text needs one. The
        // blurred rectangle uses the stored upscaled size.
        if (modern || blur) UI.render {
            if (background && blur) UI.drawShadedRect(x, y, module.potWidth, module.potHeight, UI.colorPaint(module.backgroundColor), BlurShader.of(module.blurStrength))
            if (modern) lines.forEachIndexed { i, line ->
                UI.drawText(line, Fonts.notoSansJP_Medium(20f), x + 4f.upscale(), y + (3f + i * lineHeight).upscale(), module.textColor)
            }
        }
        // The flat background is drawn in downscaled coordinates with the unscaled width and
        // height measured above.
        if (background && !blur) context.fill(x.downscale(), y.downscale(), width, lines.size * lineHeight + 6f, module.backgroundColor)
        if (!modern) lines.forEachIndexed { i, line ->
            context.`solar$drawText`(textRenderer, line, x.downscale() + 4f, y.downscale() + 3f + i * lineHeight, module.textColor.rgb, shadow)
        }
    }
}
