/*
 * Registers the old-animations module, which ModuleInfo limits to version 1.8.9 and which is
 * marked @Toggled. It has seven checkboxes, all on by default. They sit in three groups: General
 * for the potion shift option, Items for five held-item, swing and use options, and Player for
 * sneaking.
 */
package gg.solrivex.client.manager.module.impl

import gg.solrivex.bridge.data.MinecraftVersion
import gg.solrivex.client.manager.language.TranslationText
import gg.solrivex.client.manager.module.Module
import gg.solrivex.client.manager.module.data.Category
import gg.solrivex.client.manager.module.data.ModuleInfo
import gg.solrivex.client.manager.module.data.Toggled
import gg.solrivex.client.manager.setting.BoolSetting
import gg.solrivex.client.manager.setting.SettingType

/**
 * Setting version to v1_8_9 ties this module to that Minecraft version.
 */
@ModuleInfo(TranslationText.MODULE_ANIMATIONS, "Brings Back Visuals From 1.7.10", Category.Visual, version = MinecraftVersion.v1_8_9)
@Toggled
class OldAnimationsModule : Module("animations.png") {

    init {
        Create { BoolSetting("Disable Potion Shift", "Disables The Potions Shifting Your Gui", "General", true, SettingType.Checkbox) }
        // The empty second argument leaves this option and the five below it without a
        // description.
        Create { BoolSetting("Block Hitting", "", "Items", true, SettingType.Checkbox) }
        Create { BoolSetting("1.7 Swinging", "", "Items", true, SettingType.Checkbox) }
        Create { BoolSetting("1.7 Drinking/Eating", "", "Items", true, SettingType.Checkbox) }
        Create { BoolSetting("Bow/Rod Animations", "", "Items", true, SettingType.Checkbox) }
        Create { BoolSetting("Third Person Held Items", "", "Items", true, SettingType.Checkbox) }
        Create { BoolSetting("1.7 Sneaking", "", "Player", true, SettingType.Checkbox) }
    }
}
