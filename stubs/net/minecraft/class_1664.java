// Stand-in for Minecraft 1.8.9 net/minecraft/client/resource/language/I18n: no language files, keys are their own text.
package net.minecraft;

public class class_1664 {
    public static String method_5934(String key, Object... args) {
        // Formats the key itself; Minecraft translates it first.
        return String.format(key, args);
    }
}
