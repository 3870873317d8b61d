/*
 * Replaces the int constant 200 in class_418's applyStatusEffectOffset with 324. This happens only
 * when the animations module is toggled on and its Disable Potion Shift setting is also on.
 */
package gg.solrivex.client.mixins.client.gui.screen;

import gg.solrivex.client.Solar;
import gg.solrivex.client.manager.language.TranslationText;

import net.minecraft.class_418;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_418.class)
public class InventoryScreenMixin {

    @ModifyConstant(method = "applyStatusEffectOffset", constant = @Constant(intValue = 200))
    private int noEffectOffset(int original) {
        // If the module is off, the && short-circuits and the setting is never read. With the
        // module on but the setting off, disableShift is false and 200 is returned unchanged.
        boolean disableShift = Solar.getInstance().getModuleManager().getModule(TranslationText.MODULE_ANIMATIONS).isToggled() && Solar.getInstance().getModuleManager().getModule(TranslationText.MODULE_ANIMATIONS).getBoolSetting("Disable Potion Shift").getToggled();
        return disableShift ? 324 : original;
    }

}
