// Stand-in for LWJGL 2's org.lwjgl.input.Keyboard, which Minecraft 1.8.9 provides: the keyboard's state and its
// event queue, set by the host (a test, or the example's window).
package org.lwjgl.input;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.Queue;

public class Keyboard {
    private static final boolean[] down = new boolean[256];
    private static final Queue<int[]> events = new ArrayDeque<>();
    private static int[] event;
    private static final Map<Integer, String> names = Map.ofEntries(
            Map.entry(0x00, "NONE"), Map.entry(0x01, "ESCAPE"), Map.entry(0x0C, "MINUS"), Map.entry(0x0D, "EQUALS"),
            Map.entry(0x0E, "BACK"), Map.entry(0x0F, "TAB"), Map.entry(0x1A, "LBRACKET"), Map.entry(0x1B, "RBRACKET"),
            Map.entry(0x1C, "RETURN"), Map.entry(0x1D, "LCONTROL"), Map.entry(0x27, "SEMICOLON"), Map.entry(0x28, "APOSTROPHE"),
            Map.entry(0x29, "GRAVE"), Map.entry(0x2A, "LSHIFT"), Map.entry(0x2B, "BACKSLASH"), Map.entry(0x33, "COMMA"),
            Map.entry(0x34, "PERIOD"), Map.entry(0x35, "SLASH"), Map.entry(0x36, "RSHIFT"), Map.entry(0x38, "LMENU"),
            Map.entry(0x39, "SPACE"), Map.entry(0x3A, "CAPITAL"), Map.entry(0x45, "NUMLOCK"), Map.entry(0x57, "F11"),
            Map.entry(0x58, "F12"), Map.entry(0x9D, "RCONTROL"), Map.entry(0xB8, "RMENU"), Map.entry(0xC5, "PAUSE"),
            Map.entry(0xC8, "UP"), Map.entry(0xCB, "LEFT"), Map.entry(0xCD, "RIGHT"), Map.entry(0xD0, "DOWN"),
            Map.entry(0xD3, "DELETE"));
    private static final String ROWS = "QWERTYUIOP    ASDFGHJKL     ZXCVBNM";

    public static synchronized void setKeyDown(int key, boolean state, char character) {
        down[key] = state;
        events.add(new int[]{key, state ? 1 : 0, character});
    }

    public static synchronized boolean isKeyDown(int key) {
        // Out-of-range codes give false here, where LWJGL's buffer read would throw.
        return key >= 0 && key < down.length && down[key];
    }

    /**
     * Names only the keys listed here and in the rows; LWJGL names many more, such as the numpad
     * keys, which give null here.
     */
    public static String getKeyName(int key) {
        if (key >= 0x02 && key <= 0x0B) return String.valueOf((key - 1) % 10);
        if (key >= 0x3B && key <= 0x44) return "F" + (key - 0x3A);
        if (key >= 0x10 && key < 0x10 + ROWS.length() && ROWS.charAt(key - 0x10) != ' ') return String.valueOf(ROWS.charAt(key - 0x10));
        return names.get(key);
    }

    public static synchronized boolean next() {
        event = events.poll();
        return event != null;
    }

    public static int getEventKey() {
        return event[0];
    }

    public static boolean getEventKeyState() {
        return event[1] == 1;
    }

    public static char getEventCharacter() {
        return (char) event[2];
    }
}
