// Stand-in for Minecraft 1.8.9 net/minecraft/client/render/entity/model/BiPedModel.
package net.minecraft;

public class class_440 extends class_444 {
    public float armAngle;

    public void method_9636(float angle) {
        armAngle = angle;
    }
}
