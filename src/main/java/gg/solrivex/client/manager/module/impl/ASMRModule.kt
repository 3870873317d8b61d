/*
 * Plays a keyboard sound when a key goes down. Once per module instance, loadKeyboardSounds fills
 * keyMap with a KeySound for every key code from 0 to 255. On each TickEvent while toggled, onTick
 * copies the Volume slider into every sound, clears the pressed flag of keys that are up, and then
 * plays held keys that are not yet flagged. The pressed flag makes a held key sound once rather
 * than on every tick.
 */
package gg.solrivex.client.manager.module.impl

import gg.solrivex.bridge.Platform
import gg.solrivex.bridge.lwjgl.input.Key
import gg.solrivex.bridge.lwjgl.input.KEY_BACK
import gg.solrivex.bridge.lwjgl.input.KEY_CAPITAL
import gg.solrivex.bridge.lwjgl.input.KEY_LSHIFT
import gg.solrivex.bridge.lwjgl.input.KEY_RETURN
import gg.solrivex.bridge.lwjgl.input.KEY_RSHIFT
import gg.solrivex.bridge.lwjgl.input.KEY_SPACE
import gg.solrivex.bridge.lwjgl.input.KEY_TAB
import gg.solrivex.client.manager.language.TranslationText
import gg.solrivex.client.manager.module.Module
import gg.solrivex.client.manager.module.data.Category
import gg.solrivex.client.manager.module.data.ModuleInfo
import gg.solrivex.client.manager.module.data.NoIcon
import gg.solrivex.client.manager.module.data.Toggled
import gg.solrivex.client.manager.module.impl.asmr.KeySound
import gg.solrivex.client.manager.setting.SettingType
import gg.solrivex.client.manager.setting.SliderSetting
import gg.solrivex.client.utils.RandomUtils
import gg.solrivex.client.utils.event.Subscribe
import gg.solrivex.client.utils.event.impl.TickEvent

@NoIcon
@Toggled
@ModuleInfo(
    name = TranslationText.MODULE_ASMR,
    description = "Built In Keyboard/Mouse Sounds ASMR",
    category = Category.Player
)
class ASMRModule : Module("asmr.png") {

    /**
     * After loading, this holds an entry for every code from 0 to 255, so each code the tick scan
     * finds held has a sound.
     */
    private val keyMap: MutableMap<Int, KeySound> = mutableMapOf()
    /**
     * This starts at 0, so the first tick whose slider value is not 0 pushes that value to every
     * sound.
     */
    private var appliedVolume = 0.0f
    /**
     * Enabling the module again reuses the existing KeySound objects instead of building new ones.
     */
    private var soundsLoaded = false

    init {
        Create {
            SliderSetting(
                "Volume",
                "Keyboard Sound Volume",
                "General",
                0.0f,
                0.5f,
                1.0f,
                SettingType.Slider
            )
        }
    }

    override fun onEnable() {
        super.onEnable()
        loadKeyboardSounds()
    }

    @Subscribe
    fun onTick(event: TickEvent) {
        if (this.isToggled) {
            val volume = (getSetting("Volume") as SliderSetting).currentSlider
            // The sounds are touched only when the slider has changed, so a steady value costs one
            // comparison per tick.
            if (appliedVolume != volume) {
                appliedVolume = volume
                for ((_, sound) in keyMap) {
                    sound.setVolume(appliedVolume)
                }
            }

            // release sounds whose key is no longer held
            for ((key, sound) in keyMap) {
                if (sound.pressed && !Platform.LWJGL.keyboard.isKeyDown(key)) {
                    sound.pressed = false
                }
            }

            // A sound plays only on the tick its key is first seen down. Its pressed flag then
            // stays true until the release pass sees the key up, so a key released and pressed
            // again between two ticks makes no second sound.
            for (keyCode in 0..<256) {
                if (Platform.LWJGL.keyboard.isKeyDown(keyCode)) {
                    if (keyMap.get(keyCode) != null) {
                        keyMap.get(keyCode)?.let {
                            if (!it.pressed) {
                                it.play()
                                it.pressed = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Named keys get named sounds, and both shift keys share "shift". Every other code gets a
     * sound named by the number from RandomUtils.randI(1, 5), drawn once, so a key keeps the same
     * sound for as long as this instance lives.
     */
    fun loadKeyboardSounds() {

        if (!soundsLoaded) {
            for (keyCode in 0..<256) {
                if (keyCode == Key.KEY_TAB.keyCode) {
                    keyMap.put(Key.KEY_TAB.keyCode, KeySound("tab"))
                } else if (keyCode == Key.KEY_BACK.keyCode) {
                    keyMap.put(Key.KEY_BACK.keyCode, KeySound("backspace"))
                } else if (keyCode == Key.KEY_CAPITAL.keyCode) {
                    keyMap.put(Key.KEY_CAPITAL.keyCode, KeySound("capslock"))
                } else if (keyCode == Key.KEY_RETURN.keyCode) {
                    keyMap.put(Key.KEY_RETURN.keyCode, KeySound("enter"))
                } else if (keyCode == Key.KEY_SPACE.keyCode) {
                    keyMap.put(Key.KEY_SPACE.keyCode, KeySound("space"))
                } else if (keyCode == Key.KEY_LSHIFT.keyCode) {
                    keyMap.put(Key.KEY_LSHIFT.keyCode, KeySound("shift"))
                } else if (keyCode == Key.KEY_RSHIFT.keyCode) {
                    keyMap.put(Key.KEY_RSHIFT.keyCode, KeySound("shift"))
                } else {
                    val s: String = RandomUtils.randI(1, 5).toString()
                    keyMap.put(keyCode, KeySound(s))
                }
            }
        }
        soundsLoaded = true
    }
}
