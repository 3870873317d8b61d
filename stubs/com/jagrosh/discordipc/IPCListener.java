// Replacement for jagrosh's DiscordIPC library (com.jagrosh.discordipc), which no registry here serves: what the
// client hears back from Discord.
package com.jagrosh.discordipc;

public interface IPCListener {
    default void onReady(IPCClient client) {
    }
}
