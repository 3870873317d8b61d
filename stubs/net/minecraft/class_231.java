// Stand-in for Minecraft 1.8.9 net/minecraft/util/math/Box.
package net.minecraft;

public class class_231 {
    public final double field_582;
    public final double field_583;
    public final double field_584;
    public final double field_585;
    public final double field_586;
    public final double field_587;

    public class_231(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.field_582 = minX;
        this.field_583 = minY;
        this.field_584 = minZ;
        this.field_585 = maxX;
        this.field_586 = maxY;
        this.field_587 = maxZ;
    }
}
