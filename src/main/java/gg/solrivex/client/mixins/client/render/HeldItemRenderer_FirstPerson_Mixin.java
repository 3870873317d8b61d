/*
 * Reworks first-person held-item rendering in class_529 according to the animations module's
 * toggles, which are checked on every call. A HEAD hook on renderArmHoldingItem caches the swing
 * progress in the static swingProgress. enableBlockHits later substitutes that value for 0.0f
 * constants in the same method. Other hooks add class_2403 transforms after the sword-block and
 * bow calls, before getItem and at the head of applyEquipAndSwingOffset. method_9867 is
 * overwritten with eating/drinking transforms. useSwing can restart the player's swing by writing
 * field_6770 and field_6769.
 */
package gg.solrivex.client.mixins.client.render;

import gg.solrivex.client.Solar;
import gg.solrivex.client.manager.language.TranslationText;

import net.minecraft.class_1071;
import net.minecraft.class_1600;
import net.minecraft.class_1631;
import net.minecraft.class_1734;
import net.minecraft.class_234;
import net.minecraft.class_2403;
import net.minecraft.class_518;
import net.minecraft.class_529;
import net.minecraft.class_837;
import net.minecraft.class_860;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_529.class)
public class HeldItemRenderer_FirstPerson_Mixin {

    @Shadow
    @Final
    private class_1600 field_1876;

    @Shadow private class_1071 field_1877;

    /**
     * Static and overwritten at the start of each renderArmHoldingItem call, so enableBlockHits
     * sees the value for the current tickDelta.
     */
    private static float swingProgress;

    @Inject(method = "renderArmHoldingItem", at = @At("HEAD"))
    private void getSwingProgress(float tickDelta, CallbackInfo ci) {
        // Runs at HEAD, before any of the 0.0f constants that enableBlockHits replaces are
        // reached.
        swingProgress = field_1876.field_10310.method_6148(tickDelta);
    }

    @Inject(method = "applyEquipAndSwingOffset", at = @At("HEAD"))
    private void useSwing(CallbackInfo ci) {
        if (Solar.getInstance().getModuleManager().getModule(TranslationText.MODULE_ANIMATIONS).isToggled() && Solar.getInstance().getModuleManager().getModule(TranslationText.MODULE_ANIMATIONS).getBoolSetting("Block Hitting").getToggled()) {
            // Requires both bindings field_940 and field_941 to report down and the hit result
            // type to equal class_234.class_235.field_7609.
            if (this.field_1876.field_3823.field_940.method_6619() && this.field_1876.field_3823.field_941.method_6619() && this.field_1876.field_3822.field_595 == class_234.class_235.field_7609) {
                final class_518 player = this.field_1876.field_10310;
                // The length starts at 6. It shrinks by 1 + amplifier under field_3168 and grows
                // by 2 × (1 + amplifier) under field_3169. For example, amplifier 1 of field_3168
                // gives 6 - 2 = 4, and amplifier 0 of field_3169 gives 6 + 2 = 8. field_3168 is
                // checked first, so it wins when both are present.
                int swingAnimationEnd = player.method_6107(class_860.field_3168) ? 6 - (1 + player.method_6131(class_860.field_3168).method_2455()) : (player.method_6107(class_860.field_3169) ? 6 + (1 + player.method_6131(class_860.field_3169).method_2455()) * 2 : 6);
                // The swing restarts when none is running, when the counter is negative, or when
                // the counter has passed half the length by integer division. For a length of 6,
                // that means field_6770 ≥ 3.
                if (!player.field_6769 || player.field_6770 >= swingAnimationEnd / 2 || player.field_6770 < 0) {
                    player.field_6770 = -1;
                    player.field_6769 = true;
                }
            }

        }
    }

    @Inject(method = "renderArmHoldingItem", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/render/item/HeldItemRenderer;applySwordBlockTransformation()V", ordinal = 0, shift = At.Shift.AFTER))
    private void transformSwing(float tickDelta, CallbackInfo ci) {
        if (Solar.getInstance().getModuleManager().getModule(TranslationText.MODULE_ANIMATIONS).isToggled() && Solar.getInstance().getModuleManager().getModule(TranslationText.MODULE_ANIMATIONS).getBoolSetting("1.7 Swinging").getToggled()) {
            // Applied right after the first applySwordBlockTransformation call, so these
            // transforms stack on the pose set up there.
            class_2403.method_9800(0.83f, 0.88f, 0.85f);
            class_2403.method_9816(-0.3f, 0.1f, 0f);
        }
    }

    @Inject(method = "renderArmHoldingItem", at = @At(value = "INVOKE", target = "Lnet/minecraft/item/ItemStack;getItem()Lnet/minecraft/item/Item;"))
    private void transformRod(float tickDelta, CallbackInfo ci) {
        if (Solar.getInstance().getModuleManager().getModule(TranslationText.MODULE_ANIMATIONS).isToggled() && Solar.getInstance().getModuleManager().getModule(TranslationText.MODULE_ANIMATIONS).getBoolSetting("Bow/Rod Animations").getToggled()) {
            // Limited to field_1877's item equal to class_1734.field_7014. With no ordinal, this
            // hook runs before every getItem call in renderArmHoldingItem, so it may apply more
            // than once per call.
            if (field_1877.method_3421() == class_1734.field_7014) {
                class_2403.method_9816(0.08F, -0.027F, -0.33F);
                class_2403.method_9800(0.93F, 1f, 1f);
            }
        }
    }

    @Overwrite
    private void method_9867(class_1631 abstractClientPlayerEntity, float tickDelta) {
        // Both branches compute useTicks = method_3192() - tickDelta + 1 and measure it against
        // field_1877.method_3443(); this branch stores 1 minus that ratio as useCount.
        if (Solar.getInstance().getModuleManager().getModule(TranslationText.MODULE_ANIMATIONS).isToggled() && Solar.getInstance().getModuleManager().getModule(TranslationText.MODULE_ANIMATIONS).getBoolSetting("1.7 Drinking/Eating").getToggled()) {
            float useTicks = abstractClientPlayerEntity.method_3192() - tickDelta + 1f;
            final float useCount = 1.0f - (useTicks / field_1877.method_3443());
            float armOffset = class_837.method_2349(class_837.method_2344(useTicks / 4.0f * 3.1415927f) * .1F);
            // The bob offset applies only while useCount > 0.2. For example, 24 of 32 ticks gives
            // 0.25, so the arm bobs, while 28 of 32 gives 0.125, so it stays still.
            class_2403.method_9816(0, armOffset * (useCount > 0.2d ? 1 : 0), 0F);
            // Cubing three times yields (1 - useCount)^27, so useFactor = 1 - (1 - useCount)^27.
            // For example, useCount 0.25 gives 1 - 0.75^27 ≈ 0.9996, which stays near full
            // strength until useCount approaches 0.
            float useFactor = useCount;
            useFactor = 1.0F - useFactor;
            useFactor = useFactor * useFactor * useFactor;
            useFactor = useFactor * useFactor * useFactor;
            useFactor = useFactor * useFactor * useFactor;
            useFactor = 1.0F - useFactor;
            class_2403.method_9816(0.6f * useFactor, -0.5f * useFactor, 0.0F);
            class_2403.method_9817(90 * useFactor, 0, 1, 0);
            class_2403.method_9817(10 * useFactor, 1, 0, 0);
            class_2403.method_9817(30 * useFactor, 0, 0, 1);
        } else {

            float useTicks = abstractClientPlayerEntity.method_3192() - tickDelta + 1.0f;
            float useProgress = useTicks / this.field_1877.method_3443();

            float armOffset = class_837.method_2349(class_837.method_2344(useTicks / 4.0F * (float) Math.PI) * 0.1F);
            // Progress at or above 0.8 drops the bob, which matches the useCount > 0.2 test in the
            // other branch.
            if (useProgress >= 0.8F) {
                armOffset = 0.0F;
            }
            class_2403.method_9816(0.0F, armOffset, 0.0F);
            // For example, progress 0.75 gives decay ≈ 0.9996. Since useCount = 1 - progress,
            // decay equals useFactor, so both branches produce the same transforms up to float
            // versus double rounding.
            float decay =  (1.0F - (float) Math.pow(useProgress, 27.0D));
            class_2403.method_9816(decay * 0.6F, decay * -0.5F, (decay * 0.0F));
            class_2403.method_9817(decay * 90.0F, 0.0F, 1.0F, 0.0F);
            class_2403.method_9817(decay * 10.0F, 1.0F, 0.0F, 0.0F);
            class_2403.method_9817(decay * 30.0F, 0.0F, 0.0F, 1.0F);
        }
    }

    @Inject(method = "renderArmHoldingItem", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/render/item/HeldItemRenderer;applyBowTransformation(FLnet/minecraft/client/network/AbstractClientPlayerEntity;)V", ordinal = 0, shift = At.Shift.AFTER))
    private void transformBow(float tickDelta, CallbackInfo ci) {
        // Runs right after the first applyBowTransformation call and is gated by the "Block
        // Hitting" toggle.
        if (Solar.getInstance().getModuleManager().getModule(TranslationText.MODULE_ANIMATIONS).isToggled() && Solar.getInstance().getModuleManager().getModule(TranslationText.MODULE_ANIMATIONS).getBoolSetting("Block Hitting").getToggled()) {
            class_2403.method_9816(0f, 0.1f, -0.15f);
        }
    }

    @ModifyConstant(method = "renderArmHoldingItem", constant = @Constant(floatValue = 0.0f))
    private float enableBlockHits(float constant) {

        // With no ordinal, every 0.0f constant in renderArmHoldingItem becomes the cached
        // swingProgress while "Block Hitting" is on.
        return (Solar.getInstance().getModuleManager().getModule(TranslationText.MODULE_ANIMATIONS).isToggled() && Solar.getInstance().getModuleManager().getModule(TranslationText.MODULE_ANIMATIONS).getBoolSetting("Block Hitting").getToggled()) ? swingProgress : constant;
    }


    /**
     * Adds 1.7 Swinging
     */
    @Inject(method = "applyEquipAndSwingOffset", at = @At("HEAD"))
    private void applyEquipAndSwingOffset(float equipProgress, float swingProgress, CallbackInfo ci) {
        // Shares the HEAD of applyEquipAndSwingOffset with useSwing; these two transforms run
        // before the original body on every call while "1.7 Swinging" is on.
        if (Solar.getInstance().getModuleManager().getModule(TranslationText.MODULE_ANIMATIONS).isToggled() && Solar.getInstance().getModuleManager().getModule(TranslationText.MODULE_ANIMATIONS).getBoolSetting("1.7 Swinging").getToggled()) {
            class_2403.method_9800(0.85f , 0.85f, 0.85f);
            class_2403.method_9816(-0.078f, 0.003f ,0.050f);
        }
    }
}
