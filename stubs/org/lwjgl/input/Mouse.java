// Stand-in for LWJGL 2's org.lwjgl.input.Mouse, which Minecraft 1.8.9 provides: cursor (origin bottom left, as in
// LWJGL 2), buttons, wheel and the event queue, set by the host (a test, or the example's window).
package org.lwjgl.input;

import java.util.ArrayDeque;
import java.util.Queue;

public class Mouse {
    private static final boolean[] buttons = new boolean[8];
    private static final Queue<int[]> events = new ArrayDeque<>();
    private static int[] event;
    private static int x;
    private static int y;
    private static int dx;
    private static int dy;
    private static int wheel;

    public static synchronized void setPosition(int newX, int newY) {
        dx += newX - x;
        dy += newY - y;
        x = newX;
        y = newY;
    }

    public static synchronized void setButtonDown(int button, boolean state) {
        buttons[button] = state;
        // Only button changes queue events; LWJGL also queues moves and wheel turns, with button
        // -1.
        events.add(new int[]{button, state ? 1 : 0});
    }

    public static synchronized void scroll(int amount) {
        wheel += amount;
    }

    public static int getX() {
        return x;
    }

    public static int getY() {
        return y;
    }

    public static synchronized int getDX() {
        int result = dx;
        dx = 0;
        return result;
    }

    public static synchronized int getDY() {
        int result = dy;
        dy = 0;
        return result;
    }

    public static synchronized int getDWheel() {
        int result = wheel;
        wheel = 0;
        return result;
    }

    public static boolean isButtonDown(int button) {
        return button >= 0 && button < buttons.length && buttons[button];
    }

    public static synchronized boolean next() {
        event = events.poll();
        return event != null;
    }

    public static int getEventButton() {
        return event[0];
    }

    public static boolean getEventButtonState() {
        return event[1] == 1;
    }
}
