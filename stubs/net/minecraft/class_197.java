// Stand-in for Minecraft 1.8.9 net/minecraft/block/Block.
package net.minecraft;

public class class_197 {
    private final int blockType;

    public class_197(int blockType) {
        this.blockType = blockType;
    }

    public int method_429() {
        return blockType;
    }

    public static class_197 method_6442(class_1069 item) {
        return item instanceof class_1096 ? ((class_1096) item).block : null;
    }
}
