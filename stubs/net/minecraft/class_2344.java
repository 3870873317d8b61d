// Stand-in for Minecraft 1.8.9 net/minecraft/client/render/entity/model/PlayerEntityModel.
package net.minecraft;

public class class_2344 extends class_440 {
    public int capesRendered;

    /**
     * Only counts calls; no cape is drawn.
     */
    public void method_9643(float scale) {
        capesRendered++;
    }
}
