// Stand-in for Minecraft 1.8.9 net/minecraft/client/render/entity/PlayerEntityRenderer.
package net.minecraft;

public class class_570 extends class_1635<class_1631> {
    private final class_2344 model = new class_2344();

    public class_570(class_550 dispatcher) {
        super(dispatcher, new class_440());
    }

    /**
     * Differs from the model passed to super.
     */
    public class_2344 method_10308() {
        return model;
    }
}
