// Stand-in for Minecraft 1.8.9 net/minecraft/util/math/Direction.
package net.minecraft;

public enum class_1354 {
    field_5200, field_5201
}
