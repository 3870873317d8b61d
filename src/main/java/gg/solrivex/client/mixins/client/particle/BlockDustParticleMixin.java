/*
 * Multiplies the first 0.1f constant in class_514's draw by 1 or 0, depending on the global "Block
 * Particles" setting, which is read on every draw. With the setting on, 0.1 × 1 keeps the value
 * unchanged; with it off, 0.1 × 0 gives 0.
 */
package gg.solrivex.client.mixins.client.particle;

import gg.solrivex.client.Solar;

import net.minecraft.class_514;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_514.class)
public class BlockDustParticleMixin {

    @ModifyConstant(method = "draw", constant = @Constant(floatValue = 0.1f, ordinal = 0))
    private float scale(float constant) {
        boolean blockParticles = Solar.getInstance().getSettingsManager().getBoolSetting("Block Particles").getToggled();
        return constant * (blockParticles ? 1F : 0F);
    }

}
