/*
 * Describes a module by its name, description, category and the MinecraftVersion it targets.
 */
package gg.solrivex.client.manager.module.data

import gg.solrivex.bridge.data.MinecraftVersion

data class ModuleData(
    val name: String,
    val description: String,
    val category: Category,
    val version: MinecraftVersion
)
