// Stand-in for Minecraft 1.8.9 net/minecraft/client/render/entity/PlayerModelPart.
package net.minecraft;

public enum class_2670 {
    field_12125, field_12126
}
