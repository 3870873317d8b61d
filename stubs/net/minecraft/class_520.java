// Stand-in for Minecraft 1.8.9 net/minecraft/client/render/BufferBuilder.
package net.minecraft;

public class class_520 {
}
