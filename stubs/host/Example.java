// Stand-in for starting Minecraft 1.8.9 with the mod under Legacy Fabric: opens the game's window, starts the
// stand-in game (the mixin agent applies the mod's mixins as it loads), joins a world and runs the game loop until
// the window is closed. Nothing is scripted: a person (or xdotool) plays.
package host;

import net.minecraft.class_1600;

import org.lwjgl.opengl.GL11;

public class Example {
    public static void main(String[] args) {
        GameWindow window = new GameWindow(1280, 720, "Minecraft 1.8.9 - Solar Client");
        class_1600 client = new class_1600(window.width, window.height, System.getProperty("solar.player", "Player"));
        client.method_2921();
        client.field_3823.guiScale = 2;
        client.joinWorld();
        while (window.isOpen() && client.running) {
            GL11.glClearColor(0.45f, 0.65f, 1f, 1f);
            GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
            client.method_2923();
            window.swapAndPoll();
        }
        client.method_2937();
        window.close();
    }
}
