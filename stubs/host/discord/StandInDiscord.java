// Stand-in for the Discord desktop client: listens on Discord's IPC socket (discord-ipc-0), answers the handshake
// with READY and each SET_ACTIVITY frame with the activity, and keeps (and prints) the activities it was sent.
package host.discord;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jagrosh.discordipc.IPCClient;

import java.io.IOException;
import java.net.StandardProtocolFamily;
import java.net.UnixDomainSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInDiscord implements AutoCloseable {
    public final List<JsonObject> activities = new CopyOnWriteArrayList<>();
    private final Path socket = IPCClient.socketDirectory().resolve("discord-ipc-0");
    private final ServerSocketChannel server;

    public StandInDiscord() throws IOException {
        Files.deleteIfExists(socket);
        server = ServerSocketChannel.open(StandardProtocolFamily.UNIX);
        server.bind(UnixDomainSocketAddress.of(socket));
        Thread accept = new Thread(() -> {
            try {
                while (true) {
                    SocketChannel channel = server.accept();
                    Thread serve = new Thread(() -> serve(channel), "Stand-in Discord connection");
                    serve.setDaemon(true);
                    serve.start();
                }
            } catch (IOException closed) {
            }
        }, "Stand-in Discord");
        accept.setDaemon(true);
        accept.start();
    }

    private void serve(SocketChannel channel) {
        try (channel) {
            while (true) {
                ByteBuffer header = read(channel, 8);
                int opcode = header.getInt(0);
                JsonObject payload = JsonParser.parseString(StandardCharsets.UTF_8.decode(read(channel, header.getInt(4))).toString()).getAsJsonObject();
                JsonObject answer = new JsonObject();
                // READY here carries only cmd and evt, whereas Discord's READY also has a data
                // object holding its config and the user.
                if (opcode == 0) {
                    answer.addProperty("cmd", "DISPATCH");
                    answer.addProperty("evt", "READY");
                } else if ("SET_ACTIVITY".equals(payload.get("cmd").getAsString())) {
                    JsonObject activity = payload.getAsJsonObject("args").getAsJsonObject("activity");
                    activities.add(activity);
                    System.out.println("[Stand-in Discord] " + activity);
                    answer.addProperty("cmd", "SET_ACTIVITY");
                    answer.add("data", activity);
                    answer.add("nonce", payload.get("nonce"));
                }
                // A frame with any other command gets an empty object back, whereas Discord echoes
                // the command and nonce or sends an ERROR event.
                byte[] json = answer.toString().getBytes(StandardCharsets.UTF_8);
                ByteBuffer frame = ByteBuffer.allocate(8 + json.length).order(ByteOrder.LITTLE_ENDIAN).putInt(1).putInt(json.length).put(json).flip();
                while (frame.hasRemaining()) channel.write(frame);
            }
        } catch (IOException | RuntimeException closed) {
        }
    }

    private static ByteBuffer read(SocketChannel channel, int length) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.hasRemaining()) if (channel.read(buffer) < 0) throw new IOException("closed");
        return buffer.flip();
    }

    @Override
    public void close() throws IOException {
        server.close();
        Files.deleteIfExists(socket);
    }

    public static void main(String[] args) throws Exception {
        try (StandInDiscord discord = new StandInDiscord()) {
            System.out.println("[Stand-in Discord] listening on " + discord.socket);
            Thread.currentThread().join();
        }
    }
}
