/*
 * Hooks into class_1600. It starts the client after initializeGame and fires a TickEvent after
 * each tick. Before each runGameLoop pass it stores the milliseconds since the previous pass in
 * Delta, which Animation.update reads, and then fires a DisplayUpdateEvent. The client is shut
 * down at the start of stop.
 */
package gg.solrivex.client.mixins.client;

import com.github.selroria.data.Delta;

import gg.solrivex.client.Solar;
import gg.solrivex.client.interfaces.IMixinMinecraftClient;
import gg.solrivex.client.utils.event.impl.DisplayUpdateEvent;
import gg.solrivex.client.utils.event.impl.TickEvent;

import net.minecraft.class_1600;
import net.minecraft.class_354;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1600.class)
public class MinecraftClientMixin implements IMixinMinecraftClient {

    /**
     * The game's own field, exposed through getTickTracker so the motion blur can read its tick
     * delta.
     */
    @Shadow
    @Final
    private class_354 field_3763;

    @Unique
    private long lastFrame = System.nanoTime();

    @Override
    public class_354 getTickTracker() {
        return field_3763;
    }

    @Inject(method = "initializeGame", at = @At("TAIL"))
    private void startSolar(CallbackInfo ci) {
        // The instance is assigned before start, so hooks that run during start can reach it.
        Solar.instance = new Solar();
        Solar.instance.start();
    }

    @Inject(method = "tick", at = @At("TAIL"))
    private void tick(CallbackInfo ci) {
        new TickEvent().call();
    }

    @Inject(method = "runGameLoop", at = @At("HEAD"))
    private void displayUpdate(CallbackInfo ci) {
        long now = System.nanoTime();
        // Nanoseconds to milliseconds. For example, 16,666,667 ns gives about 16.67.
        Delta.set((now - lastFrame) / 1_000_000f);
        lastFrame = now;
        // Fired after Delta is set, so listeners see this frame's delta.
        new DisplayUpdateEvent().call();
    }

    @Inject(method = "stop", at = @At("HEAD"))
    private void stopSolar(CallbackInfo ci) {
        // Runs at the head of stop, before the game's own shutdown work.
        Solar.instance.shutdown();
    }
}
