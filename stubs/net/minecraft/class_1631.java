// Stand-in for Minecraft 1.8.9 net/minecraft/client/network/AbstractClientPlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_1631 extends class_988 {
    public class_1631(class_1150 world, GameProfile profile) {
        super(world, profile);
    }

    public class_1653 method_5726() {
        return new class_1653("skins/" + name + ".png");
    }

    public boolean method_6867() {
        return true;
    }
}
