/*
 * On every call to the target's onGameJoin, before its own code runs, the discord manager's status
 * is set to the fixed text "In Game - Singleplayer", whatever kind of world is joined.
 */
package gg.solrivex.client.mixins.client.network;

import gg.solrivex.client.Solar;

import net.minecraft.class_1845;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1845.class)
public class ClientPlayNetworkHandlerMixin {

    @Inject(method = "onGameJoin", at = @At(value = "HEAD"))
    private void onGameJoinDiscordUpdate(CallbackInfo ci) {
        Solar.getInstance().getDiscordManager().update("In Game - Singleplayer");
    }

}
