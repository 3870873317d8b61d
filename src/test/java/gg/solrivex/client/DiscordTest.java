/*
 * Follows the Discord presence the client sends as the game moves from start-up to the multiplayer
 * screen and into a world. StandInDiscord records each activity as JSON, and after each step the
 * test reads the newest one.
 */
package gg.solrivex.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;

import host.discord.StandInDiscord;

import net.minecraft.class_376;

import org.junit.jupiter.api.Test;

class DiscordTest {

    /**
     * Returns an empty string for a missing key, so an absent field fails the equality check
     * instead of throwing.
     */
    private static String field(JsonObject activity, String name) {
        return activity.has(name) ? activity.get(name).getAsString() : "";
    }

    @Test
    void presenceFollowsTheGame() throws Exception {
        try (StandInDiscord discord = new StandInDiscord()) {
            GameRun.start(false);
            assertEquals("Starting Game", field(discord.activities.get(0), "state"));

            GameRun.client.method_2928(new class_376());
            JsonObject selecting = discord.activities.get(discord.activities.size() - 1);
            assertEquals("Selecting Server...", field(selecting, "state"));
            assertEquals("Multiplayer Screen", field(selecting, "details"));
            GameRun.client.method_2928(null);

            GameRun.client.joinWorld();
            assertEquals("In Game - Singleplayer", field(discord.activities.get(discord.activities.size() - 1), "details"));

            // Each tick sends one more activity, so two ticks must add exactly two, and the later
            // one still reports singleplayer.
            int sent = discord.activities.size();
            GameRun.ticks(2);
            assertEquals(sent + 2, discord.activities.size());
            assertEquals("In Game - Singleplayer", field(discord.activities.get(sent + 1), "details"));
            GameRun.stop();
        }
    }
}
