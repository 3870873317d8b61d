// Stand-in for Minecraft 1.8.9 net/minecraft/resource/Resource.
package net.minecraft;

import java.io.InputStream;

public class class_1652 {
    private final InputStream stream;

    public class_1652(InputStream stream) {
        this.stream = stream;
    }

    public InputStream method_5888() {
        return stream;
    }
}
