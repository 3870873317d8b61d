// Replacement for LabyStudio's java-spotify-api (de.labystudio.spotifyapi): a track's name and artist.
package de.labystudio.spotifyapi.model;

public class Track {
    private final String name;
    private final String artist;

    public Track(String name, String artist) {
        this.name = name;
        this.artist = artist;
    }

    public String getName() {
        return name;
    }

    public String getArtist() {
        return artist;
    }
}
