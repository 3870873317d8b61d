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
    private var versionBridge: MinecraftVersion? = null
    private var minecraftBridge: IMinecraft? = null
    private var lwjglBridge: ILWJGL? = null
    private var skiaBridge: ISkia? = null
    private var clientBridge: IClient? = null

    fun init(version: MinecraftVersion, minecraft: IMinecraft, lwjgl: ILWJGL, skia: ISkia, client: IClient) {
        this.versionBridge = version
        this.minecraftBridge = minecraft
        this.lwjglBridge = lwjgl
        this.skiaBridge = skia
        this.clientBridge = client
    }

    fun getMinecraft(): IMinecraft {
        return this.minecraftBridge ?: throw NullPointerException("Could Not Initialize Minecraft Bridge!")
    }

    fun getLWJGL(): ILWJGL {
        return this.lwjglBridge ?: throw NullPointerException("Could Not Initialize LWJGL Bridge!")
    }

    fun getSkia(): ISkia {
        return this.skiaBridge ?: throw NullPointerException("Could Not Initialize Skia Bridge!")
    }

    fun getClient(): IClient {
        return this.clientBridge ?: throw NullPointerException("Could Not Initialize Client Bridge!")
    }

    fun getVersion(): MinecraftVersion {
        return this.versionBridge ?: MinecraftVersion.v1_8_9
    }
}
