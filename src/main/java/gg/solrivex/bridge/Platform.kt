/*
 * Holds the bridge implementations supplied through init and hands them out through checked
 * getters. Until init runs, each bridge getter throws NullPointerException, while version falls
 * back to v1_8_9.
 */
package gg.solrivex.bridge

import gg.solrivex.bridge.client.IClient
import gg.solrivex.bridge.data.MinecraftVersion
import gg.solrivex.bridge.lwjgl.ILWJGL
import gg.solrivex.bridge.minecraft.IMinecraft
import gg.solrivex.bridge.skia.ISkia

/**
 * Platform Manager Class For Minecraft Bridges
 */
object Platform {
    /**
     * Nullable until init, so the getters below can detect missing setup.
     */
    private var versionBridge: MinecraftVersion? = null
    private var minecraftBridge: IMinecraft? = null
    private var lwjglBridge: ILWJGL? = null
    private var skiaBridge: ISkia? = null
    private var clientBridge: IClient? = null

    /**
     * Must be called before any bridge getter; calling it again replaces all five bridges.
     */
    fun init(version: MinecraftVersion, minecraft: IMinecraft, lwjgl: ILWJGL, skia: ISkia, client: IClient) {
        this.versionBridge = version
        this.minecraftBridge = minecraft
        this.lwjglBridge = lwjgl
        this.skiaBridge = skia
        this.clientBridge = client
    }

    val minecraft: IMinecraft
        get() = this.minecraftBridge ?: throw NullPointerException("Could Not Initialize Minecraft Bridge!")

    val LWJGL: ILWJGL
        get() = this.lwjglBridge ?: throw NullPointerException("Could Not Initialize LWJGL Bridge!")

    val skia: ISkia
        get() = this.skiaBridge ?: throw NullPointerException("Could Not Initialize Skia Bridge!")

    val client: IClient
        get() = this.clientBridge ?: throw NullPointerException("Could Not Initialize Client Bridge!")

    /**
     * Unlike the other getters, version never throws: it returns v1_8_9 when init has not run.
     */
    val version: MinecraftVersion
        get() = this.versionBridge ?: MinecraftVersion.v1_8_9
}
