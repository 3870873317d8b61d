// Replacement for LabyStudio's java-spotify-api (de.labystudio.spotifyapi) on Linux: after initialize(), asks the
// Spotify player every second over the session D-Bus (its MPRIS interface, through dbus-send) for its track and
// playback status.
package de.labystudio.spotifyapi;

import de.labystudio.spotifyapi.model.Track;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * State can only be polled from these fields, whereas the library's SpotifyAPI also calls
 * registered SpotifyListener objects on track and playback changes.
 */
public class MprisSpotifyAPI implements SpotifyAPI {
    private static final Pattern TITLE = Pattern.compile("string \"xesam:title\"\\s+variant\\s+string \"(.*)\"");
    private static final Pattern ARTIST = Pattern.compile("string \"xesam:artist\"\\s+variant\\s+array \\[\\s+string \"(.*)\"");
    private static final Pattern STATUS = Pattern.compile("variant\\s+string \"(\\w+)\"");

    private volatile boolean initialized;
    private volatile Track track;
    private volatile boolean playing;

    @Override
    public SpotifyAPI initialize() {
        Thread poller = new Thread(() -> {
            while (true) {
                poll();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "Spotify MPRIS");
        poller.setDaemon(true);
        poller.start();
        initialized = true;
        return this;
    }

    void poll() {
        String metadata = property("Metadata");
        Matcher title = TITLE.matcher(metadata);
        Matcher artist = ARTIST.matcher(metadata);
        // Tracks here hold only a title and an artist; the library's Track also has an id and a
        // length.
        track = title.find() ? new Track(title.group(1), artist.find() ? artist.group(1) : "") : null;
        Matcher status = STATUS.matcher(property("PlaybackStatus"));
        playing = status.find() && status.group(1).equals("Playing");
    }

    private static String property(String name) {
        try {
            Process process = new ProcessBuilder("dbus-send", "--session", "--print-reply", "--dest=org.mpris.MediaPlayer2.spotify",
                    "/org/mpris/MediaPlayer2", "org.freedesktop.DBus.Properties.Get",
                    "string:org.mpris.MediaPlayer2.Player", "string:" + name).redirectErrorStream(true).start();
            String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return process.waitFor() == 0 ? output : "";
        } catch (IOException e) {
            return "";
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return "";
        }
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public boolean hasTrack() {
        return track != null;
    }

    @Override
    public Track getTrack() {
        return track;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }
}
