/*
 * Builds a short HUD label describing the player's sprint state and sizes the HUD box to fit it.
 * getText takes the first case that matches, in this order: flying, then the module toggled on
 * (split by whether the sprint key is held), then plain sprinting, or else an empty label.
 * getWidth measures that same label, so the box follows the text.
 */
package gg.solrivex.client.manager.module.impl

import gg.solrivex.bridge.Platform
import gg.solrivex.client.manager.language.TranslationText
import gg.solrivex.client.manager.module.data.Category
import gg.solrivex.client.manager.module.data.ModuleInfo
import gg.solrivex.client.manager.module.data.NoIcon
import gg.solrivex.client.manager.module.render.types.TextHudModule
import gg.solrivex.client.utils.math.upscale

@NoIcon
@ModuleInfo(name = TranslationText.MODULE_TOGGLESPRINT, description = "Toggle Your Sprinting Status", category = Category.Player)
class ToggleSprintModule : TextHudModule("togglesprint.png") {

    override fun getText(): String {
        var displayText = ""

        // The player is force-unwrapped here and on the sprinting read, so getText throws when
        // there is no player.
        val isFlying = Platform.minecraft.player!!.flying
        val isSprintHeld = Platform.minecraft.options.sprintKey.`solar$isKeyDown`()
        val isSprinting = Platform.minecraft.player!!.sprinting

        if (isFlying) {
            displayText = "Flying"
        } else if (this.isToggled) {
            displayText = if (isSprintHeld) "Sprinting (Key Held)" else "Sprinting (Toggled)"
        } else if (isSprinting) {
            displayText =  "Sprinting (Vanilla)"
        }
        return displayText
    }

    override fun getWidth(): Float {
        return upscale(Platform.minecraft.textRenderer.getTextWidth(getText())).toFloat() + 40f
    }

}
