// Stand-in for Minecraft 1.8.9 net/minecraft/client/MouseInput: the mouse's movement since the last look.
package net.minecraft;

import org.lwjgl.input.Mouse;

public class class_345 {
    public int field_931;
    public int field_932;

    public void method_863() {
        field_931 = Mouse.getDX();
        field_932 = Mouse.getDY();
    }
}
