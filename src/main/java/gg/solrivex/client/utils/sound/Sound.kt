/*
 * loads one audio clip at a time, from a game resource or a file, and controls playback on it;
 * each load closes the previous clip before opening a new one, and every other call does nothing
 * while no clip has been loaded.
 */
package gg.solrivex.client.utils.sound

import gg.solrivex.bridge.Platform
import gg.solrivex.bridge.minecraft.util.IIdentifier
import java.io.BufferedInputStream
import java.io.File
import javax.sound.sampled.AudioSystem
import javax.sound.sampled.Clip
import javax.sound.sampled.FloatControl
import kotlin.math.ln

class Sound {
    var clip: Clip? = null

    @Throws(Exception::class)
    fun load(location: IIdentifier) {
        clip?.close()
        clip = AudioSystem.getClip()
        AudioSystem.getAudioInputStream(
            BufferedInputStream(
                Platform.minecraft.resourceManager.getResourceInputStream(
                    location,
                ),
            ),
        ).use { clip?.open(it) }
    }

    @Throws(Exception::class)
    fun load(file: File) {
        clip?.close()
        clip = AudioSystem.getClip()
        AudioSystem.getAudioInputStream(file).use { clip?.open(it) }
    }

    fun playAndRestart() {
        // restarts from frame zero only when the clip is not playing, so a call while it plays is
        // ignored; a null clip compares unequal to false and is skipped.
        if (clip?.isRunning == false) {
            clip?.framePosition = 0
            clip?.start()
        }
    }

    fun play() {
        clip?.start()
    }

    fun pause() {
        clip?.stop()
    }

    fun setVolume(volume: Float) {
        val gainControl: FloatControl = clip?.getControl(FloatControl.Type.MASTER_GAIN) as FloatControl
        // convert linear volume to decibels
        val db = (ln(volume) / ln(10.0) * 20.0).toFloat()
        // raised to the control's minimum so very small volumes, including zero, stay within
        // range.
        gainControl.value = db.coerceAtLeast(gainControl.minimum)
    }

}
