/*
 * Skips both draw and tick of class_509 particles while the "Hide First Person Potion Particles"
 * setting is on and the client singleton's field_3823.field_949 equals 0. Each hook evaluates the
 * same condition afresh, so a change to either value takes effect on the next frame or tick.
 */
package gg.solrivex.client.mixins.client.particle;

import gg.solrivex.client.Solar;

import net.minecraft.class_1600;
import net.minecraft.class_509;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_509.class)
public class SpellParticleMixin {
    @Inject(method = "draw", at = @At("HEAD"), cancellable = true)
    private void cancelDraw(CallbackInfo ci) {
        if (Solar.getInstance().getSettingsManager().getBoolSetting("Hide First Person Potion Particles").getToggled() && (class_1600.method_2965()).field_3823.field_949 == 0) {
            ci.cancel();
        }
    }

    /**
     * Cancelling tick as well as draw means that matching particles also stop updating, not just
     * stop being drawn.
     */
    @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
    private void cancelTick(CallbackInfo ci) {
        if (Solar.getInstance().getSettingsManager().getBoolSetting("Hide First Person Potion Particles").getToggled() && (class_1600.method_2965()).field_3823.field_949 == 0) {
            ci.cancel();
        }
    }
}
