// Stand-in for Legacy Fabric API's KeyBindingHelper: keeps the key bindings that mods register.
package net.legacyfabric.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_327;

public class KeyBindingHelper {
    public static final List<class_327> registered = new ArrayList<>();

    public static class_327 registerKeyBinding(class_327 keyBinding) {
        registered.add(keyBinding);
        return keyBinding;
    }
}
