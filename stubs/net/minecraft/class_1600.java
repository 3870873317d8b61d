// Stand-in for Minecraft 1.8.9 net/minecraft/client/MinecraftClient: the game's start, ticks, frames and stop, its input from
// org.lwjgl.input and the parts the mod reaches. Members the mod does not name have plain names.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class class_1600 {
    private static class_1600 instance;
    private static int currentFps;

    public class_345 field_3760 = new class_345();
    public boolean field_3765 = true;
    public int field_3801;
    public int field_3802;
    public class_478 field_3803;
    public class_530 field_3804;
    public class_370 field_3814;
    public class_388 field_3816;
    public class_234 field_3822 = new class_234(class_234.class_235.field_7608);
    public class_347 field_3823;
    public class_518 field_10310;
    private final class_354 field_3763 = new class_354();

    public class_371 inGameHud;
    public class_524 gameRenderer;
    public class_477 interactionManager;
    public class_517 input;
    public class_485 serverEntry;
    public boolean running = true;
    private final class_355 session;
    private class_1845 networkHandler;
    private class_1862 framebuffer;
    private class_1532 textureManager;
    private class_1654 resourceManager;
    private class_529 heldItemRenderer;
    private int frames;
    private long fpsSecond = System.currentTimeMillis();

    public class_1600(int width, int height, String username) {
        instance = this;
        this.field_3801 = width;
        this.field_3802 = height;
        this.session = new class_355(username);
    }

    public static class_1600 method_2965() {
        return instance;
    }

    public static int method_9393() {
        return currentFps;
    }

    /**
     * Builds only game objects here; unlike Minecraft's start-up, no LWJGL display or GL context
     * is created.
     */
    public void method_2921() {
        field_3823 = new class_347();
        field_3814 = new class_370();
        field_3804 = new class_530();
        framebuffer = new class_1862(field_3801, field_3802);
        textureManager = new class_1532();
        resourceManager = new class_1654();
        gameRenderer = new class_524(this);
        inGameHud = new class_371();
        heldItemRenderer = new class_529(this);
    }

    public void joinWorld() {
        field_3803 = new class_478();
        field_10310 = new class_518(field_3803, new GameProfile(UUID.randomUUID(), session.method_5583()));
        networkHandler = new class_1845();
        interactionManager = new class_477(this, networkHandler);
        input = new class_517();
        networkHandler.method_7580(new class_2025());
    }

    /**
     * Runs the due ticks and one render pass only; nothing is swapped to a window as in
     * Minecraft's loop.
     */
    public void method_2923() {
        int ticks = field_3763.advance();
        for (int i = 0; i < ticks; i++) method_2944();
        field_3814.drawn.clear();
        gameRenderer.method_9775(field_3763.field_1038, System.nanoTime());
        frames++;
        if (System.currentTimeMillis() - fpsSecond >= 1000) {
            currentFps = frames;
            frames = 0;
            fpsSecond += 1000;
        }
    }

    /**
     * Only drains mouse and keyboard events and ticks the open screen and input; unlike
     * Minecraft's tick, the world, player and HUD are not ticked.
     */
    public void method_2944() {
        while (Mouse.next()) {
            int button = Mouse.getEventButton();
            if (button < 0) continue;
            if (field_3816 == null) {
                class_327.method_839(button - 100, Mouse.getEventButtonState());
            } else {
                MousePos mouse = scaledMouse();
                if (Mouse.getEventButtonState()) field_3816.method_1026(mouse.x(), mouse.y(), button);
                else field_3816.method_1032(mouse.x(), mouse.y(), button);
            }
        }
        while (Keyboard.next()) {
            if (field_3816 != null) {
                if (Keyboard.getEventKeyState()) field_3816.method_1024(Keyboard.getEventCharacter(), Keyboard.getEventKey());
            } else {
                class_327.method_839(Keyboard.getEventKey(), Keyboard.getEventKeyState());
                if (Keyboard.getEventKey() == 0x3B && Keyboard.getEventKeyState()) field_3823.hudHidden = !field_3823.hudHidden;
            }
        }
        if (field_3816 != null) field_3816.method_1033();
        if (input != null) input.method_1302();
    }

    public void method_2937() {
        running = false;
    }

    public void method_2928(class_388 screen) {
        if (field_3816 != null) field_3816.method_1030();
        field_3816 = screen;
        if (screen != null) {
            class_327.unpressAll();
            class_389 window = new class_389(this);
            screen.method_1028(this, window.getScaledWidth(), window.getScaledHeight());
        }
    }

    public MousePos scaledMouse() {
        class_389 window = new class_389(this);
        return new MousePos(Mouse.getX() * window.getScaledWidth() / field_3801,
                window.getScaledHeight() - Mouse.getY() * window.getScaledHeight() / field_3802 - 1);
    }

    public record MousePos(int x, int y) {
    }

    public class_1845 method_2960() {
        return networkHandler;
    }

    public class_355 method_5568() {
        return session;
    }

    public class_1532 method_5570() {
        return textureManager;
    }

    public class_1654 method_5571() {
        return resourceManager;
    }

    public class_485 method_6625() {
        return serverEntry;
    }

    public class_1862 method_6633() {
        return framebuffer;
    }

    public class_864 method_9388() {
        return field_10310;
    }

    public class_529 method_9392() {
        return heldItemRenderer;
    }
}
