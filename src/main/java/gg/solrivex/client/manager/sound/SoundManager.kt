/*
 * Holds one click sound that stays unloaded until init loads a bundled WAV resource into it.
 */
package gg.solrivex.client.manager.sound

import gg.solrivex.bridge.Platform
import gg.solrivex.client.manager.data.IManager
import gg.solrivex.client.utils.sound.Sound

class SoundManager : IManager {
    val clickSound = Sound()

    override fun init() {
        clickSound.load(Platform.minecraft.textureManager.newIdentifier("audio/ui/hover_sound.WAV"))
    }
}
