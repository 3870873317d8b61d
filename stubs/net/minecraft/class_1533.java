// Stand-in for Minecraft 1.8.9 net/minecraft/client/texture/SpriteAtlasTexture.
package net.minecraft;

public class class_1533 {
    public int loads;

    /**
     * Only counts calls here; no sprites are read, unlike Minecraft's atlas.
     */
    public void method_5854(class_1654 resourceManager) {
        loads++;
    }
}
