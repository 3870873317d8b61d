// Stand-in for Minecraft 1.8.9 net/minecraft/block/BlockState.
package net.minecraft;

public class class_2232 {
    private final class_197 block;

    public class_2232(class_197 block) {
        this.block = block;
    }

    public class_197 method_9028() {
        return block;
    }
}
