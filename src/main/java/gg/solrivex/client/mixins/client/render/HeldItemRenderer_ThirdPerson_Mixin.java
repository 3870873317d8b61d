/*
 * Replaces the target's layer render method so that the entity's held stack is drawn with
 * transforms that depend on the Animations module. method_10295 ignores every argument except the
 * entity and passes it, together with the shadowed field_11165 renderer, to doRenderLayer.
 * doRenderLayer reads the module state and applies a chain of class_2403 calls chosen by entity
 * type and flags. It may swap the stack, then hands it to the renderer returned by the class_1600
 * instance's method_9392. Every class_2403 call sits between method_9791 and method_9792, and that
 * block runs only when a stack is present.
 */
package gg.solrivex.client.mixins.client.render;

import gg.solrivex.client.Solar;
import gg.solrivex.client.manager.language.TranslationText;

import net.minecraft.class_1069;
import net.minecraft.class_1071;
import net.minecraft.class_1096;
import net.minecraft.class_1600;
import net.minecraft.class_1635;
import net.minecraft.class_1699;
import net.minecraft.class_1734;
import net.minecraft.class_197;
import net.minecraft.class_2403;
import net.minecraft.class_2462;
import net.minecraft.class_2505;
import net.minecraft.class_440;
import net.minecraft.class_988;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_2505.class)
public class HeldItemRenderer_ThirdPerson_Mixin {
    @Shadow @Final private class_1635<?> field_11165;

    @Overwrite
    public void method_10295(
            class_1699 entity, float handSwing, float handSwingAmount,
            float tickDelta, float age, float headYaw, float headPitch,
            float scale) {
        doRenderLayer(entity, field_11165);
    }

    public void doRenderLayer(class_1699 entity, class_1635<?> livingEntityRenderer) {
        class_1071 itemStack = entity.method_2640();
        // The module is looked up again on every call. modify is true only when the module is
        // toggled and its "Third Person Held Items" setting is also on.
        boolean modEnabled = Solar.getInstance().getModuleManager().getModule(TranslationText.MODULE_ANIMATIONS).isToggled();
        boolean modify = modEnabled && Solar.getInstance().getModuleManager().getModule(TranslationText.MODULE_ANIMATIONS).getBoolSetting("Third Person Held Items").getToggled();
        // A null stack renders nothing and skips the method_9791/method_9792 pair entirely.
        if (itemStack != null) {
            class_2403.method_9791();

            if (livingEntityRenderer.method_10254().field_1491) {
                class_2403.method_9816(0.0F, 0.625F, 0.0F);
                class_2403.method_9817(-20.0F, -1.0F, 0.0F, 0.0F);
                class_2403.method_9800(0.5F, 0.5F, 0.5F);
            }

            if (entity instanceof class_988) {
                if (((class_988) entity).method_2611()) {
                    if (modify) {
                        // The two modified branches differ only in their method_9816 offsets:
                        // (-0.58, 0.32) when method_2513 is true and (-0.45, 0.25) otherwise. The
                        // scale and rotation are the same in both.
                        if (entity.method_2513()) {
                            ((class_440) livingEntityRenderer.method_10254()).method_9636(0.0325F);
                            class_2403.method_9800(1.05F, 1.05F, 1.05F);
                            class_2403.method_9816(-0.58F, 0.32F, -0.07F);
                            class_2403.method_9817(-24405.00F, 137290.00F, -2009900.00F, -2654900.00F);
                        } else {
                            ((class_440) livingEntityRenderer.method_10254()).method_9636(0.0325F);
                            class_2403.method_9800(1.05F, 1.05F, 1.05F);
                            class_2403.method_9816(-0.45F, 0.25F, -0.07F);
                            class_2403.method_9817(-24405.00F, 137290.00F, -2009900.00F, -2654900.00F);
                        }
                    } else {
                        ((class_440) livingEntityRenderer.method_10254()).method_9636(0.0625F);
                    }
                } else {
                    ((class_440) livingEntityRenderer.method_10254()).method_9636(0.0625F);
                }

                // Together with the check below, the (-0.0625, 0.4375, 0.0625) offset applies in
                // every case except modify with method_2611 false, which gets its own offset and
                // rotation instead. For example, with modify on and method_2611 true, neither arm
                // here adds anything, and the next check supplies that offset.
                if (!modify) {
                    class_2403.method_9816(-0.0625F, 0.4375F, 0.0625F);
                } else {
                    if (!((class_988) entity).method_2611() && modify) {
                        class_2403.method_9816(-0.0855F, 0.4775F, 0.1585F);
                        class_2403.method_9817(-19.00F, 20.00F, 0.00F, -6.00F);
                    }
                }

                if (modify && ((class_988) entity).method_2611()) {
                    class_2403.method_9816(-0.0625F, 0.4375F, 0.0625F);
                }
            } else {
                ((class_440) livingEntityRenderer.method_10254()).method_9636(0.0625F);
                class_2403.method_9816(-0.0625F, 0.4375F, 0.0625F);
            }
            // When field_4007 is set on a class_988 entity, the held stack is replaced before
            // rendering by a new class_1734.field_7014 stack built with second argument 0.
            if (entity instanceof class_988 && ((class_988) entity).field_4007 != null) {
                itemStack = new class_1071(class_1734.field_7014, 0);
            }

            class_1069 item = itemStack.method_3421();
            class_1600 minecraft = class_1600.method_2965();
            // A class_1096 item whose class_197.method_6442 result reports method_429() of 2 gets
            // an extra offset, two rotations and a scale whose first two factors are negative.
            if (item instanceof class_1096 && class_197.method_6442(item).method_429() == 2) {
                class_2403.method_9816(0.0F, 0.1875F, -0.3125F);
                class_2403.method_9817(20.0F, 1.0F, 0.0F, 0.0F);
                class_2403.method_9817(45.0F, 0.0F, 1.0F, 0.0F);
                class_2403.method_9800(-0.375F, -0.375F, 0.375F);
            }

            // When method_2513 is true, a further 0.203125 is added to the second offset component
            // after all the other transforms.
            if (entity.method_2513()) {
                 class_2403.method_9816(0.0F, 0.203125F, 0.0F);
            }

            minecraft.method_9392().method_9872(entity, itemStack, class_2462.class_2464.field_10993);
            class_2403.method_9792();
        }
    }
}
