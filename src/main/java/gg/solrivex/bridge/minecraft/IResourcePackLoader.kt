/*
 * Exposes the selected pack entries as a mutable list that callers can change.
 */
package gg.solrivex.bridge.minecraft

interface IResourcePackLoader {
    val selectedResourcePacks: MutableList<IEntry>
}
