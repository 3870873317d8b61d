/*
 * Declares the raw mouse input player module, which is marked @Toggled and has no settings. Its
 * only state is a pair of shared integer counters kept in the companion object.
 */
package gg.solrivex.client.manager.module.impl

import gg.solrivex.client.manager.language.TranslationText
import gg.solrivex.client.manager.module.Module
import gg.solrivex.client.manager.module.data.Category
import gg.solrivex.client.manager.module.data.ModuleInfo
import gg.solrivex.client.manager.module.data.NoIcon
import gg.solrivex.client.manager.module.data.Toggled

@Toggled
@NoIcon
@ModuleInfo(TranslationText.MODULE_RAWMOUSE, "Raw Mouse Input", Category.Player)
class RawMouseModule : Module("rawmouse.png") {
    /**
     * dx and dy live on the companion, so all code shares one pair no matter which module instance
     * exists. Both start at 0.
     */
    companion object {
        var dx = 0
        var dy = 0
    }
}
