/*
 * A static Mixin accessor that returns the KEYS list of class_327.
 */
package gg.solrivex.client.mixins.accessor;

import java.util.List;

import net.minecraft.class_327;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_327.class)
public interface KeyBindingAccessor {

    @Accessor("KEYS")
    static List<class_327> getKeys() {
        // Mixin replaces this body, so the exception is thrown only if the accessor was not
        // applied.
        throw new UnsupportedOperationException("Mixin Failed To Inject!");
    }

}
