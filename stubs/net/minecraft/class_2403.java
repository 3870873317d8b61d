// Stand-in for Minecraft 1.8.9 com/mojang/blaze3d/platform/GlStateManager: logs the matrix operations instead of calling GL.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2403 {
    public static final List<String> log = new ArrayList<>();

    public static void method_9790() {
        log.add("loadIdentity");
    }

    public static void method_9791() {
        log.add("pushMatrix");
    }

    public static void method_9792() {
        log.add("popMatrix");
    }

    public static void method_9800(float x, float y, float z) {
        log.add("scale " + x + " " + y + " " + z);
    }

    public static void method_9816(float x, float y, float z) {
        log.add("translate " + x + " " + y + " " + z);
    }

    public static void method_9817(float angle, float x, float y, float z) {
        log.add("rotate " + angle + " " + x + " " + y + " " + z);
    }

    public static void method_9825(float r, float g, float b, float a) {
        log.add("color " + r + " " + g + " " + b + " " + a);
    }

    public static void method_9847(int mode) {
        log.add("matrixMode " + mode);
    }
}
