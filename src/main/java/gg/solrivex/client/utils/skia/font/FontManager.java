/*
 * Caches one Typeface per resource path in a static map and builds a fresh Font of the requested
 * size on each call.
 */
package gg.solrivex.client.utils.skia.font;

import io.github.humbleui.skija.Data;
import io.github.humbleui.skija.Font;
import io.github.humbleui.skija.Typeface;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import lombok.SneakyThrows;

/**
 * Loads each font face once from assets/solar/fonts and hands out fonts of it in any size.
 */
public class FontManager {

    private static final Map<String, Typeface> typefaces = new HashMap<>();

    /**
     * Lombok rethrows the IOException unchecked, so callers need no throws clause.
     */
    @SneakyThrows
    public static Font font(String path, float size) {
        Typeface typeface = typefaces.get(path);
        if (typeface == null) {
            try (InputStream is = FontManager.class.getClassLoader().getResourceAsStream("assets/solar/fonts/" + path)) {
                // A path with no resource fails here, and nothing is cached for it.
                if (is == null) throw new java.io.IOException("Font Not Found: " + path);
                typeface = Typeface.makeFromData(Data.makeFromBytes(is.readAllBytes()));
            }
            // Stored only after a successful load, so a failed path is retried on the next call.
            typefaces.put(path, typeface);
        }
        // Each call returns a new Font, even for a repeated size.
        return new Font(typeface, size);
    }
}
