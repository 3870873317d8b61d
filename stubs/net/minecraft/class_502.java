// Stand-in for Minecraft 1.8.9 net/minecraft/client/particle/Particle.
package net.minecraft;

public class class_502 extends class_864 {
    public float scale = 1f;

    /**
     * Draws nothing, unlike the game.
     */
    public void method_1283(class_520 buffer, class_864 camera, float tickDelta, float a, float b, float c, float d, float e) {
    }
}
