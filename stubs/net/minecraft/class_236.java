// Stand-in for Minecraft 1.8.9 net/minecraft/util/math/Vec3d.
package net.minecraft;

public class class_236 {
    public final double x;
    public final double y;
    public final double z;

    public class_236(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
