/*
 * Holds one module's saved state: its name, on/off flag, setting records and an optional screen
 * position, which defaults to null.
 */
package gg.solrivex.client.manager.module.data

import gg.solrivex.client.manager.module.render.Position

data class ModuleConfig(
    val name: String,
    val toggled: Boolean,
    val settings: List<SettingConfig>,
    val position: Position? = null
)
