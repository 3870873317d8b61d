// Stand-in for Minecraft 1.8.9 net/minecraft/client/input/KeyboardInput.
package net.minecraft;

public class class_517 extends class_516 {
    public int ticks;

    @Override
    public void method_1302() {
        // Reads no keys.
        ticks++;
    }
}
