/*
 * Keeps a Discord Rich Presence status over IPC. init subscribes to tick events, installs a
 * listener that sends a "Starting Game" presence once the client is ready, and then connects. The
 * update overloads send a new presence only when the text changes, and they remember that text.
 * onTick resends the remembered text on every tick, and shutdown reverses init.
 */
package gg.solrivex.client.manager.discord

import com.jagrosh.discordipc.IPCClient
import com.jagrosh.discordipc.IPCListener
import com.jagrosh.discordipc.entities.RichPresence

import gg.solrivex.client.manager.data.IManager
import gg.solrivex.client.utils.event.EventManager
import gg.solrivex.client.utils.event.Subscribe
import gg.solrivex.client.utils.event.impl.TickEvent

import java.time.OffsetDateTime

/**
 * The discord manager.
 */
class DiscordManager : IManager {
    // Discord application id
    val client: IPCClient = IPCClient(0L)
    var builder: RichPresence.Builder? = null
    /**
     * Captured once so every presence shows the same start time.
     */
    private val startTime: OffsetDateTime = OffsetDateTime.now()

    private var lastState = ""
    var lastDetails = ""

    override fun init() {
        EventManager.register(this)

        client.setListener(object : IPCListener {
            override fun onReady(client: IPCClient) {
                val b = RichPresence.Builder()
                    .setState("Starting Game")
                    .setStartTimestamp(startTime)
                builder = b

                client.sendRichPresence(b.build())
            }
        })
        client.connect()
    }

    fun update(state: String, details: String) {
        // For example, calling update("Menu", "Hub") twice sends once, because the second call
        // returns here.
        if (state == lastState && details == lastDetails) return

        lastState = state
        lastDetails = details
        client.sendRichPresence(
            RichPresence.Builder()
                .setState(state)
                .setDetails(details)
                .setStartTimestamp(startTime)
                .build()
        )
    }

    fun update(details: String) {
        // Only details are compared: after update("Menu", "Hub"), update("Hub") returns here and
        // lastState stays "Menu".
        if (details == lastDetails) return

        lastState = ""
        lastDetails = details
        client.sendRichPresence(
            RichPresence.Builder()
                .setDetails(details)
                .setStartTimestamp(startTime)
                .build()
        )
    }

    @Subscribe
    fun onTick(event: TickEvent) {
        // There is no change check here, so the remembered values are sent on every tick.
        client.sendRichPresence(
            RichPresence.Builder()
                .setDetails(lastDetails)
                .setState(lastState)
                .setStartTimestamp(startTime)
                .build()
        )
    }

    override fun shutdown() {
        super.shutdown()
        // Unregistering before close keeps onTick from sending through a closed client.
        EventManager.unregister(this)
        client.close()
    }
}
