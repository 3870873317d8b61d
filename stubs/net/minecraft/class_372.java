// Stand-in for Minecraft 1.8.9 net/minecraft/client/gui/DrawableHelper: logs what it is asked to draw.
package net.minecraft;

public class class_372 {
    public static final java.util.List<String> log = new java.util.ArrayList<>();

    public static void method_988(int x1, int y1, int x2, int y2, int color) {
        log.add("fill " + x1 + " " + y1 + " " + x2 + " " + y2);
    }

    public static void method_6674(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
        log.add("texture " + x + " " + y + " " + width + " " + height);
    }
}
