/*
 * Declares a single getter, getTickTracker, returning a class_354 value.
 */
package gg.solrivex.client.interfaces;

import net.minecraft.class_354;

public interface IMixinMinecraftClient {

    class_354 getTickTracker();

}
