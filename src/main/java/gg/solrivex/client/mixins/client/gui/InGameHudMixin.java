/*
 * Hooks three class_371 methods. renderBossBar is skipped while the bossbar module is toggled on.
 * showCrosshair is forced to return false when the Third Person Crosshair setting is off and
 * field_949 is nonzero. After the rest of render runs, a RenderEvent is fired with a new
 * DrawContextImpl.
 */
package gg.solrivex.client.mixins.client.gui;

import gg.solrivex.bridge.minecraft.gui.DrawContextImpl;
import gg.solrivex.client.Solar;
import gg.solrivex.client.manager.language.TranslationText;
import gg.solrivex.client.manager.module.Module;
import gg.solrivex.client.utils.event.impl.RenderEvent;

import net.minecraft.class_1600;
import net.minecraft.class_371;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_371.class)
public class InGameHudMixin {

    @Inject(method = "renderBossBar", at = @At("HEAD"), cancellable = true)
    private void renderBossbar(CallbackInfo ci) {
        Module module = Solar.getInstance().getModuleManager().getModule(TranslationText.MODULE_BOSSBAR);
        // Cancelling at HEAD skips the entire original method body for that call.
        if (module.isToggled()) ci.cancel();
    }

    @Inject(method = "showCrosshair", at = @At("HEAD"), cancellable = true)
    private void showCrosshair(CallbackInfoReturnable<Boolean> cir) {
        boolean showInThirdPerson = Solar.getInstance().getSettingsManager().getBoolSetting("Third Person Crosshair").getToggled();

        // When the condition fails, the original return value stands, so this hook can only hide
        // the crosshair, never force it on.
        if (!showInThirdPerson && class_1600.method_2965().field_3823.field_949 != 0) cir.setReturnValue(false);
    }

    @Inject(method = "render", at = @At("TAIL"))
    private void render(float tickDelta, CallbackInfo ci) {
        new RenderEvent(new DrawContextImpl()).call();
    }

}
