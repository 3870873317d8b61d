// Stand-in for Minecraft 1.8.9 net/minecraft/client/render/entity/TntEntityRenderer.
package net.minecraft;

public class class_577 extends class_551<class_966> {
    public int rendered;

    public class_577(class_550 dispatcher) {
        super(dispatcher);
    }

    public void method_1602(class_966 entity, double x, double y, double z, float yaw, float tickDelta) {
        // Counts calls and draws nothing.
        rendered++;
    }
}
