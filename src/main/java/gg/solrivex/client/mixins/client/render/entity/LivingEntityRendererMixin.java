/*
 * Changes the living-entity renderer's hasLabel check by redirecting its read of the dispatcher's
 * field_11098 field. When the Nametags module is toggled with its "Third Person Nametag" setting
 * on, the read yields null instead of the stored entity, so whatever hasLabel does with that field
 * sees null. Otherwise the original value flows through unchanged. The shadowed fields and
 * abstract methods bind to the target's own members and add no behaviour in this class.
 */
package gg.solrivex.client.mixins.client.render.entity;

import gg.solrivex.client.Solar;
import gg.solrivex.client.manager.language.TranslationText;
import gg.solrivex.client.manager.module.Module;

import net.minecraft.class_1635;
import net.minecraft.class_1699;
import net.minecraft.class_444;
import net.minecraft.class_550;
import net.minecraft.class_551;
import net.minecraft.class_864;

import org.apache.logging.log4j.Logger;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1635.class)
public abstract class LivingEntityRendererMixin<T extends class_1699> extends class_551<T> {
    @Shadow protected class_444 field_6503;
    @Shadow protected boolean field_11124;

    @Shadow
    @Final
    private static Logger field_8009;
    @Shadow
    protected abstract float method_5787(T entity, float tickDelta);

    @Shadow
    protected abstract float method_5769(float from, float to, float delta);

    @Shadow
    protected abstract void method_5772(T entity, double x, double y, double z);

    @Shadow
    protected abstract float method_5783(T entity, float tickDelta);

    @Shadow
    protected abstract void method_5777(T entity, float limbSwing, float limbSwingAmount, float tickDelta);

    @Shadow
    protected abstract void method_5775(T entity, float tickDelta);

    @Shadow
    protected abstract boolean method_10257(T entity);

    @Shadow
    protected abstract void method_5778(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale);

    @Shadow
    protected abstract void method_10259();

    @Shadow
    protected abstract boolean method_10258(T entity, float scale);

    @Shadow
    protected abstract void method_10260();

    @Shadow
    protected abstract void method_10251(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, float tickDelta);

    /**
     * Exists so the class compiles, because class_551 takes a class_550 in its constructor. Mixin
     * does not merge this constructor into the target.
     */
    protected LivingEntityRendererMixin(class_550 entityRenderDispatcher) {
        super(entityRenderDispatcher);
    }

    /**
     * The redirect replaces only the matched field access inside hasLabel. It receives the
     * dispatcher instance the field would have been read from.
     */
    @Redirect(method = "hasLabel(Lnet/minecraft/entity/LivingEntity;)Z", at = @At(value = "FIELD", target = "Lnet/minecraft/client/render/entity/EntityRenderDispatcher;field_11098:Lnet/minecraft/entity/Entity;"))
    public class_864 hasLabel(class_550 instance) {
        // Looked up on each call, so toggling the module or its setting takes effect on the next
        // label check.
        Module module = Solar.getInstance().getModuleManager().getModule(TranslationText.MODULE_NAMETAGS);
        if (module.isToggled() && module.getBoolSetting("Third Person Nametag").getToggled()) {
            return null;
        } else {
            // Returns the real field value, so the original comparison in hasLabel is kept.
            return instance.field_11098;
        }
    }
}
