/*
 * Declares the settings for the block hover outline: a Fill switch and colour, and an Outline
 * switch, colour and width. The third argument of each setting places it in a "Fill" or "Outline"
 * group. No drawing code is here. The modules shown read settings back through getSetting by their
 * exact name strings, so renaming one changes what such a lookup finds.
 */
package gg.solrivex.client.manager.module.impl

import gg.solrivex.client.manager.language.TranslationText
import gg.solrivex.client.manager.module.Module
import gg.solrivex.client.manager.module.data.Category
import gg.solrivex.client.manager.module.data.ModuleInfo
import gg.solrivex.client.manager.setting.BoolSetting
import gg.solrivex.client.manager.setting.ColorSetting
import gg.solrivex.client.manager.setting.SettingType
import gg.solrivex.client.manager.setting.SliderSetting

import java.awt.Color

@ModuleInfo(
    name = TranslationText.MODULE_BLOCKOUTLINE,
    description = "Customise The Block Hover Outline",
    category = Category.Visual
)
class BlockOutlineModule : Module("blockoutline.png") {
    init {
        Create {
            // Fill starts off and Outline starts on.
            BoolSetting(
                "Fill",
                "",
                "Fill",
                false,
                SettingType.Switch
            )
        }

        Create {
            // This is white at alpha 50 of 255, about 20 percent opacity.
            ColorSetting(
                "Fill Color",
                "",
                "Fill",
                Color(255, 255, 255, 50),
                true,
                SettingType.Color
            )
        }

        Create {
            BoolSetting(
                "Outline",
                "",
                "Outline",
                true,
                SettingType.Switch
            )
        }

        Create {
            // This is black at alpha 102 of 255, which is 40 percent opacity.
            ColorSetting(
                "Outline Color",
                "",
                "Outline",
                Color(0, 0, 0, 102),
                true,
                SettingType.Color
            )
        }

        Create {
            SliderSetting(
                "Outline Width",
                "",
                "Outline",
                1.0F,
                5.0F,
                20.0F,
                SettingType.Slider
            )
        }
    }
}
