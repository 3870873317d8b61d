// Stand-in for Minecraft 1.8.9 net/minecraft/client/render/GameRenderer: each step of a frame counts itself.
package net.minecraft;

public class class_524 {
    private class_1600 field_1860;
    private float field_1813 = 4f;
    public int hurtBobs;
    public int viewBobs;
    public int fogs;
    public int streamIndicators;

    public class_524(class_1600 client) {
        this.field_1860 = client;
    }

    public void method_9775(float tickDelta, long nanoTime) {
        if (field_1860.field_3803 != null) method_1326(tickDelta, nanoTime);
        field_1860.method_6633().method_6894(true);
        if (field_1860.field_3803 != null && !field_1860.field_3823.hudHidden) field_1860.inGameHud.method_979(tickDelta);
        if (field_1860.field_3816 != null) {
            class_1600.MousePos mouse = field_1860.scaledMouse();
            field_1860.field_3816.method_1025(mouse.x(), mouse.y(), tickDelta);
        }
        method_6882(tickDelta);
    }

    public void method_1326(float tickDelta, long nanoTime) {
        method_9776(2, tickDelta, nanoTime);
    }

    private void method_9776(int pass, float tickDelta, long nanoTime) {
        method_1325(tickDelta, pass);
        method_1329(0, tickDelta);
        field_1860.field_3804.method_9921();
        field_1860.field_3804.method_9910(tickDelta, pass);
    }

    private void method_1325(float tickDelta, int pass) {
        method_1336(tickDelta);
        if (field_1860.field_3823.field_975) viewBobs++;
        method_1340(tickDelta);
    }

    private void method_1336(float tickDelta) {
        hurtBobs++;
    }

    private void method_1340(float tickDelta) {
        // Casts a fixed ray from the origin; the game casts from the eye along the view.
        if (field_1860.field_3823.field_949 != 0)
            field_1860.field_3803.method_3613(new class_236(0, 0, 0), new class_236(0, 0, -field_1813));
    }

    private void method_1329(int mode, float tickDelta) {
        fogs++;
    }

    private void method_6882(float tickDelta) {
        streamIndicators++;
    }

    /**
     * Always true here; the game checks what the player looks at and holds.
     */
    protected boolean method_9784() {
        return true;
    }
}
