/*
 * Gives the text HUD a click-rate line built from InputUtils.getCPS for indices 0 and 1; counts of
 * 7 and 3 produce "7 | 3 CPS". Only the text is supplied here, and drawing and sizing come from
 * TextHudModule.
 */
package gg.solrivex.client.manager.module.impl

import gg.solrivex.client.manager.language.TranslationText
import gg.solrivex.client.manager.module.data.Category
import gg.solrivex.client.manager.module.data.ModuleInfo
import gg.solrivex.client.manager.module.data.Toggled
import gg.solrivex.client.manager.module.render.types.TextHudModule
import gg.solrivex.client.utils.input.InputUtils

@Toggled
@ModuleInfo(
    name = TranslationText.MODULE_CPS,
    description = "Display your CPS",
    category = Category.HUD
)
class CPSModule : TextHudModule("cps.png") {

    override fun getText(): String {
        return InputUtils.getCPS(0).toString() + " | " + InputUtils.getCPS(1) + " CPS"
    }
}
