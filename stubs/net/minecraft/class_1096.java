// Stand-in for Minecraft 1.8.9 net/minecraft/item/BlockItem.
package net.minecraft;

public class class_1096 extends class_1069 {
    public final class_197 block;

    public class_1096(class_197 block) {
        this.block = block;
    }
}
