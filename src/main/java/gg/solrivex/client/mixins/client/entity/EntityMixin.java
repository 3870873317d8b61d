/*
 * Implements IEntity on class_864 by returning the shadowed field_3258 as yaw and field_3193 as
 * pitch.
 */
package gg.solrivex.client.mixins.client.entity;

import gg.solrivex.bridge.minecraft.entity.IEntity;

import net.minecraft.class_864;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_864.class)
public class EntityMixin implements IEntity {

    /**
     * Shadow fields alias the target's own fields, so both getters read the entity's current
     * values.
     */
    @Shadow
    public float field_3258;
    @Shadow
    public float field_3193;

    @Override
    public float getYawRotation() {
        return field_3258;
    }

    @Override
    public float getPitchRotation() {
        return field_3193;
    }

}
