// Stand-in for Minecraft 1.8.9 net/minecraft/client/gui/hud/InGameHud.
package net.minecraft;

public class class_371 {
    public static String bossName;
    public static float bossHealth;
    public int bossBarsDrawn;
    public int crosshairsDrawn;

    public void method_979(float tickDelta) {
        if (method_9429()) crosshairsDrawn++;
        method_986();
    }

    public void method_986() {
        bossBarsDrawn++;
    }

    /**
     * Always true here, unlike the game's check.
     */
    public boolean method_9429() {
        return true;
    }
}
