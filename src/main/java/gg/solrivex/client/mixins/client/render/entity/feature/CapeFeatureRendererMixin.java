/*
 * Replaces the cape layer render so the local player can show a selected cosmetic cloak. The
 * texture is either the cosmetic manager's current cloak, wrapped in WrappedIdentifier, or the
 * entity's own method_5726 result. Afterwards, one rotation chain built from interpolated
 * movement, yaw and stride swings the model, which is then drawn with method_9643 at 0.0625.
 */
package gg.solrivex.client.mixins.client.render.entity.feature;

import gg.solrivex.client.Solar;
import gg.solrivex.client.utils.WrappedIdentifier;

import net.minecraft.class_1600;
import net.minecraft.class_1631;
import net.minecraft.class_2403;
import net.minecraft.class_2496;
import net.minecraft.class_2670;
import net.minecraft.class_570;
import net.minecraft.class_837;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_2496.class)
public class CapeFeatureRendererMixin {

    @Shadow @Final private class_570 field_11154;

    @Overwrite
    public void method_10284(class_1631 abstractClientPlayerEntity, float limbSwing, float limbSwingAmount, float tickDelta, float ageInTicks, float headYaw, float headPitch, float scale) {
        // cloak holds only when this entity's method_2518 equals the value reached through
        // class_1600.method_2965().method_5568().method_5583() and a current cloak is set. An
        // entity failing the equality always uses its own texture.
        boolean cloak = abstractClientPlayerEntity.method_2518().equals(class_1600.method_2965().method_5568().method_5583()) && Solar.getInstance().getCosmeticManager().getCurrentCloak() != null;
        // Nothing renders unless all three flag checks pass and some texture exists, either the
        // cosmetic one or a non-null method_5726.
        if(abstractClientPlayerEntity.method_6867() && !abstractClientPlayerEntity.method_4446() && abstractClientPlayerEntity.method_11241(class_2670.field_12125) && (cloak || abstractClientPlayerEntity.method_5726() != null)) {
            class_2403.method_9825(1.0f, 1.0f, 1.0f, 1.0f);

            if(cloak) {
                this.field_11154.method_5744(
                        new WrappedIdentifier(Solar.getInstance().getCosmeticManager().getCurrentCloak().getLocation()));
            } else {
                this.field_11154.method_5744(abstractClientPlayerEntity.method_5726());
            }

            class_2403.method_9791();
            class_2403.method_9816(0.0F, 0.0F, 0.125F);
            // Each delta subtracts one interpolated field pair from another, where interpolation
            // is a + (b - a) * tickDelta. For example, a of 1.0, b of 2.0 and tickDelta 0.25 give
            // 1.25.
            double dx = abstractClientPlayerEntity.field_3985 + (abstractClientPlayerEntity.field_3988 - abstractClientPlayerEntity.field_3985) * tickDelta - (abstractClientPlayerEntity.field_3249 + (abstractClientPlayerEntity.field_3252 - abstractClientPlayerEntity.field_3249) * tickDelta);
            double dy = abstractClientPlayerEntity.field_3986 + (abstractClientPlayerEntity.field_3989 - abstractClientPlayerEntity.field_3986) * tickDelta - (abstractClientPlayerEntity.field_3250 + (abstractClientPlayerEntity.field_3253 - abstractClientPlayerEntity.field_3250) * tickDelta);
            double dz = abstractClientPlayerEntity.field_3987 + (abstractClientPlayerEntity.field_3990 - abstractClientPlayerEntity.field_3987) * tickDelta - (abstractClientPlayerEntity.field_3251 + (abstractClientPlayerEntity.field_3254 - abstractClientPlayerEntity.field_3251) * tickDelta);
            float yaw = abstractClientPlayerEntity.field_6757 + (abstractClientPlayerEntity.field_6756 - abstractClientPlayerEntity.field_6757) * tickDelta;
            // The yaw is converted from degrees to radians first, so 90 becomes about 1.571.
            double sin = class_837.method_2335((yaw * (float)Math.PI / 180.0f));
            double negCos = -class_837.method_2344((yaw * (float)Math.PI / 180.0f));
            // dy is scaled by 10, then bounded between -6 and 32 through method_2336. For example,
            // dy of 0.5 gives 5.
            float capeOffset = (float)dy * 10.0f;
            capeOffset = class_837.method_2336(capeOffset, -6.0f, 32.0f);
            float xOffset = (float)(dx * sin + dz * negCos) * 100.0f;
            float sideways = (float)(dx * negCos - dz * sin) * 100.0f;
            // Negative values are dropped to zero, so movement in that direction adds no tilt.
            if (xOffset < 0.0f) {
                xOffset = 0.0f;
            }
            float stride = abstractClientPlayerEntity.field_3977 + (abstractClientPlayerEntity.field_3978 - abstractClientPlayerEntity.field_3977) * tickDelta;
            // Adds stride times 32 times the method_2335 value of the interpolated
            // field_3208/field_3209 pair multiplied by 6.
            capeOffset += class_837.method_2335((abstractClientPlayerEntity.field_3208 + (abstractClientPlayerEntity.field_3209 - abstractClientPlayerEntity.field_3208) * tickDelta) * 6.0f) * 32.0f * stride;
            // When method_2513 is true, a fixed 25 is added to the angle.
            if (abstractClientPlayerEntity.method_2513()) {
                capeOffset += 25.0f;
            }
            // For example, xOffset 10 and capeOffset 5 give an angle of 6 + 5 + 5 = 16.
            class_2403.method_9817(6.0f + xOffset / 2.0f + capeOffset, 1.0f, 0.0f, 0.0f);
            // Half of sideways is applied around one axis and its negation around another, then a
            // fixed 180 turn follows.
            class_2403.method_9817(sideways / 2.0f, 0.0f, 0.0f, 1.0f);
            class_2403.method_9817(-sideways / 2.0f, 0.0f, 1.0f, 0.0f);
            class_2403.method_9817(180.0f, 0.0f, 1.0f, 0.0f);
            this.field_11154.method_10308().method_9643(0.0625f);
            class_2403.method_9792();
        }
    }
}
