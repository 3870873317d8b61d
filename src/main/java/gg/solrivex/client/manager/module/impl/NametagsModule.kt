/*
 * Declares the nametag visual module, which is marked @Toggled and holds two settings that both
 * start on: your own nametag in third person, and a background behind tags. No render or event
 * code lives in this class; it only registers the settings.
 */
package gg.solrivex.client.manager.module.impl

import gg.solrivex.client.manager.language.TranslationText
import gg.solrivex.client.manager.module.Module
import gg.solrivex.client.manager.module.data.Category
import gg.solrivex.client.manager.module.data.ModuleInfo
import gg.solrivex.client.manager.module.data.Toggled
import gg.solrivex.client.manager.setting.BoolSetting
import gg.solrivex.client.manager.setting.SettingType

@ModuleInfo(TranslationText.MODULE_NAMETAGS, "Customise The Nametags", Category.Visual)
@Toggled
class NametagsModule : Module("nametags.png") {

    init {
        // Both setting names are the keys any getSetting lookup must match exactly.
        Create { BoolSetting("Third Person Nametag", "Wether or not to render your nametag in third person", "General", true, SettingType.Switch) }
        Create { BoolSetting("Background", "Show The Background", "Visual", true, SettingType.Checkbox) }
    }

}
