/*
 * Gives the text HUD whatever string TimeUtils.getFormattedTime returns, unchanged. Only getText
 * is overridden, so drawing, sizing and placement all come from TextHudModule.
 */
package gg.solrivex.client.manager.module.impl

import gg.solrivex.client.manager.language.TranslationText
import gg.solrivex.client.manager.module.data.Category
import gg.solrivex.client.manager.module.data.ModuleInfo
import gg.solrivex.client.manager.module.data.Toggled
import gg.solrivex.client.manager.module.render.types.TextHudModule
import gg.solrivex.client.utils.TimeUtils

@Toggled
@ModuleInfo(
    name = TranslationText.MODULE_CLOCK,
    description = "Display your Irl Time",
    category = Category.HUD
)
class ClockModule : TextHudModule("clock.png") {

    override fun getText(): String {
        return TimeUtils.getFormattedTime()
    }
}
