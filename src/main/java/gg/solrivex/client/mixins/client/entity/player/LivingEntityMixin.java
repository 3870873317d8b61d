/*
 * Implements IMixinEntityLivingBase on class_1699 by returning the result of the shadowed
 * method_6143.
 */
package gg.solrivex.client.mixins.client.entity.player;

import gg.solrivex.client.interfaces.IMixinEntityLivingBase;

import net.minecraft.class_1699;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_1699.class)
public abstract class LivingEntityMixin implements IMixinEntityLivingBase {

    @Shadow
    protected abstract int method_6143();

    @Override
    public float getArmSwingAnim() {
        // The int result is widened to float implicitly; it is exact for magnitudes up to 2^24.
        return method_6143();
    }

}
