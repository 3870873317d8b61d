// Stand-in for Minecraft 1.8.9 net/minecraft/client/render/model/json/ModelTransformation.
package net.minecraft;

public class class_2462 {
    public enum class_2464 {
        field_10992, field_10993, field_10994
    }
}
