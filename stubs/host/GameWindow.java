// Stand-in for the game's display (LWJGL 2's Display on 1.8.9): a GLFW window with a GL compatibility context,
// whose keys and mouse feed the org.lwjgl.input stand-ins as the LWJGL 2 keyboard and mouse.
package host;

import java.util.HashMap;
import java.util.Map;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL;

public class GameWindow {
    private static final Map<String, Integer> GLFW_NAMES = Map.ofEntries(
            Map.entry("SPACE", GLFW.GLFW_KEY_SPACE), Map.entry("ESCAPE", GLFW.GLFW_KEY_ESCAPE), Map.entry("RETURN", GLFW.GLFW_KEY_ENTER),
            Map.entry("TAB", GLFW.GLFW_KEY_TAB), Map.entry("BACK", GLFW.GLFW_KEY_BACKSPACE), Map.entry("LSHIFT", GLFW.GLFW_KEY_LEFT_SHIFT),
            Map.entry("RSHIFT", GLFW.GLFW_KEY_RIGHT_SHIFT), Map.entry("LCONTROL", GLFW.GLFW_KEY_LEFT_CONTROL), Map.entry("LMENU", GLFW.GLFW_KEY_LEFT_ALT),
            Map.entry("RMENU", GLFW.GLFW_KEY_RIGHT_ALT), Map.entry("CAPITAL", GLFW.GLFW_KEY_CAPS_LOCK), Map.entry("UP", GLFW.GLFW_KEY_UP),
            Map.entry("DOWN", GLFW.GLFW_KEY_DOWN), Map.entry("LEFT", GLFW.GLFW_KEY_LEFT), Map.entry("RIGHT", GLFW.GLFW_KEY_RIGHT),
            Map.entry("DELETE", GLFW.GLFW_KEY_DELETE));
    private final Map<Integer, Integer> keys = new HashMap<>();
    public final long handle;
    public final int width;
    public final int height;

    public GameWindow(int width, int height, String title) {
        this.width = width;
        this.height = height;
        if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW could not start (is there a display?)");
        GLFW.glfwWindowHint(GLFW.GLFW_RESIZABLE, GLFW.GLFW_FALSE);
        handle = GLFW.glfwCreateWindow(width, height, title, 0, 0);
        if (handle == 0) throw new IllegalStateException("GLFW could not open a window");
        GLFW.glfwMakeContextCurrent(handle);
        GL.createCapabilities();

        // Only keys named by one character, by an F number or in GLFW_NAMES are mapped. Others,
        // such as the numpad keys, never reach Keyboard, whereas LWJGL 2 reports every key.
        for (int code = 1; code < 256; code++) {
            String name = Keyboard.getKeyName(code);
            if (name == null) continue;
            if (name.length() == 1) keys.put((int) name.charAt(0), code);
            else if (name.matches("F\\d+")) keys.put(GLFW.GLFW_KEY_F1 + Integer.parseInt(name.substring(1)) - 1, code);
            else if (GLFW_NAMES.containsKey(name)) keys.put(GLFW_NAMES.get(name), code);
        }
        GLFW.glfwSetKeyCallback(handle, (window, key, scancode, action, mods) -> {
            Integer code = keys.get(key);
            // The character passed is the GLFW key code, so letters arrive in upper case
            // regardless of shift, unlike LWJGL 2, which gives the character actually typed.
            if (code != null && action != GLFW.GLFW_REPEAT) Keyboard.setKeyDown(code, action == GLFW.GLFW_PRESS, key < 128 ? (char) key : '\0');
        });
        GLFW.glfwSetCursorPosCallback(handle, (window, x, y) -> Mouse.setPosition((int) x, height - 1 - (int) y));
        GLFW.glfwSetMouseButtonCallback(handle, (window, button, action, mods) -> {
            if (button < 8) Mouse.setButtonDown(button, action == GLFW.GLFW_PRESS);
        });
        GLFW.glfwSetScrollCallback(handle, (window, dx, dy) -> Mouse.scroll((int) (dy * 120)));
    }

    public boolean isOpen() {
        return !GLFW.glfwWindowShouldClose(handle);
    }

    public void swapAndPoll() {
        GLFW.glfwSwapBuffers(handle);
        GLFW.glfwPollEvents();
    }

    public void close() {
        GLFW.glfwDestroyWindow(handle);
        GLFW.glfwTerminate();
    }
}
