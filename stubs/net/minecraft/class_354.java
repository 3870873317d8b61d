// Stand-in for Minecraft 1.8.9 net/minecraft/client/render/ClientTickTracker.
package net.minecraft;

public class class_354 {
    public float field_1038;
    private long last = System.nanoTime();

    public int advance() {
        long now = System.nanoTime();
        float partial = field_1038 + (now - last) / 50_000_000f;
        last = now;
        int ticks = (int) partial;
        field_1038 = partial - ticks;
        return Math.min(ticks, 10);
    }
}
