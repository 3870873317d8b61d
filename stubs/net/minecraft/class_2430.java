// Stand-in for Minecraft 1.8.9 net/minecraft/client/render/block/BlockRenderManager: counts the blocks it renders.
package net.minecraft;

public class class_2430 {
    public int rendered;

    /**
     * Always true here; Minecraft returns false when nothing is drawn.
     */
    public boolean method_9952(class_2232 state, class_2552 pos, class_1158 world, class_520 buffer) {
        rendered++;
        return true;
    }
}
