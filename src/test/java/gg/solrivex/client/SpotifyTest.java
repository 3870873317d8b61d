/*
 * Checks that SpotifyManager and the music menu report no tracks while no player runs, and pick up
 * the title and artist once a player process appears on the session D-Bus.
 */
package gg.solrivex.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.solrivex.client.manager.language.TranslationText;
import gg.solrivex.client.manager.screen.modmenu.menu.MusicMenu;
import gg.solrivex.client.manager.spotify.SpotifyManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.jupiter.api.Test;

/** Needs a session D-Bus (README's test command runs the tests under dbus-run-session). */
class SpotifyTest {

    @Test
    void trackComesFromThePlayer() throws Exception {
        GameRun.start(false);
        SpotifyManager spotify = Solar.getInstance().getSpotifyManager();
        MusicMenu music = new MusicMenu(Solar.getInstance().getModMenu());
        // The 1.5 s wait gives the manager time to run before the test asserts that it found no
        // player.
        Thread.sleep(1500);
        assertFalse(spotify.isActive());
        assertEquals(TranslationText.TEXT_NO_TRACKS.getTranslatedText(), music.getText());

        // The script is given a title and an artist, and its first output line must be "ready".
        // The test then polls up to 30 times, 100 ms apart, about 3 s, for the manager to become
        // active.
        Process player = new ProcessBuilder("/usr/bin/python3", "stubs/host/spotify/player.py", "Blue Monday", "New Order").start();
        try {
            assertEquals("ready", new BufferedReader(new InputStreamReader(player.getInputStream())).readLine());
            for (int i = 0; i < 30 && !spotify.isActive(); i++) Thread.sleep(100);
            assertTrue(spotify.isActive());
            assertEquals("Blue Monday", spotify.getTrackName());
            assertEquals("New Order", spotify.getTrackArtist());
            // The menu text joins title and artist with " - ".
            assertEquals("Blue Monday - New Order", music.getText());
        } finally {
            // Running destroy in finally stops the player process even when an assertion fails.
            player.destroy();
        }
    }
}
