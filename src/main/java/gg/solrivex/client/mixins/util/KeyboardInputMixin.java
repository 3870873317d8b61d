/*
 * Calls SprintUtil.update at the end of every tick of class_517, after that tick's own work.
 */
package gg.solrivex.client.mixins.util;

import gg.solrivex.client.manager.module.impl.sprint.SprintUtil;

import net.minecraft.class_517;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_517.class)
public class KeyboardInputMixin {

    /**
     * TAIL injects before the final return only, so an early return from tick skips the update.
     */
    @Inject(method = "tick", at = @At("TAIL"))
    private void tick(CallbackInfo ci) {
        SprintUtil.update();
    }
}
