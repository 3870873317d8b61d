// Stand-in for Minecraft 1.8.9 net/minecraft/network/packet/s2c/play/GameJoinS2CPacket.
package net.minecraft;

public class class_2025 implements class_700 {
}
