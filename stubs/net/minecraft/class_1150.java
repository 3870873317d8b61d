// Stand-in for Minecraft 1.8.9 net/minecraft/world/World: remembers which ray trace it was asked for.
package net.minecraft;

public class class_1150 implements class_1158 {
    public String lastRayTrace;

    public class_234 method_3613(class_236 start, class_236 end) {
        lastRayTrace = "blocks";
        return null;
    }

    public class_234 method_3615(class_236 start, class_236 end, boolean fluids, boolean ignoreNoCollision, boolean returnLast) {
        lastRayTrace = "collidable";
        return null;
    }

    public void method_3698(int entityId, class_2552 pos, int progress) {
    }
}
