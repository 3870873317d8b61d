// Stand-in for Minecraft 1.8.9 net/minecraft/client/option/KeyBinding (its state is set by the game from the keyboard's events).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
    private static final List<class_327> field_904 = new ArrayList<>();
    private final String translationKey;
    private final String category;
    private int code;
    private boolean pressed;

    public class_327(String translationKey, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
        field_904.add(this);
    }

    /**
     * Sets every binding with this code, even code 0; the game looks up only one binding per code
     * and skips 0.
     */
    public static void method_839(int code, boolean pressed) {
        for (class_327 key : field_904) {
            if (key.code == code) key.pressed = pressed;
        }
    }

    public static void unpressAll() {
        for (class_327 key : field_904) key.pressed = false;
    }

    public void method_6617(int code) {
        this.code = code;
    }

    public boolean method_6619() {
        return pressed;
    }

    public String method_6620() {
        return category;
    }

    public String method_6621() {
        return translationKey;
    }

    public int method_6623() {
        return code;
    }
}
