// Stand-in for Minecraft 1.8.9 net/minecraft/entity/player/ClientPlayerEntity.
package net.minecraft;

public class class_518 extends class_1631 {
    public class_518(class_1150 world, com.mojang.authlib.GameProfile profile) {
        super(world, profile);
    }
}
