// Stand-in for Minecraft 1.8.9 net/minecraft/client/gui/screen/multiplayer/MultiplayerScreen.
package net.minecraft;

public class class_376 extends class_388 {
    /**
     * Adds no buttons; Minecraft's multiplayer screen builds its widgets here.
     */
    @Override
    public void method_1044() {
    }
}
