// Stand-in for Minecraft 1.8.9 net/minecraft/entity/player/PlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_988 extends class_1699 {
    public final GameProfile profile;
    public class_986 field_3998 = new class_986();
    public class_993 field_4007;
    public float field_3977;
    public float field_3978;
    public double field_3985;
    public double field_3986;
    public double field_3987;
    public double field_3988;
    public double field_3989;
    public double field_3990;
    public boolean blocking;
    public int itemUseTicks;

    public class_988(class_1150 world, GameProfile profile) {
        this.profile = profile;
        this.name = profile.getName();
    }

    public boolean method_2611() {
        return blocking;
    }

    public int method_3192() {
        return itemUseTicks;
    }

    public boolean method_11241(class_2670 part) {
        // Always true; the game reads the part from the player's skin settings.
        return true;
    }
}
