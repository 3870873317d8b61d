// Replacement for LabyStudio's java-spotify-api (de.labystudio.spotifyapi), which no registry here serves: the
// Spotify player's current track and whether it plays.
package de.labystudio.spotifyapi;

import de.labystudio.spotifyapi.model.Track;

public interface SpotifyAPI {
    SpotifyAPI initialize();

    boolean isInitialized();

    boolean hasTrack();

    Track getTrack();

    boolean isPlaying();
}
