// Stand-in for Minecraft 1.8.9 net/minecraft/entity/TntEntity.
package net.minecraft;

public class class_966 extends class_864 {
    public int fuseTimer = 80;
}
