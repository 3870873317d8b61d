/*
 * Declares the metadata annotation for a module, with RUNTIME retention so reflection can read it
 * while the program runs.
 */
package gg.solrivex.client.manager.module.data

import gg.solrivex.bridge.data.MinecraftVersion
import gg.solrivex.client.manager.language.TranslationText

/**
 * name is a TranslationText rather than a String, and version defaults to MinecraftVersion.ALL.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ModuleInfo(

    val name: TranslationText,

    val description: String,

    val category: Category,

    val new: Boolean = false,

    val version: MinecraftVersion = MinecraftVersion.ALL

)
