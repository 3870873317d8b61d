// Stand-in for Minecraft 1.8.9 net/minecraft/item/Item.
package net.minecraft;

public class class_1069 {
}
