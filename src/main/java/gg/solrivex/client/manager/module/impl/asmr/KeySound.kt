/*
 * Loads a .wav clip named after the key, lowercased with the default locale, and replays it
 * through playAndRestart. A failed load is printed and logged instead of thrown, so construction
 * still succeeds.
 */
package gg.solrivex.client.manager.module.impl.asmr

import gg.solrivex.bridge.Platform
import gg.solrivex.client.utils.client.Logger
import gg.solrivex.client.utils.sound.Sound
import java.util.Locale

class KeySound(var key: String) {

    var sound: Sound? = Sound()

    init {
        try {
            sound?.load(Platform.minecraft.textureManager.newIdentifier("asmr/keyboard/nk_cream/${key.lowercase(Locale.getDefault())}.wav"))
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.error("Failed To Load Sound!")
        }
    }

    var pressed = false
    var lastPressKey = 0

    fun play() {
        sound?.playAndRestart()
    }

    fun setVolume(volume: Float) {
        sound?.setVolume(volume)
    }
}
