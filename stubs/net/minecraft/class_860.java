// Stand-in for Minecraft 1.8.9 net/minecraft/entity/effect/StatusEffect.
package net.minecraft;

public class class_860 {
    public static final class_860 field_3168 = new class_860("potion.digSpeed");
    public static final class_860 field_3169 = new class_860("potion.digSlowDown");
    public static final class_860 SPEED = new class_860("potion.moveSpeed");
    public final String name;

    public class_860(String name) {
        this.name = name;
    }
}
