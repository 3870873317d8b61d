// Stand-in for Minecraft 1.8.9 net/minecraft/client/util/Window (the scaled resolution, 1.8.9's ScaledResolution).
package net.minecraft;

public class class_389 {
    private final int scaleFactor;
    private final int scaledWidth;
    private final int scaledHeight;

    public class_389(class_1600 client) {
        int limit = client.field_3823 == null || client.field_3823.guiScale == 0 ? 1000 : client.field_3823.guiScale;
        int scale = 1;
        while (scale < limit && client.field_3801 / (scale + 1) >= 320 && client.field_3802 / (scale + 1) >= 240) scale++;
        // Unlike the game, there is no adjustment for a forced Unicode font, which drops an odd
        // scale by one.
        this.scaleFactor = scale;
        this.scaledWidth = (int) Math.ceil(client.field_3801 / (double) scale);
        this.scaledHeight = (int) Math.ceil(client.field_3802 / (double) scale);
    }

    public int getScaleFactor() {
        return scaleFactor;
    }

    public int getScaledWidth() {
        return scaledWidth;
    }

    public int getScaledHeight() {
        return scaledHeight;
    }
}
