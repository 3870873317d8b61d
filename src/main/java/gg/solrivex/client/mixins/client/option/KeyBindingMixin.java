/*
 * Implements the IKeyBinding bridge on class_327 so client code can read and change a binding's
 * key code, down state, display name and category. Most solar$ methods forward straight to one
 * shadowed method. solar$getKeyName passes method_6621's result through class_1664.method_5934.
 * solar$setState calls the static class_327.method_839 with this binding's current key code.
 */
package gg.solrivex.client.mixins.client.option;

import gg.solrivex.bridge.minecraft.option.IKeyBinding;

import net.minecraft.class_1664;
import net.minecraft.class_327;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_327.class)
public abstract class KeyBindingMixin implements IKeyBinding {

    @Shadow
    public abstract boolean method_6619();

    @Shadow
    public abstract int method_6623();

    @Shadow
    public abstract void method_6617(int code);

    @Shadow
    @Final
    public abstract String method_6621();

    @Shadow
    public abstract String method_6620();

    @Override
    public int solar$getKey() {
        return method_6623();
    }

    @Override
    public void solar$setKey(int keyCode) {
        method_6617(keyCode);
    }

    @Override
    public boolean solar$isKeyDown() {
        return method_6619();
    }

    @Override
    public String solar$getKeyName() {
        return class_1664.method_5934(method_6621());
    }

    @Override
    public void solar$setState(boolean down) {
        // The key code is read at call time, so after solar$setKey the new code is the one passed
        // on.
        class_327.method_839(method_6623(), down);
    }

    @Override
    public String solar$getKeyCategory() {
        return method_6620();
    }
}
