// Stand-in for Minecraft 1.8.9 net/minecraft/client/render/entity/feature/CapeFeatureRenderer.
package net.minecraft;

public class class_2496 {
    private final class_570 field_11154;

    public class_2496(class_570 playerRenderer) {
        this.field_11154 = playerRenderer;
    }

    /**
     * Binds and draws on every call, without Minecraft's checks for a cape, invisibility or the
     * shown part.
     */
    public void method_10284(class_1631 player, float limbSwing, float limbSwingAmount, float tickDelta, float age, float headYaw, float headPitch, float scale) {
        field_11154.method_5744(player.method_5726());
        field_11154.method_10308().method_9643(0.0625f);
    }
}
