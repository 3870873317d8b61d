// Stand-in for Minecraft 1.8.9 net/minecraft/client/render/entity/feature/HeldItemRenderer (third person).
package net.minecraft;

public class class_2505 {
    private final class_1635<?> field_11165;

    public class_2505(class_1635<?> entityRenderer) {
        this.field_11165 = entityRenderer;
    }

    /**
     * Empty here: no held item is drawn.
     */
    public void method_10295(class_1699 entity, float a, float b, float tickDelta, float c, float d, float e, float scale) {
    }
}
