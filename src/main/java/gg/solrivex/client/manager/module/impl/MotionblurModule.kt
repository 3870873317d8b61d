/*
 * Wraps the platform's motion blur effect as a visual module with one Amount slider that runs from
 * 0.1 to 0.9 and starts at 0.4. Construction marks the effect as not loaded. Each display update
 * passes the slider value to the effect. Enabling the module clears the effect's group.
 */
package gg.solrivex.client.manager.module.impl

import gg.solrivex.bridge.Platform
import gg.solrivex.client.manager.language.TranslationText
import gg.solrivex.client.manager.module.Module
import gg.solrivex.client.manager.module.data.Category
import gg.solrivex.client.manager.module.data.ModuleInfo
import gg.solrivex.client.manager.setting.SettingType
import gg.solrivex.client.manager.setting.SliderSetting
import gg.solrivex.client.utils.event.Subscribe
import gg.solrivex.client.utils.event.impl.DisplayUpdateEvent

@ModuleInfo(TranslationText.MODULE_MOTIONBLUR, "Creates A Motionblur Effect", Category.Visual)
class MotionblurModule: Module("motionblur.png") {

    init {
        Platform.client.motionBlur.loaded = false

        Create {
            SliderSetting("Amount", "The Motion Blur Amount", "General", 0.1f, 0.4f, 0.9f, SettingType.Slider)
        }
    }

    @Subscribe
    fun onDisplayUpdate(event: DisplayUpdateEvent) {
        if (isToggled && Platform.minecraft.inGame && Platform.minecraft.currentScreen == null)
            // The value is passed only while the module is on, a world is loaded and no screen is
            // open. Otherwise the effect gets no call on that update.
            Platform.client.motionBlur.onDisplayUpdate((getSetting("Amount") as SliderSetting).currentSlider)
    }

    override fun onEnable() {
        super.onEnable()
        // This runs after the base enable logic, so the effect's group is reset to null each time
        // the module is switched on.
        Platform.client.motionBlur.group = null
    }

}
