/*
 * Caches the getCustomName result on each class_1071, keyed by the language string in field_963.
 * The HEAD hook returns the cached name while the language still matches; otherwise the method
 * runs and the RETURN hook stores the fresh result. Calls to setCustomName, removeCustomName or
 * setNbt clear the cache.
 */
package gg.solrivex.client.mixins.client.item;

import net.minecraft.class_1071;
import net.minecraft.class_1600;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1071.class)
public class ItemStackMixin {

    /**
     * These are per-instance fields added to the target; null means no usable cached name.
     */
    private String cachedDisplayName;
    private String cachedLanguage;

    @Inject(method = "getCustomName", at = @At("HEAD"), cancellable = true)
    private void returnCached(CallbackInfoReturnable<String> cir) {
        // A null result is stored but never served, so stacks whose name is null recompute on
        // every call.
        if (cachedDisplayName != null && class_1600.method_2965().field_3823.field_963.equals(cachedLanguage)) cir.setReturnValue(cachedDisplayName);
    }

    @Inject(method = "getCustomName", at = @At("RETURN"))
    private void patcher$cacheDisplayName(CallbackInfoReturnable<String> cir) {
        cachedDisplayName = cir.getReturnValue();
        cachedLanguage = class_1600.method_2965().field_3823.field_963;
    }

    @Inject(method = "setCustomName", at = @At("HEAD"))
    private void patcher$resetCachedDisplayName(String displayName, CallbackInfoReturnable<class_1071> cir) {
        // cachedLanguage is left as it is; the null name alone forces the next call to recompute.
        cachedDisplayName = null;
    }

    @Inject(method = {"removeCustomName", "setNbt"}, at = @At("HEAD"))
    private void patcher$resetCachedDisplayNameOnData(CallbackInfo ci) {
        cachedDisplayName = null;
    }

}
