// Stand-in for Minecraft 1.8.9 net/minecraft/client/network/ClientPlayerInteractionManager.
package net.minecraft;

public class class_477 {
    private final class_1600 field_1646;
    private final class_1845 field_1647;
    private class_2552 field_10593 = new class_2552(0, 0, 0);
    private float field_1651;
    private boolean field_1655;

    public class_477(class_1600 client, class_1845 networkHandler) {
        this.field_1646 = client;
        this.field_1647 = networkHandler;
    }

    public void method_1238() {
        // Sends no abort packet, unlike the game.
        field_1655 = false;
    }

    public boolean method_9668() {
        return field_1655;
    }

    public void startBreaking(class_2552 pos) {
        field_10593 = pos;
        field_1655 = true;
        // Real breaking starts at 0, not 0.5.
        field_1651 = 0.5f;
    }

    public float breakingProgress() {
        return field_1651;
    }
}
