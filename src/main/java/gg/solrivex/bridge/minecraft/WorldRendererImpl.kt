/*
 * Forwards scheduleTerrainUpdate to method_9917 on field_3804 of the class_1600.method_2965()
 * instance.
 */
package gg.solrivex.bridge.minecraft

import net.minecraft.class_1600

class WorldRendererImpl : IWorldRenderer {

    override fun scheduleTerrainUpdate() {
        class_1600.method_2965().field_3804.method_9917()
    }
}
