// Stand-in for Minecraft 1.8.9 net/minecraft/client/render/item/HeldItemRenderer (first person): its transforms go to GlStateManager's log.
package net.minecraft;

public class class_529 {
    private final class_1600 field_1876;
    private class_1071 field_1877;

    public class_529(class_1600 client) {
        this.field_1876 = client;
    }

    public void setMainHand(class_1071 stack) {
        field_1877 = stack;
    }

    public void method_1354(float tickDelta) {
        // Equip progress stays 0 here; the game interpolates it between ticks so a new item rises
        // into view.
        float equipProgress = 0.0f;
        class_518 player = field_1876.field_10310;
        if (field_1877 != null) {
            if (field_1877.method_3421() == class_1734.field_7014) class_2403.method_9816(-0.4f, 0.2f, 0f);
            if (player.method_3192() > 0) {
                method_9867(player, tickDelta);
            } else if (player.method_2611()) {
                method_9873(equipProgress, 0.0f);
                method_9877();
            } else if (field_1877.bow) {
                method_9873(equipProgress, 0.0f);
                method_9863(tickDelta, player);
            } else {
                method_9873(equipProgress, player.method_6148(tickDelta));
            }
        }
    }

    private void method_9873(float equipProgress, float swingProgress) {
        class_2403.method_9816(0.56f, -0.52f - equipProgress * 0.6f, -0.72f);
        class_2403.method_9817(swingProgress * 20f, 0f, 1f, 0f);
    }

    private void method_9877() {
        class_2403.method_9817(30f, 0f, 1f, 0f);
    }

    private void method_9863(float tickDelta, class_1631 player) {
        class_2403.method_9817(-18f, 0f, 0f, 1f);
    }

    private void method_9867(class_1631 player, float tickDelta) {
        class_2403.method_9816(0f, 0f, 0f);
    }

    public void method_9872(class_1699 entity, class_1071 stack, class_2462.class_2464 mode) {
        // Logs the mode instead of drawing the item.
        class_2403.log.add("renderItem " + mode);
    }
}
