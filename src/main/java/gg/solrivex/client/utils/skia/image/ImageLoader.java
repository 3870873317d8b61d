package gg.solrivex.client.utils.skia.image;

import io.github.humbleui.skija.Image;

import java.io.IOException;
import java.io.InputStream;

import lombok.SneakyThrows;

/**
 * Utility class for loading images from the classpath.
 */
public class ImageLoader {

    /**
     * Retrieves an image from the assets folder.
     *
     * @param path The relative path to the image.
     * @return The Image object.
     * @throws IOException If the resource is not found or loading fails (thrown undeclared).
     */
    @SneakyThrows
    public static Image getImage(String path) {
        // No leading slash: ClassLoader resource names are absolute without one.
        final String formattedPath = "assets/solar/images/" + path;

        try (InputStream is = ImageLoader.class.getClassLoader().getResourceAsStream(formattedPath)) {
            // getResourceAsStream returns null for a missing resource instead of throwing.
            if (is == null) {
                throw new IOException("Resource Not Found: " + formattedPath);
            }
            var bytes = is.readAllBytes();
            // Decoding is deferred, so malformed bytes may fail only on first use.
            return Image.makeDeferredFromEncodedBytes(bytes);
        }
    }
}
