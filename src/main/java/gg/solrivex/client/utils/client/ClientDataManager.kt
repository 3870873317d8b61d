/*
 * Returns a fixed client name and version, and joins them with the running Minecraft version id
 * into a single title string.
 */
package gg.solrivex.client.utils.client

import gg.solrivex.bridge.Platform

object ClientDataManager {
    @JvmStatic
    fun getName(): String {
        return "Solar Client"
    }

    @JvmStatic
    fun getVersion(): String {
        return "1.0.2"
    }

    @JvmStatic
    fun getTitle(): String {
        return "${getName()} v${getVersion()} | Minecraft ${Platform.version.id}"
    }
}
