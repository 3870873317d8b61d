// Stand-in for Minecraft 1.8.9 net/minecraft/item/Items.
package net.minecraft;

public class class_1734 {
    public static final class_1069 field_7014 = new class_1069();
}
