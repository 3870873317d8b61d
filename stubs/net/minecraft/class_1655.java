// Stand-in for Minecraft 1.8.9 net/minecraft/resource/ResourcePack.
package net.minecraft;

public interface class_1655 {
}
