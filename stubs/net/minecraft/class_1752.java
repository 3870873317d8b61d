// Stand-in for Minecraft 1.8.9 net/minecraft/block/Blocks.
package net.minecraft;

public class class_1752 {
    public static final class_197 field_7281 = new class_197(1);
    public static final class_197 field_7287 = new class_197(1);
    public static final class_197 field_7288 = new class_197(1);
    public static final class_197 field_7419 = new class_197(1);
    public static final class_197 STONE = new class_197(3);
}
