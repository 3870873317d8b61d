// Stand-in for Minecraft 1.8.9 net/minecraft/entity/Entity.
package net.minecraft;

public class class_864 {
    public float field_3193;
    public float field_3258;
    public float field_3208;
    public float field_3209;
    public double field_3249;
    public double field_3250;
    public double field_3251;
    public double field_3252;
    public double field_3253;
    public double field_3254;
    public boolean sprinting;
    public boolean sneaking;
    public boolean invisible;
    public String name = "Entity";
    private static int nextId;
    private final int id = nextId++;

    public boolean method_2514() {
        return sprinting;
    }

    public void method_2529(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean method_2513() {
        return sneaking;
    }

    public boolean method_4446() {
        return invisible;
    }

    public String method_2518() {
        return name;
    }

    public int method_8365() {
        return id;
    }

    public class_231 method_10945() {
        // Built fresh from the position at player size; the game keeps a stored box per entity.
        return new class_231(field_3252 - 0.3, field_3253, field_3254 - 0.3, field_3252 + 0.3, field_3253 + 1.8, field_3254 + 0.3);
    }

    public class_236 method_6146(float tickDelta) {
        return method_10959(field_3193, field_3258 + tickDelta);
    }

    public class_236 method_10959(float pitch, float yaw) {
        float f = (float) Math.cos(-yaw * 0.017453292f - Math.PI);
        float g = (float) Math.sin(-yaw * 0.017453292f - Math.PI);
        float h = (float) -Math.cos(-pitch * 0.017453292f);
        return new class_236(g * h, Math.sin(-pitch * 0.017453292f), f * h);
    }

    /**
     * Does nothing here; the game's entity update moves and ages it.
     */
    public void method_2558() {
    }
}
