/*
 * Shows the current server's ping as a text HUD line. getText builds the line on each call, for
 * example "42 ms".
 */
package gg.solrivex.client.manager.module.impl

import gg.solrivex.bridge.Platform
import gg.solrivex.client.manager.language.TranslationText
import gg.solrivex.client.manager.module.data.Category
import gg.solrivex.client.manager.module.data.ModuleInfo
import gg.solrivex.client.manager.module.data.Toggled
import gg.solrivex.client.manager.module.render.types.TextHudModule

@Toggled
@ModuleInfo(TranslationText.MODULE_PING, "Display your Ping", Category.HUD)
class PingModule: TextHudModule("ping.png") {

    override fun getText(): String = "${ping} ms"

    /**
     * Reads the current server entry on each access. When there is no entry the getter returns -1,
     * so the HUD shows "-1 ms".
     */
    private val ping: Long
        get() {
            Platform.minecraft.currentServerEntry?.let {
                return it.ping()
            } ?: return -1
        }
}
