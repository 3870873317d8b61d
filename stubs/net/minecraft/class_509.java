// Stand-in for Minecraft 1.8.9 net/minecraft/client/particle/SpellParticle: counts its draws and ticks.
package net.minecraft;

public class class_509 extends class_502 {
    public int draws;
    public int ticks;

    @Override
    public void method_1283(class_520 buffer, class_864 camera, float tickDelta, float a, float b, float c, float d, float e) {
        draws++;
    }

    @Override
    public void method_2558() {
        ticks++;
    }
}
