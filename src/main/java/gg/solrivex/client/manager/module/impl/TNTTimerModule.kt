/*
 * Declares the TNT timer visual module, which has no settings. It keeps three private fields: a
 * formatter, a nullable current TNT reference typed as Any, and a tick delta that starts at 0.
 */
package gg.solrivex.client.manager.module.impl

import gg.solrivex.client.manager.language.TranslationText
import gg.solrivex.client.manager.module.Module
import gg.solrivex.client.manager.module.data.Category
import gg.solrivex.client.manager.module.data.ModuleInfo
import gg.solrivex.client.manager.module.data.NoIcon
import java.text.DecimalFormat

@NoIcon
@ModuleInfo(TranslationText.MODULE_TNT, "Adds a timer above TNT", Category.Visual)
class TNTTimerModule : Module("tnttimer.png") {
    /**
     * The "0.00" pattern always prints two decimals, so 1.5 formats as "1.50".
     */
    private val timeFormatter = DecimalFormat("0.00")
    private var currentTNT: Any? = null
    private var tickDelta = 0f
}
