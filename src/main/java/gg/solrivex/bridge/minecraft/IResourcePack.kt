/*
 * Describes a resource pack by name and icon image, with a mutable selection list.
 */
package gg.solrivex.bridge.minecraft

import java.awt.image.BufferedImage

interface IResourcePack {
    val name: String
    val icon: BufferedImage
    val selectedResourcePacks: MutableList<IResourcePack>
}
