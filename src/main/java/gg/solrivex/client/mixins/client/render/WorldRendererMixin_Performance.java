/*
 * Cancels the world renderer's star and cloud passes when the matching "Hide Stars" or "Hide
 * Clouds" setting is toggled on.
 */
package gg.solrivex.client.mixins.client.render;

import gg.solrivex.client.Solar;

import net.minecraft.class_530;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_530.class)
public class WorldRendererMixin_Performance {
    /**
     * Runs at the head of renderStars, so cancelling skips the whole method. The setting is read
     * only after getInitialized reports true, so nothing is hidden before the settings manager is
     * ready.
     */
    @Inject(method = "renderStars()V", at = @At("HEAD"), cancellable = true)
    private void cancelStars(CallbackInfo ci) {
        if (Solar.getInstance().getSettingsManager().getInitialized()) {
            if (Solar.getInstance().getSettingsManager().getBoolSetting("Hide Stars").getToggled()) {
                ci.cancel();
            }
        }
    }
    /**
     * Follows the same pattern for renderClouds, keyed on "Hide Clouds".
     */
    @Inject(method = "renderClouds", at = @At("HEAD"), cancellable = true)
    private void cancelClouds(CallbackInfo ci) {
        if (Solar.getInstance().getSettingsManager().getInitialized()) {
            if (Solar.getInstance().getSettingsManager().getBoolSetting("Hide Clouds").getToggled()) {
                ci.cancel();
            }
        }
    }
}
