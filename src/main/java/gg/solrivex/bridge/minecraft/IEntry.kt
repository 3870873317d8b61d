/*
 * Describes a named resource pack entry whose icon can be loaded, bound and closed.
 */
package gg.solrivex.bridge.minecraft

interface IEntry {
    val name: String
    val description: String
    fun loadIcon()
    fun bindIcon()
    fun close()

    /**
     * The entry's resource pack
     */
    val resourcePack: IResourcePack
}
