// Stand-in for Minecraft 1.8.9 net/minecraft/client/gui/screen/Screen.
package net.minecraft;

public class class_388 {
    public class_1600 client;
    public int width;
    public int height;

    public void method_1028(class_1600 client, int width, int height) {
        this.client = client;
        this.width = width;
        this.height = height;
        method_1044();
    }

    public void method_1044() {
    }

    public void method_1033() {
    }

    /**
     * Draws nothing here; the game's screen draws its buttons and labels.
     */
    public void method_1025(int mouseX, int mouseY, float tickDelta) {
    }

    protected void method_1026(int mouseX, int mouseY, int button) {
    }

    protected void method_1032(int mouseX, int mouseY, int button) {
    }

    protected void method_4259(int mouseX, int mouseY, int button, long time) {
    }

    protected void method_1024(char character, int code) {
        if (code == 1) client.method_2928(null);
    }

    public void method_1030() {
    }
}
