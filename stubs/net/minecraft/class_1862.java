// Stand-in for Minecraft 1.8.9 net/minecraft/client/gl/Framebuffer: the window's own framebuffer.
package net.minecraft;

public class class_1862 {
    public int field_7983;
    public int field_7984;
    public int field_7986;
    public int binds;

    public class_1862(int width, int height) {
        this.field_7983 = width;
        this.field_7984 = height;
    }

    public void method_6897() {
    }

    /**
     * Only counts calls; no GL framebuffer exists.
     */
    public void method_6894(boolean viewport) {
        binds++;
    }
}
