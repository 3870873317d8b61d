/*
 * Mixin generates the bodies of these accessors to read the named fields of class_550, giving
 * callers three camera coordinates and one boolean flag.
 */
package gg.solrivex.client.mixins.accessor;

import net.minecraft.class_550;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_550.class)
public interface EntityRenderDispatcherAccessor {

    @Accessor("CAMERA_X")
    double getCameraX();

    @Accessor("CAMERA_Y")
    double getCameraY();

    @Accessor("CAMERA_Z")
    double getCameraZ();

    /**
     * This target is given by its intermediary name, unlike the three above.
     */
    @Accessor("field_11101")
    boolean isRenderOutlines();

}
