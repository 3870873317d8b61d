/*
 * Fires a new ReloadResourcesEvent each time the target's load method returns, so listeners hear
 * of each finished load.
 */
package gg.solrivex.client.mixins.client.texture;

import gg.solrivex.client.utils.event.impl.ReloadResourcesEvent;

import net.minecraft.class_1533;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1533.class)
public class SpriteAtlasTextureMixin {

    /**
     * RETURN injects before every return in load, so an exception thrown inside load skips the
     * event.
     */
    @Inject(method = "load", at = @At("RETURN"))
    private void load(CallbackInfo ci) {
        new ReloadResourcesEvent().call();
    }
}
