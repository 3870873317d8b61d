// Stand-in for Minecraft 1.8.9 net/minecraft/client/gl/ShaderEffect: reads the post effect's passes and counts its renders.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class class_1872 {
    private final List<class_1873> field_8041 = new ArrayList<>();
    public int width;
    public int height;
    public int renders;

    public class_1872(class_1532 textureManager, class_1654 resourceManager, class_1862 framebuffer, class_1653 location) throws IOException {
        JsonObject json = JsonParser.parseReader(new InputStreamReader(resourceManager.method_5893(location).method_5888(), StandardCharsets.UTF_8)).getAsJsonObject();
        // Keeps only each pass's name and the first of each uniform's values; no programs or
        // targets are built, unlike Minecraft's effect.
        for (JsonElement pass : json.getAsJsonArray("passes")) {
            class_1873 shader = new class_1873(pass.getAsJsonObject().get("name").getAsString());
            JsonElement uniforms = pass.getAsJsonObject().get("uniforms");
            if (uniforms != null) for (JsonElement uniform : uniforms.getAsJsonArray())
                shader.uniforms.put(uniform.getAsJsonObject().get("name").getAsString(), uniform.getAsJsonObject().getAsJsonArray("values").get(0).getAsFloat());
            field_8041.add(shader);
        }
        method_6946(framebuffer.field_7983, framebuffer.field_7984);
    }

    public void method_6945(float tickDelta) {
        renders++;
    }

    public void method_6946(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
