/*
 * Pairs a module's fixed ModuleData with its mutable toggle flag and its list of live Setting
 * objects.
 */
package gg.solrivex.client.manager.module.data

import gg.solrivex.client.manager.setting.Setting

data class ModuleSerializable(
    var toggled: Boolean,
    var settings: List<Setting>,
    val data: ModuleData
) {
}
