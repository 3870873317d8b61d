// Stand-in for Minecraft 1.8.9 net/minecraft/client/gui/screen/ingame/InventoryScreen: only the status effect offset.
package net.minecraft;

public class class_418 extends class_388 {
    public int x;

    @Override
    public void method_1044() {
        method_9602();
    }

    /**
     * Always shifts; Minecraft only does when effects are active.
     */
    protected void method_9602() {
        x = 160 + (width - 176 - 200) / 2;
    }
}
