/*
 * Gives the text HUD the platform's currentFPS followed by " FPS", so 144 shows as "144 FPS". Only
 * getText is overridden, and drawing and sizing come from TextHudModule.
 */
package gg.solrivex.client.manager.module.impl

import gg.solrivex.bridge.Platform
import gg.solrivex.client.manager.language.TranslationText
import gg.solrivex.client.manager.module.data.Category
import gg.solrivex.client.manager.module.data.ModuleInfo
import gg.solrivex.client.manager.module.data.Toggled
import gg.solrivex.client.manager.module.render.types.TextHudModule

@Toggled
@ModuleInfo(
    name = TranslationText.MODULE_FPS,
    description = "Display your FPS",
    category = Category.HUD
)
class FPSModule : TextHudModule("fps.png") {

    override fun getText(): String {
        return Platform.minecraft.currentFPS + " FPS"
    }
}
