// Stand-in for Minecraft 1.8.9 net/minecraft/client/font/TextRenderer: keeps the strings drawn this frame instead of drawing glyphs.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_370 {
    public int field_1141 = 9;
    public final List<String> drawn = new ArrayList<>();

    /**
     * Every character is 6 wide here; Minecraft measures each glyph.
     */
    public int method_954(String text) {
        return text.length() * 6;
    }

    public int method_9417(String text, float x, float y, int color, boolean shadow) {
        drawn.add(text);
        return (int) x + method_954(text);
    }
}
