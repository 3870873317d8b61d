// Stand-in for Minecraft 1.8.9 net/minecraft/client/render/entity/EntityRenderDispatcher.
package net.minecraft;

public class class_550 {
    private double field_2095;
    private double field_2096;
    private double field_2097;
    public class_864 field_11098;
    private boolean field_11101;
}
