/*
 * At the start of class_376's init, sends a status string and a screen label to
 * getDiscordManager().update.
 */
package gg.solrivex.client.mixins.client.gui.screen;

import gg.solrivex.client.Solar;

import net.minecraft.class_376;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_376.class)
public class MultiplayerScreenMixin {

    @Inject(method = "init", at = @At("HEAD"))
    private void init(CallbackInfo ci) {
        // Runs on every call to init, before the original body executes.
        Solar.getInstance().getDiscordManager().update("Selecting Server...", "Multiplayer Screen");
    }
}
