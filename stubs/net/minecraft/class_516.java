// Stand-in for Minecraft 1.8.9 net/minecraft/client/input/Input.
package net.minecraft;

public class class_516 {
    public void method_1302() {
    }
}
