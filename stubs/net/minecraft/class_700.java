// Stand-in for Minecraft 1.8.9 net/minecraft/network/Packet.
package net.minecraft;

public interface class_700 {
}
