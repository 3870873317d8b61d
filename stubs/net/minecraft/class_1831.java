// Stand-in for Minecraft 1.8.9 net/minecraft/client/gui/screen/resourcepack/AvailableResourcePackListWidget.
package net.minecraft;

public class class_1831 {
}
