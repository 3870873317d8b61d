/*
 * Replaces class_477's method_1238 outright and cuts isBreakingBlock short. The overwritten method
 * sends a class_2066 built from field_10593 through field_1646.method_2960() only when the flag
 * field_1655 was set. It then clears that flag, zeroes field_1651 and calls method_3698 with
 * field_10593 and -1. cancelHit makes isBreakingBlock return false while the animations module and
 * its "Block Hitting" setting are both on.
 */
package gg.solrivex.client.mixins.client.network;

import gg.solrivex.client.Solar;
import gg.solrivex.client.manager.language.TranslationText;

import net.minecraft.class_1354;
import net.minecraft.class_1600;
import net.minecraft.class_1845;
import net.minecraft.class_2066;
import net.minecraft.class_2552;
import net.minecraft.class_477;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_477.class)
public class ClientPlayerInteractionManagerMixin {

    @Mutable
    @Final
    @Shadow
    private class_1845 field_1647;

    @Shadow
    private boolean field_1655;

    @Shadow
    private float field_1651;

    @Shadow
    @Final
    private class_1600 field_1646;

    @Shadow
    private class_2552 field_10593;

    protected ClientPlayerInteractionManagerMixin(class_1845 netClientHandler) {
        this.field_1647 = netClientHandler;
    }

    @Overwrite
    public void method_1238() {
        // Guarded by the flag, so two back-to-back calls send at most one packet.
        if (this.field_1655) {
            field_1646.method_2960().method_6840(new class_2066(class_2066.class_2589.field_11709, this.field_10593, class_1354.field_5200));
        }
        // These resets and the method_3698 call below run whether or not a packet was sent.
        this.field_1655 = false;
        field_1651 = 0;
        this.field_1646.field_3803.method_3698(this.field_1646.field_10310.method_8365(), this.field_10593, -1);
    }

    @Inject(method = "isBreakingBlock", at = @At("HEAD"), cancellable = true)
    private void cancelHit(CallbackInfoReturnable<Boolean> cir) {
        // The module is looked up again on every call, so toggling it takes effect on the next
        // check.
        gg.solrivex.client.manager.module.Module module = Solar.getInstance().getModuleManager().getModule(TranslationText.MODULE_ANIMATIONS);
        if (module.isToggled() && module.getBoolSetting("Block Hitting").getToggled()) {
            // Setting a return value on a cancellable HEAD inject skips the original body, so the
            // game's own check never runs while both toggles are on.
            cir.setReturnValue(false);
        }
    }

}
