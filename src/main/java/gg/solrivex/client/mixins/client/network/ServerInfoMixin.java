/*
 * Implements the IServerInfo bridge on class_485: ping() returns the shadowed long field_1690 as
 * it is at the time of the call, so client code can read it without referring to the mapped class.
 */
package gg.solrivex.client.mixins.client.network;

import gg.solrivex.bridge.minecraft.network.IServerInfo;

import net.minecraft.class_485;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_485.class)
public abstract class ServerInfoMixin implements IServerInfo {

    @Shadow
    public long field_1690;

    @Override
    public long ping() {
        return this.field_1690;
    }
}
