// Stand-in for Minecraft 1.8.9 net/minecraft/client/network/ServerInfo.
package net.minecraft;

public class class_485 {
    public long field_1690;
}
