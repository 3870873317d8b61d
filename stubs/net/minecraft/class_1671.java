// Stand-in for Minecraft 1.8.9 net/minecraft/util/MetadataSerializer.
package net.minecraft;

public class class_1671 {
}
