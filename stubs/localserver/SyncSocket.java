package localserver;

import chatserver.WebServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import party.model.PartySyncMessageType;

/**
 * Plain stand-in for the party sync server's socket (a server that commands other machines, not
 * rebuilt), at the address that the setting wplay.sync.domain names (WPLAY_SYNC_DOMAIN, else
 * ws://localhost:8082). A member's socket (?party=CODE) is answered with the init message that the app
 * waits for before it sends play, pause and seek: this socket's source and the party's state from the
 * data file. The requests that the sockets send are kept; nothing is sent on to other members.
 */
public final class SyncSocket implements WebServer.Routes {
    private static final Gson GSON = new Gson();

    private final Data data;
    private final List<String> received = new ArrayList<>();
    private WebServer web;

    private SyncSocket(Data data) {
        this.data = data;
    }

    public static String settingDomain() {
        String value = System.getProperty("wplay.sync.domain");
        if (value == null || value.isEmpty()) value = System.getenv("WPLAY_SYNC_DOMAIN");
        return value == null || value.isEmpty() ? "ws://localhost:8082" : value;
    }

    public static SyncSocket start(Data data) throws IOException {
        SyncSocket socket = new SyncSocket(data);
        socket.web = WebServer.start(URI.create(settingDomain()).getPort(), socket);
        return socket;
    }

    public void stop() {
        web.stop();
    }

    /** The requests that the members' sockets sent, in order. */
    public synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    @Override
    public WebServer.Reply http(WebServer.Request request) {
        return null;
    }

    @Override
    public WebServer.Listener open(WebServer.Request request, WebServer.Connection connection) {
        JsonObject party;
        synchronized (data) {
            party = data.find("parties", "code", String.valueOf(request.query.get("party")));
            party = party == null ? null : party.deepCopy();
        }
        if (party == null) return null;
        String source = UUID.randomUUID().toString();
        JsonObject info = new JsonObject();
        info.addProperty("allowable_error", 5);
        info.addProperty("content_code", party.get("content").getAsString());
        info.addProperty("level", party.get("level").getAsString().equals("all") ? "1" : "2");
        info.addProperty("position", party.has("position") ? party.get("position").getAsInt() : 0);
        info.addProperty("position_updated_at", (int) (System.currentTimeMillis() / 1000));
        info.addProperty("state", "play".equals(party.has("play_status") ? party.get("play_status").getAsString() : "") ? "1" : "2");
        info.addProperty("notice", party.has("notice") ? party.get("notice").getAsString() : "");
        info.addProperty("privacy", party.get("privacy").getAsString().equals("public") ? "1" : "2");
        info.addProperty("reservation", party.has("start_time_ms") && party.get("start_time_ms").getAsLong() > System.currentTimeMillis());
        JsonObject init = new JsonObject();
        init.addProperty("source", source);
        init.add("party", info);
        JsonObject message = new JsonObject();
        message.addProperty("specversion", "1.0");
        message.addProperty("id", UUID.randomUUID().toString());
        message.addProperty("source", source);
        // The app's own name of the init message type.
        message.add("type", GSON.toJsonTree(PartySyncMessageType.INIT));
        message.addProperty("subject", party.get("code").getAsString());
        message.addProperty("time", java.time.Instant.now().toString());
        message.add("data", init);
        return new WebServer.Listener() {
            @Override
            public void onOpen() {
                connection.send(GSON.toJson(message));
            }

            @Override
            public void onText(String text) {
                synchronized (SyncSocket.this) {
                    received.add(text);
                }
            }

            @Override
            public void onClose() {
            }
        };
    }
}
