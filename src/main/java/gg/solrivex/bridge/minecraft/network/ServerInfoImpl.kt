/*
 * Reads the ping from field_1690 of the object that method_6625 returns, looked up on each call.
 */
package gg.solrivex.bridge.minecraft.network

import net.minecraft.class_1600

class ServerInfoImpl : IServerInfo {
    override fun ping(): Long = class_1600.method_2965().method_6625().field_1690
}
