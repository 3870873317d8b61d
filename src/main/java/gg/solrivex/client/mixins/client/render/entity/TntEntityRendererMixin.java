/*
 * Publishes a RenderTNTEvent at the start of each TNT render call, carrying the renderer, the
 * entity, its position, the yaw and tickDelta. The injection is not cancellable, so the normal
 * render always follows.
 */
package gg.solrivex.client.mixins.client.render.entity;

import gg.solrivex.client.utils.event.impl.RenderTNTEvent;

import net.minecraft.class_577;
import net.minecraft.class_966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_577.class)
public class TntEntityRendererMixin {

    @Inject(method = "render", at = @At("HEAD"))
    private void render(class_966 entity, double x, double y, double z, float entityYaw, float tickDelta, CallbackInfo ci) {
        // The double cast through Object is required because the compiler sees this as the mixin
        // class, not class_577.
        new RenderTNTEvent((class_577) (Object) this, entity, x, y, z, entityYaw, tickDelta).call();
    }
}
