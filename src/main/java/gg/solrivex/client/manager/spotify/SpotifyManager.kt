/*
 * Wraps one Spotify API client created with the manager and started by init. Track accessors and
 * display text sit on top of two guard checks, which differ only in whether playback must also be
 * running.
 */
package gg.solrivex.client.manager.spotify

import de.labystudio.spotifyapi.SpotifyAPI
import de.labystudio.spotifyapi.SpotifyAPIFactory

import gg.solrivex.client.manager.data.IManager
import gg.solrivex.client.manager.language.TranslationText

class SpotifyManager : IManager {
    val api: SpotifyAPI = SpotifyAPIFactory.create()

    override fun init() {
        api.initialize()
    }

    fun isActive(): Boolean {
        return api.isInitialized && api.hasTrack() && api.track != null && api.isPlaying
    }

    fun isNotNull(): Boolean {
        return api.isInitialized && api.hasTrack() && api.track != null
    }

    /**
     * Reads the track with no guard, so it only makes sense once isNotNull is true.
     */
    val trackName: String
        get() = api.track.name

    val trackArtist: String
        get() = api.track.artist

    /**
     * Shows the translated no-track text when playback is paused, even if a track is loaded.
     */
    val trackText: String
        get() = if (isActive()) "$trackName - $trackArtist" else TranslationText.TEXT_NO_TRACKS.translatedText
}
