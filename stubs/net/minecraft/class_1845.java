// Stand-in for Minecraft 1.8.9 net/minecraft/client/network/ClientPlayNetworkHandler: keeps the packets it is asked to send.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1845 {
    public final List<class_700> sent = new ArrayList<>();
    public boolean joined;

    /**
     * Only records the packet; Minecraft sends it to the server.
     */
    public void method_6840(class_700 packet) {
        sent.add(packet);
    }

    public void method_7580(class_2025 packet) {
        joined = true;
    }
}
