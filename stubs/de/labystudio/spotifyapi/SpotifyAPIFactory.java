// Replacement for LabyStudio's java-spotify-api (de.labystudio.spotifyapi): hands out the API for this system.
package de.labystudio.spotifyapi;

public class SpotifyAPIFactory {
    public static SpotifyAPI create() {
        return new MprisSpotifyAPI();
    }
}
