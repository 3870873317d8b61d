/*
 * Holds the sprint key down on each call while the toggle sprint module is on.
 */
package gg.solrivex.client.manager.module.impl.sprint

import gg.solrivex.bridge.Platform
import gg.solrivex.client.Solar
import gg.solrivex.client.manager.module.impl.ToggleSprintModule

object SprintUtil {
    @JvmStatic
    fun update() {
        // Does nothing when no ToggleSprintModule is registered. While the module is off the key
        // is left as it is, not released.
        val module = Solar.instance.moduleManager.getModule<ToggleSprintModule>() ?: return
        if (module.isToggled) Platform.minecraft.options.sprintKey.`solar$setState`(true)
    }
}
