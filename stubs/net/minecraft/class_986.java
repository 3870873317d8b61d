// Stand-in for Minecraft 1.8.9 net/minecraft/entity/player/PlayerAbilities.
package net.minecraft;

public class class_986 {
    public boolean field_3958;
}
