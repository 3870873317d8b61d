/*
 * While the module is toggled, checks the snaplook key on every tick. Holding the key forces
 * perspective 2; releasing it puts back the saved perspective. camChecked records whether the
 * perspective has been restored since the last hold. Only the first held tick after a restore
 * saves the current perspective, so the following held ticks do not overwrite the saved value with
 * 2.
 */
package gg.solrivex.client.manager.module.impl

import gg.solrivex.bridge.Platform
import gg.solrivex.bridge.lwjgl.input.Key
import gg.solrivex.bridge.lwjgl.input.KEY_X
import gg.solrivex.client.Solar
import gg.solrivex.client.manager.language.TranslationText
import gg.solrivex.client.manager.module.Module
import gg.solrivex.client.manager.module.data.Category
import gg.solrivex.client.manager.module.data.ModuleInfo
import gg.solrivex.client.manager.module.data.NoIcon
import gg.solrivex.client.manager.setting.KeySetting
import gg.solrivex.client.manager.setting.SettingType
import gg.solrivex.client.utils.event.Subscribe
import gg.solrivex.client.utils.event.impl.TickEvent

@NoIcon
@ModuleInfo(TranslationText.MODULE_SNAPLOOK, "Look Behind You With One Key", Category.Player, new = true)
class SnaplookModule : Module("snaplook.png") {

    init {
        // onTick polls the key returned by keyBindManager.getSnaplookKey() and does not read this
        // setting within this class.
        Create { KeySetting("KeyBind", "", "General", Key.KEY_X.keyCode, SettingType.KeyBind) }
    }

    /**
     * camChecked starts false, and previousPerspective starts at 0.
     */
    var camChecked = false
    private var previousPerspective = 0

    @Subscribe
    fun onTick(event: TickEvent) {
        if (isToggled) {
            val key = Solar.instance.keyBindManager.getSnaplookKey()
            if (key.`solar$isKeyDown`()) {
                // Example: the perspective is 1 and camChecked is true. On the first held tick, 1
                // is saved and camChecked becomes false. On later held ticks nothing is saved and
                // the perspective stays 2.
                if (camChecked) previousPerspective = Platform.minecraft.options.perspective
                camChecked = false
                // 2 = third person facing the player
                Platform.minecraft.options.perspective = 2
            } else if (!camChecked) {
                // This runs once per release. It sets camChecked so that following ticks with the
                // key up leave the perspective alone, then puts back the saved value.
                camChecked = true
                Platform.minecraft.options.perspective = previousPerspective
            }
        }
    }
}
