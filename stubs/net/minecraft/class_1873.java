// Stand-in for Minecraft 1.8.9 net/minecraft/client/gl/PostProcessShader: its program's name and uniforms.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1873 {
    public final String name;
    public final Map<String, Float> uniforms = new HashMap<>();

    public class_1873(String name) {
        this.name = name;
    }
}
