// Stand-in for Minecraft 1.8.9 net/minecraft/world/BlockView.
package net.minecraft;

public interface class_1158 {
}
