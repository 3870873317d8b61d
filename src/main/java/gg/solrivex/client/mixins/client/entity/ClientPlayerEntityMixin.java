/*
 * A Mixin into class_518 that overrides method_6146. It builds its class_236 result from the
 * current field_3193 and field_3258 through the superclass method_10959.
 */
package gg.solrivex.client.mixins.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.class_1150;
import net.minecraft.class_236;
import net.minecraft.class_518;
import net.minecraft.class_988;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_518.class)
public abstract class ClientPlayerEntityMixin extends class_988 {

    /**
     * This constructor exists only so the class compiles against the class_988 constructor.
     */
    public ClientPlayerEntityMixin(class_1150 world, GameProfile gameProfile) {
        super(world, gameProfile);
    }

    /**
     * field_3193 is passed first and field_3258 second, matching the pitch and yaw values that
     * EntityMixin returns.
     */
    @Override
    public class_236 method_6146(float tickDelta) {
        // Uses the current pitch and yaw directly, ignoring the tick delta
        return super.method_10959(field_3193, field_3258);
    }

}
