// Stand-in for Minecraft 1.8.9 net/minecraft/client/option/GameOptions.
package net.minecraft;

public class class_347 {
    public class_327 field_940 = new class_327("key.attack", -100, "key.categories.gameplay");
    public class_327 field_941 = new class_327("key.use", -99, "key.categories.gameplay");
    public class_327 field_7657 = new class_327("key.sprint", 29, "key.categories.movement");
    public int field_949;
    public float field_958 = 70f;
    public float field_959;
    public float field_972 = 0.5f;
    public boolean field_975 = true;
    public boolean hudHidden;
    public int guiScale;
    public String field_963 = "en_US";
}
