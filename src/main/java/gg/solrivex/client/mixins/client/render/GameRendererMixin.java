/*
 * Adds render-time hooks to class_524, most of them gated by a boolean from the settings manager
 * that is read on every call. It cancels bobViewWhenHurt and renderFog when their settings are on,
 * and always cancels renderStreamIndicator. It rewrites the first bobView read in setupCamera,
 * fires a RenderWorldEvent after renderWorld and renders notifications after render. Just before
 * render binds the framebuffer it fires a ShaderEvent and runs every effect that listeners added.
 * Inside transformCamera it replaces the world ray trace with a five-argument call.
 */
package gg.solrivex.client.mixins.client.render;

import gg.solrivex.bridge.minecraft.shader.IShaderEffect;
import gg.solrivex.client.Solar;
import gg.solrivex.client.interfaces.IMixinMinecraftClient;
import gg.solrivex.client.utils.event.impl.RenderWorldEvent;
import gg.solrivex.client.utils.event.impl.ShaderEvent;

import net.minecraft.class_1600;
import net.minecraft.class_234;
import net.minecraft.class_236;
import net.minecraft.class_2403;
import net.minecraft.class_347;
import net.minecraft.class_478;
import net.minecraft.class_524;

import org.lwjgl.opengl.GL11;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_524.class)
public abstract class GameRendererMixin {

    @Unique
    private float previousHeight;
    private float rotationYaw;
    private float prevRotationYaw;
    private float rotationPitch;
    private float prevRotationPitch;

    @Shadow
    private class_1600 field_1860;

    @Shadow
    protected abstract boolean method_9784();

    @Shadow private float field_1813;

    @Inject(method = "bobViewWhenHurt", at = @At("HEAD"), cancellable = true)
    private void bobViewWhenHurt(CallbackInfo ci) {
        if (Solar.getInstance().getSettingsManager().getBoolSetting("No Hurt Cam").getToggled()) {
            ci.cancel();
        }
    }

    @Redirect(method = "setupCamera", at = @At(value = "FIELD", target = "Lnet/minecraft/client/option/GameOptions;bobView:Z", ordinal = 0))
    public boolean setupCamera(class_347 instance) {
        // Returns false whenever "Minimal View Bobbing" is on; otherwise it returns field_975 read
        // from the client singleton's field_3823, not from the instance passed in.
        return !Solar.getInstance().getSettingsManager().getBoolSetting("Minimal View Bobbing").getToggled() && (class_1600.method_2965()).field_3823.field_975;
    }

    @Inject(method = "renderWorld(IFJ)V", at = @At("TAIL"))
    private void renderWorld(CallbackInfo ci) {
        // Fires at TAIL, so listeners run after the target's world pass has finished.
        new RenderWorldEvent().call();
    }

    @Inject(method = "render", at = @At("TAIL"))
    private void renderOverlay(CallbackInfo ci) {
        // Runs at the end of render, so notifications are drawn after everything else render
        // produced.
        Solar.getInstance().getNotificationManager().render();
    }

    @Inject(method = "render", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gl/Framebuffer;bind(Z)V", shift = At.Shift.BEFORE))
    public void addShaders(float tickDelta, long nanoTime, CallbackInfo ci) {
        final ShaderEvent event = new ShaderEvent();
        // Listeners fill event.effects during call(); if none add anything, the loop below does
        // nothing.
        event.call();
        event.effects.forEach(effect -> {
            // The same class_2403 calls wrap every effect, starting with GL11.GL_TEXTURE and
            // ending with method_9792 after renderEffect. The effect gets field_1038 of the
            // client's tick tracker, reached through the IMixinMinecraftClient cast.
            class_2403.method_9847(GL11.GL_TEXTURE);
            class_2403.method_9791();
            class_2403.method_9790();
            effect.renderEffect(((IMixinMinecraftClient) this.field_1860).getTickTracker().field_1038);
            class_2403.method_9792();
        });
    }

    @Inject(method = "renderStreamIndicator", at = @At("HEAD"), cancellable = true)
    private void stfuTwitch(CallbackInfo ci) {
        // No condition, so the target's body never runs.
        ci.cancel();
    }

    // Camera ray trace ignores blocks without a collision box
    @Redirect(method = "transformCamera(F)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/world/ClientWorld;rayTrace(Lnet/minecraft/util/math/Vec3d;Lnet/minecraft/util/math/Vec3d;)Lnet/minecraft/util/hit/BlockHitResult;"), expect = 0)
    private class_234 rayTrace(class_478 world, class_236 start, class_236 end) {
        // expect = 0 lets the mixin apply without error even if this call site is not found.
        return world.method_3615(start, end, false, true, false);
    }

    @Inject(method = "renderFog", at = @At("HEAD"), cancellable = true)
    private void renderFog(CallbackInfo ci) {
        // Cancelling at HEAD skips the whole target body for that call while "Hide Fog" is on.
        if (Solar.getInstance().getSettingsManager().getBoolSetting("Hide Fog").getToggled()) {
            ci.cancel();
        }
    }

}
