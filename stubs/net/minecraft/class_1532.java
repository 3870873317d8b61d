// Stand-in for Minecraft 1.8.9 net/minecraft/client/texture/TextureManager: remembers the bound texture.
package net.minecraft;

public class class_1532 {
    public class_1653 bound;

    public void method_5849(class_1653 id) {
        bound = id;
    }
}
