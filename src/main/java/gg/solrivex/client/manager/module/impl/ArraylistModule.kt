/*
 * Draws the translated names of all toggled modules with Skia, each name on a blurred dark
 * backdrop, with the widest name at the top. renderSkia, getWidth and getHeight each rebuild the
 * same list: sort every module by the pixel width of its translated name at 20 pt, keep the
 * toggled ones, then reverse. Drawing happens only once the module manager is initialized.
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
import gg.solrivex.client.utils.skia.UI
import gg.solrivex.client.utils.skia.font.Fonts
import gg.solrivex.client.utils.skia.shader.impl.BlurShader
import gg.solrivex.client.utils.skia.shader.impl.of

import io.github.humbleui.skija.Canvas
import io.github.humbleui.skija.Font

import java.awt.Color

@NoIcon
@ModuleInfo(
    name = TranslationText.MODULE_ARRAYLIST,
    description = "Display All Active Hud Modules",
    category = Category.HUD
)
class ArraylistModule : HudModule("arraylist.png") {

    override fun renderSkia(context: IDrawContext, canvas: Canvas, textRenderer: ITextRenderer) {
        val font: Font = Fonts.notoSansJP_Medium(20F)
        if (Solar.instance.moduleManager.initialized) {
            // For example, toggled names 40, 90 and 60 px wide come out as 90, 60 and 40, so the
            // list narrows downward.
            val list = Solar.instance.moduleManager.modules.sortedBy {
                UI.getTextWidth(TranslationText.getFromKey(it.getData().name).translatedText, font)
            }.filter { it.isToggled }.reversed()

            var offsetY = position.y + 5

            for (module in list) {
                val translatable = TranslationText.getFromKey(module.getData().name).translatedText

                // The backdrop starts 3 px above the text, is 7 px taller and 10 px wider than it,
                // and leaves 5 px of padding left of the text drawn at x + 5.
                UI.drawShadedRect(
                    position.x,
                    offsetY - 3,
                    UI.getTextWidth(translatable, font) + 10,
                    UI.getTextHeight(translatable, font) + 7,
                    UI.colorPaint(Color(0, 0, 0, 90)),
                    BlurShader.of(20f)
                )

                UI.drawText(translatable, font, position.x + 5, offsetY, Color.WHITE)
                // Advancing by the backdrop's height makes the rows touch with no gap.
                offsetY += UI.getTextHeight(translatable, font) + 7
            }
        }
    }

    /**
     * All drawing happens in renderSkia.
     */
    override fun render(context: IDrawContext) {
    }

    override fun getWidth(): Float {
        val font: Font = Fonts.notoSansJP_Medium(20F)
        val list = Solar.instance.moduleManager.modules.sortedBy {
            UI.getTextWidth(TranslationText.getFromKey(it.getData().name).translatedText, font)
        }.filter { it.isToggled }.reversed()
        // The first entry is the widest name, so its width plus the same 10 px padding spans every
        // backdrop.
        return UI.getTextWidth(TranslationText.getFromKey(list[0].getData().name).translatedText, font) + 10
    }

    override fun getHeight(): Float {
        val font: Font = Fonts.notoSansJP_Medium(20F)
        val list = Solar.instance.moduleManager.modules.sortedBy {
            UI.getTextWidth(TranslationText.getFromKey(it.getData().name).translatedText, font)
        }.filter { it.isToggled }.reversed()
        var offsetHeight = 0f

        for (module in list) {
            val translatable = TranslationText.getFromKey(module.getData().name).translatedText
            // This adds 6 px per row over the text height, while renderSkia advances 7 px per row.
            offsetHeight += UI.getTextHeight(translatable, font) + 6
        }
        return offsetHeight
    }
}
