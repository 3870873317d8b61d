// Stand-in for Minecraft 1.8.9 net/minecraft/util/math/MathHelper.
package net.minecraft;

public class class_837 {
    public static float method_2335(float value) {
        // Uses exact Math.sin; the game reads a lookup table.
        return (float) Math.sin(value);
    }

    public static float method_2344(float value) {
        return (float) Math.cos(value);
    }

    public static float method_2336(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float method_2349(float value) {
        return Math.abs(value);
    }
}
