/*
 * Implements IIdentifier on class_1653 by returning its two shadowed string fields as the
 * namespace and the path.
 */
package gg.solrivex.client.mixins.util;

import gg.solrivex.bridge.minecraft.util.IIdentifier;

import net.minecraft.class_1653;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_1653.class)
public class IdentifierMixin implements IIdentifier {

    @Shadow
    @Final
    protected String field_6615;
    @Shadow
    @Final
    protected String field_6616;

    @Override
    public @NotNull String getNamespace() {
        return this.field_6615;
    }

    @Override
    public @NotNull String getPath() {
        return this.field_6616;
    }
}
