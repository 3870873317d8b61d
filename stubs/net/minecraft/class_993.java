// Stand-in for Minecraft 1.8.9 net/minecraft/entity/projectile/FishingBobberEntity.
package net.minecraft;

public class class_993 extends class_864 {
}
