// Stand-in for Minecraft 1.8.9 net/minecraft/client/render/entity/EntityRenderer.
package net.minecraft;

public class class_551<T extends class_864> {
    protected final class_550 dispatcher;
    public class_1653 boundTexture;

    protected class_551(class_550 dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Only records the texture and binds nothing.
     */
    public void method_5744(class_1653 texture) {
        boundTexture = texture;
    }
}
