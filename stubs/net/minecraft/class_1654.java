// Stand-in for Minecraft 1.8.9 net/minecraft/resource/ResourceManager: reads assets/<namespace>/<path> from the classpath.
package net.minecraft;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class class_1654 {
    public class_1652 method_5893(class_1653 id) throws IOException {
        InputStream stream = class_1654.class.getClassLoader().getResourceAsStream("assets/" + id.field_6615 + "/" + id.field_6616);
        if (stream == null) throw new FileNotFoundException(id.toString());
        return new class_1652(stream);
    }
}
