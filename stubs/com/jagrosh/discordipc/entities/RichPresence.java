// Replacement for jagrosh's DiscordIPC library (com.jagrosh.discordipc): a rich presence and its builder.
package com.jagrosh.discordipc.entities;

import com.google.gson.JsonObject;

import java.time.OffsetDateTime;

/**
 * Only state, details and a start time are kept. The library's RichPresence and its builder also
 * carry an end time, images, party data and more, which this stub lacks.
 */
public class RichPresence {
    private final String state;
    private final String details;
    private final OffsetDateTime startTimestamp;

    private RichPresence(String state, String details, OffsetDateTime startTimestamp) {
        this.state = state;
        this.details = details;
        this.startTimestamp = startTimestamp;
    }

    public JsonObject toJson() {
        JsonObject activity = new JsonObject();
        if (state != null && !state.isEmpty()) activity.addProperty("state", state);
        if (details != null && !details.isEmpty()) activity.addProperty("details", details);
        if (startTimestamp != null) {
            JsonObject timestamps = new JsonObject();
            timestamps.addProperty("start", startTimestamp.toEpochSecond());
            activity.add("timestamps", timestamps);
        }
        return activity;
    }

    public static class Builder {
        private String state;
        private String details;
        private OffsetDateTime startTimestamp;

        public Builder setState(String state) {
            this.state = state;
            return this;
        }

        public Builder setDetails(String details) {
            this.details = details;
            return this;
        }

        public Builder setStartTimestamp(OffsetDateTime startTimestamp) {
            this.startTimestamp = startTimestamp;
            return this;
        }

        public RichPresence build() {
            return new RichPresence(state, details, startTimestamp);
        }
    }
}
