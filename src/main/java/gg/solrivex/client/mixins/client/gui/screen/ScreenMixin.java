/*
 * Implements IScreen on class_388 by forwarding each solar$ method to a shadowed method of the
 * target. Code holding an IScreen can therefore drive a screen's init, tick, render, mouse and key
 * input, and exit.
 */
package gg.solrivex.client.mixins.client.gui.screen;

import gg.solrivex.bridge.minecraft.gui.IDrawContext;
import gg.solrivex.bridge.minecraft.gui.screen.IScreen;

import net.minecraft.class_388;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_388.class)
public abstract class ScreenMixin implements IScreen {

    /**
     * Each Shadow declaration binds to a target method and must match its real name and signature,
     * or applying the mixin fails.
     */
    @Shadow
    public abstract void method_1044();
    @Shadow
    public abstract void method_1033();
    @Shadow
    public abstract void method_1025(int mouseX, int mouseY, float tickDelta);
    @Shadow
    protected abstract void method_1026(int mouseX, int mouseY, int button);
    @Shadow
    protected abstract void method_1032(int mouseX, int mouseY, int button);
    @Shadow
    protected abstract void method_1024(char character, int keyCode);
    @Shadow
    public abstract void method_1030();
    @Shadow
    protected abstract void method_4259(int mouseX, int mouseY, int clicked, long time);

    @Override
    public void solar$init() {
        method_1044();
    }

    @Override
    public void solar$tick() {
        method_1033();
    }

    @Override
    public void solar$render(@NotNull IDrawContext context, int mouseX, int mouseY, float tickDelta) {
        // The context argument is dropped; the target method takes only the mouse position and
        // tickDelta.
        method_1025(mouseX, mouseY, tickDelta);
    }

    @Override
    public void solar$mouseClicked(int mouseX, int mouseY, int button) {
        method_1026(mouseX, mouseY, button);
    }

    @Override
    public void solar$mouseReleased(int mouseX, int mouseY, int button) {
        method_1032(mouseX, mouseY, button);
    }

    @Override
    public void solar$mouseDragged(int mouseX, int mouseY, int clicked, long time) {
        method_4259(mouseX, mouseY, clicked, time);
    }

    @Override
    public void solar$keyPressed(int code, char id) {
        // Parameters arrive as (code, id), but the target takes (character, keyCode), so the order
        // is swapped here.
        method_1024(id, code);
    }

    @Override
    public void solar$exit() {
        method_1030();
    }

}
