// Stand-in for Minecraft 1.8.9 net/minecraft/network/packet/c2s/play/PlayerActionC2SPacket.
package net.minecraft;

public class class_2066 implements class_700 {
    public final class_2589 action;

    /**
     * The position and direction are dropped; only the action is kept.
     */
    public class_2066(class_2589 action, class_2552 pos, class_1354 direction) {
        this.action = action;
    }

    public enum class_2589 {
        field_11708, field_11709, field_11710
    }
}
