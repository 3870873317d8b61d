/*
 * Immutable pairing of a client version string with a Minecraft version.
 */
package gg.solrivex.client.manager.version.data

import gg.solrivex.bridge.data.MinecraftVersion

data class VersionData(val version: String, val minecraftVersion: MinecraftVersion)
