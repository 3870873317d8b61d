/*
 * Gives class_231 the IBox interface by mapping six shadowed final doubles one to one onto getters
 * for minimum and maximum X, Y and Z; each getter returns its field unchanged and nothing here
 * checks that min is below max.
 */
package gg.solrivex.client.mixins.util;

import gg.solrivex.bridge.minecraft.util.IBox;

import net.minecraft.class_231;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_231.class)
public class BoxMixin implements IBox {

    /**
     * The getters fix the pairing: field_582 to field_584 are minimum X, Y, Z, and field_585 to
     * field_587 are maximum X, Y, Z.
     */
    @Shadow
    @Final
    public double field_582;
    @Shadow
    @Final
    public double field_583;
    @Shadow
    @Final
    public double field_584;
    @Shadow
    @Final
    public double field_585;
    @Shadow
    @Final
    public double field_586;
    @Shadow
    @Final
    public double field_587;

    @Override
    public double getMinX() {
        return this.field_582;
    }

    @Override
    public double getMinY() {
        return this.field_583;
    }

    @Override
    public double getMinZ() {
        return this.field_584;
    }

    @Override
    public double getMaxX() {
        return this.field_585;
    }

    @Override
    public double getMaxY() {
        return this.field_586;
    }

    @Override
    public double getMaxZ() {
        return this.field_587;
    }
}
