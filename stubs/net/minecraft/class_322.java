// Stand-in for Minecraft 1.8.9 net/minecraft/nbt/NbtCompound: only the display name an item stack reads from it.
package net.minecraft;

public class class_322 {
    public String name;
}
