// Stand-in for Minecraft 1.8.9 net/minecraft/util/math/BlockPos.
package net.minecraft;

public class class_2552 {
    public final int x;
    public final int y;
    public final int z;

    public class_2552(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
