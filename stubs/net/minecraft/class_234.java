// Stand-in for Minecraft 1.8.9 net/minecraft/util/hit/BlockHitResult.
package net.minecraft;

public class class_234 {
    public class_235 field_595;

    public class_234(class_235 type) {
        this.field_595 = type;
    }

    public enum class_235 {
        field_7608, field_7609, field_7610
    }
}
