// Stand-in for Minecraft 1.8.9 net/minecraft/client/util/Session.
package net.minecraft;

public class class_355 {
    private final String username;

    public class_355(String username) {
        this.username = username;
    }

    public String method_5583() {
        return username;
    }
}
