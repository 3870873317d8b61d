// Stand-in for Minecraft 1.8.9 net/minecraft/client/render/entity/model/EntityModel.
package net.minecraft;

public class class_444 {
    public boolean field_1491;
}
