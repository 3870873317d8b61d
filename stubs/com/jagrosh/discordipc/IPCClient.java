// Replacement for jagrosh's DiscordIPC library (com.jagrosh.discordipc), which no registry here serves: speaks
// Discord's IPC protocol (a handshake, then SET_ACTIVITY frames) over the Discord client's unix socket.
package com.jagrosh.discordipc;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jagrosh.discordipc.entities.RichPresence;

import java.io.IOException;
import java.net.StandardProtocolFamily;
import java.net.UnixDomainSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

public class IPCClient {
    private static final int HANDSHAKE = 0;
    private static final int FRAME = 1;

    private final long clientId;
    private IPCListener listener;
    private SocketChannel channel;

    public IPCClient(long clientId) {
        this.clientId = clientId;
    }

    public void setListener(IPCListener listener) {
        this.listener = listener;
    }

    /**
     * This stub searches only for unix sockets in these directories, unlike jagrosh's DiscordIPC,
     * which connects through named pipes on Windows.
     */
    public static Path socketDirectory() {
        for (String variable : new String[]{"XDG_RUNTIME_DIR", "TMPDIR", "TMP", "TEMP"}) {
            String value = System.getenv(variable);
            if (value != null) return Path.of(value);
        }
        return Path.of("/tmp");
    }

    public synchronized void connect() {
        for (int i = 0; i < 10; i++) {
            Path socket = socketDirectory().resolve("discord-ipc-" + i);
            if (!Files.exists(socket)) continue;
            try {
                channel = SocketChannel.open(StandardProtocolFamily.UNIX);
                channel.connect(UnixDomainSocketAddress.of(socket));
                JsonObject handshake = new JsonObject();
                handshake.addProperty("v", 1);
                handshake.addProperty("client_id", Long.toString(clientId));
                write(HANDSHAKE, handshake);
                JsonObject ready = read();
                if (!"READY".equals(ready.has("evt") ? ready.get("evt").getAsString() : null)) throw new IOException("Unexpected answer " + ready);
                if (listener != null) listener.onReady(this);
                return;
            } catch (IOException e) {
                close();
            }
        }
        // When no socket completes the handshake, this stub prints a line and returns, whereas the
        // library's connect throws NoDiscordClientException.
        System.out.println("[DiscordIPC] No Discord client found");
    }

    public synchronized void sendRichPresence(RichPresence presence) {
        // Sending while unconnected is skipped silently here, whereas the library's IPCClient
        // throws IllegalStateException.
        if (channel == null) return;
        JsonObject args = new JsonObject();
        args.addProperty("pid", ProcessHandle.current().pid());
        args.add("activity", presence.toJson());
        JsonObject payload = new JsonObject();
        payload.addProperty("cmd", "SET_ACTIVITY");
        payload.add("args", args);
        payload.addProperty("nonce", UUID.randomUUID().toString());
        try {
            write(FRAME, payload);
            read();
        } catch (IOException e) {
            close();
        }
    }

    public synchronized void close() {
        try {
            if (channel != null) channel.close();
        } catch (IOException ignored) {
        }
        channel = null;
    }

    private void write(int opcode, JsonObject payload) throws IOException {
        byte[] json = payload.toString().getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocate(8 + json.length).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(opcode).putInt(json.length).put(json).flip();
        while (buffer.hasRemaining()) channel.write(buffer);
    }

    private JsonObject read() throws IOException {
        ByteBuffer header = readFully(8);
        int length = header.getInt(4);
        return JsonParser.parseString(StandardCharsets.UTF_8.decode(readFully(length)).toString()).getAsJsonObject();
    }

    private ByteBuffer readFully(int length) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.hasRemaining()) if (channel.read(buffer) < 0) throw new IOException("Discord closed the connection");
        return buffer.flip();
    }
}
