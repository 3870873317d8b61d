// Stand-in for Minecraft 1.8.9 net/minecraft/item/ItemStack: counts how often its name is worked out.
package net.minecraft;

public class class_1071 {
    private final class_1069 item;
    private String customName;
    public int nameLookups;
    public boolean bow;

    /**
     * The count argument is dropped here, while Minecraft's stack keeps it.
     */
    public class_1071(class_1069 item, int count) {
        this.item = item;
    }

    public class_1069 method_3421() {
        return item;
    }

    public int method_3443() {
        return 32;
    }

    public String method_4623() {
        nameLookups++;
        return customName;
    }

    public class_1071 method_6373(String name) {
        customName = name;
        return this;
    }

    public void method_6330() {
        customName = null;
    }

    public void method_3433(class_322 nbt) {
        customName = nbt == null ? null : nbt.name;
    }
}
