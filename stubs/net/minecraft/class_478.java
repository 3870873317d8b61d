// Stand-in for Minecraft 1.8.9 net/minecraft/client/world/ClientWorld.
package net.minecraft;

public class class_478 extends class_1150 {
}
