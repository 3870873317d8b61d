// Stand-in for Minecraft 1.8.9 net/minecraft/client/particle/BlockDustParticle: keeps the size it last drew at.
package net.minecraft;

public class class_514 extends class_502 {
    public float drawnSize;

    @Override
    public void method_1283(class_520 buffer, class_864 camera, float tickDelta, float a, float b, float c, float d, float e) {
        drawnSize = 0.1f * scale;
    }
}
