/*
 * Mixes into class_1872 so it implements IShaderEffect and IMixinShaderEffect, with each interface
 * method delegating straight to a shadowed member of the target: two call its methods and one
 * returns its list field.
 */
package gg.solrivex.client.mixins.client.shader;

import gg.solrivex.bridge.minecraft.shader.IShaderEffect;
import gg.solrivex.client.interfaces.IMixinShaderEffect;

import java.util.List;

import net.minecraft.class_1872;
import net.minecraft.class_1873;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_1872.class)
public abstract class ShaderEffectMixin implements IShaderEffect, IMixinShaderEffect {

    @Shadow
    @Final
    private List<class_1873> field_8041;

    @Shadow
    public abstract void method_6946(int width, int height);

    @Shadow
    public abstract void method_6945(float tickDelta);

    @Override
    public void createBindFramebuffers(int width, int height) {
        this.method_6946(width, height);
    }

    @Override
    public List<class_1873> getShaderList() {
        // Returns the target's own list reference, so changes made through it change the target's
        // list.
        return this.field_8041;
    }

    @Override
    public void renderEffect(float tickDelta) {
        this.method_6945(tickDelta);
    }
}
