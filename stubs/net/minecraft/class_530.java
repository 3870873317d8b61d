// Stand-in for Minecraft 1.8.9 net/minecraft/client/render/WorldRenderer: counts the sky parts it draws.
package net.minecraft;

public class class_530 {
    public int terrainUpdates;
    public int stars;
    public int clouds;

    public void method_9917() {
        terrainUpdates++;
    }

    public void method_9921() {
        stars++;
    }

    public void method_9897(class_520 buffer) {
        stars++;
    }

    public void method_9910(float tickDelta, int pass) {
        clouds++;
    }
}
