// Stand-in for Minecraft 1.8.9 net/minecraft/client/gui/screen/resourcepack/ResourcePackWidget.
package net.minecraft;

public class class_1828 {
}
