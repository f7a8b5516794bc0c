package chatserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replacement for the chat service that the party chat's SDK talks to, which can't be had: open channels,
 * their users and messages, kept in memory on this machine at the address that the setting
 * wplay.chat.domain names (WPLAY_CHAT_DOMAIN, else http://localhost:8081).
 *
 * <p>The SDK's side: its REST calls under /v3 (a channel, its participants and muted users) and its
 * socket commands, one per line, a four-letter type then JSON (LOGI on connect, ENTR and EXIT of a
 * channel, MESG to send, READ, PING), each acknowledged under its req_id. A message is stored in its
 * channel and delivered as MESG to every other socket that has entered that channel.
 *
 * <p>The service's own side, which the app's backend calls: issuing a user's session token
 * (POST /v3/users/{user_id}/token) and making an open channel with its operators (POST /v3/open_channels).
 */
public final class ChatServer implements WebServer.Routes {
    private static final Gson GSON = new Gson();
    private static final Pattern CHANNEL = Pattern.compile("/v3(?:/sdk)?/open_channels/([^/]+)(/[a-z_]+)?");
    private static final Pattern TOKEN = Pattern.compile("/v3/users/([^/]+)/token");

    private static final class User {
        final String id;
        String nickname = "";
        String token;
        User(String id) {
            this.id = id;
        }
    }

    private static final class Channel {
        final String url;
        String name = "";
        String customType = "";
        String data = "";
        boolean frozen;
        final long createdAt = System.currentTimeMillis() / 1000;
        final Set<String> operators = new LinkedHashSet<>();
        final Set<String> muted = new LinkedHashSet<>();
        final List<JsonObject> messages = new ArrayList<>();
        /** The sockets that entered the channel, in order of entry. */
        final Set<Session> entered = new LinkedHashSet<>();
        Channel(String url) {
            this.url = url;
        }
    }

    /** One logged-in socket. */
    private final class Session implements WebServer.Listener {
        final User user;
        final String key = UUID.randomUUID().toString();
        final WebServer.Connection connection;

        /** The login answer, sent once the socket is open: the SDK waits for LOGI after it opens. */
        JsonObject login;

        Session(User user, WebServer.Connection connection) {
            this.user = user;
            this.connection = connection;
        }

        @Override
        public void onOpen() {
            send("LOGI", login);
        }

        void send(String type, JsonObject body) {
            connection.send(type + GSON.toJson(body) + "\n");
        }

        @Override
        public void onText(String text) {
            for (String line : text.split("\n")) {
                if (line.length() >= 4) command(this, line.substring(0, 4), line.substring(4).trim());
            }
        }

        @Override
        public void onClose() {
            synchronized (ChatServer.this) {
                sessions.remove(key);
                for (Channel channel : channels.values()) {
                    if (channel.entered.remove(this)) countChanged(channel);
                }
            }
        }
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Channel> channels = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final AtomicLong messageIds = new AtomicLong(1000);
    private WebServer web;

    /** The address that the setting names: system property wplay.chat.domain, else WPLAY_CHAT_DOMAIN. */
    public static String settingDomain() {
        String value = System.getProperty("wplay.chat.domain");
        if (value == null || value.isEmpty()) value = System.getenv("WPLAY_CHAT_DOMAIN");
        return value == null || value.isEmpty() ? "http://localhost:8081" : value;
    }

    /** Starts the chat server on the port of the address that the setting names. */
    public static ChatServer start() throws IOException {
        ChatServer chat = new ChatServer();
        chat.web = WebServer.start(URI.create(settingDomain()).getPort(), chat);
        return chat;
    }

    public void stop() {
        web.stop();
    }

    /** The messages stored in [channelUrl], oldest first, as the SDK receives them. */
    public synchronized List<JsonObject> messages(String channelUrl) {
        Channel channel = channels.get(channelUrl);
        return channel == null ? List.of() : new ArrayList<>(channel.messages);
    }

    // ---- REST ----

    @Override
    public synchronized WebServer.Reply http(WebServer.Request request) {
        JsonObject body = request.body.isEmpty() ? new JsonObject() : JsonParser.parseString(request.body).getAsJsonObject();
        Matcher token = TOKEN.matcher(request.path);
        if (request.method.equals("POST") && token.matches()) {
            User user = users.computeIfAbsent(token.group(1), User::new);
            if (body.has("nickname")) user.nickname = body.get("nickname").getAsString();
            if (user.token == null) user.token = UUID.randomUUID().toString();
            JsonObject out = new JsonObject();
            out.addProperty("token", user.token);
            out.addProperty("expires_at", System.currentTimeMillis() + 7L * 24 * 3600 * 1000);
            return ok(out);
        }
        if (request.method.equals("POST") && request.path.equals("/v3/open_channels")) {
            String url = body.get("channel_url").getAsString();
            Channel channel = channels.computeIfAbsent(url, Channel::new);
            if (body.has("name")) channel.name = body.get("name").getAsString();
            if (body.has("custom_type")) channel.customType = body.get("custom_type").getAsString();
            if (body.has("operator_ids")) {
                for (JsonElement id : body.getAsJsonArray("operator_ids")) channel.operators.add(id.getAsString());
            }
            return ok(channelJson(channel));
        }
        Session session = sessions.get(String.valueOf(request.header("Session-Key")));
        if (session == null) return new WebServer.Reply(401, error(400108, "Not authorized. 'Session-Key' is invalid."));
        Matcher matcher = CHANNEL.matcher(request.path);
        if (!matcher.matches()) return null;
        Channel channel = channels.get(matcher.group(1));
        if (channel == null) return new WebServer.Reply(400, error(400201, "\"Channel\" not found."));
        String part = matcher.group(2) == null ? "" : matcher.group(2);
        if (request.method.equals("GET") && part.isEmpty()) return ok(channelJson(channel));
        if (request.method.equals("GET") && part.equals("/participants")) {
            List<User> entered = new ArrayList<>();
            for (Session s : channel.entered) if (!entered.contains(s.user)) entered.add(s.user);
            return ok(page(request, "participants", entered));
        }
        if (request.method.equals("GET") && part.equals("/mute")) {
            List<User> muted = new ArrayList<>();
            for (String id : channel.muted) muted.add(users.computeIfAbsent(id, User::new));
            return ok(page(request, "muted_list", muted));
        }
        if (request.method.equals("GET") && part.equals("/operators")) {
            List<User> operators = new ArrayList<>();
            for (String id : channel.operators) operators.add(users.computeIfAbsent(id, User::new));
            return ok(page(request, "operators", operators));
        }
        return null;
    }

    /** One page of [list] under [key], from the query's token (an index) and limit, with the next token. */
    private JsonObject page(WebServer.Request request, String key, List<User> list) {
        int from = parse(request.query.get("token"), 0);
        int limit = parse(request.query.get("limit"), 20);
        JsonArray items = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + limit); i++) items.add(userJson(list.get(i)));
        JsonObject out = new JsonObject();
        out.add(key, items);
        out.addProperty("next", from + limit < list.size() ? String.valueOf(from + limit) : "");
        return out;
    }

    private static int parse(String value, int fallback) {
        try {
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---- socket ----

    @Override
    public synchronized WebServer.Listener open(WebServer.Request request, WebServer.Connection connection) {
        User user = users.get(String.valueOf(request.query.get("user_id")));
        String accessToken = request.query.get("access_token");
        if (user == null || user.token == null || !user.token.equals(accessToken)) {
            JsonObject failure = new JsonObject();
            failure.addProperty("error", true);
            failure.addProperty("code", 400302);
            failure.addProperty("message", "Invalid access token.");
            // The socket opens so that the SDK reads the refusal as its login answer.
            return new WebServer.Listener() {
                @Override
                public void onOpen() {
                    connection.send("LOGI" + GSON.toJson(failure) + "\n");
                }

                @Override
                public void onText(String text) {
                }

                @Override
                public void onClose() {
                }
            };
        }
        Session session = new Session(user, connection);
        sessions.put(session.key, session);
        JsonObject login = userJson(user);
        login.addProperty("key", session.key);
        login.addProperty("ekey", session.key);
        login.addProperty("ping_interval", 15);
        login.addProperty("pong_timeout", 5);
        login.addProperty("login_ts", System.currentTimeMillis());
        session.login = login;
        return session;
    }

    private synchronized void command(Session session, String type, String payload) {
        JsonObject body;
        try {
            body = JsonParser.parseString(payload.isEmpty() ? "{}" : payload).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String reqId = body.has("req_id") ? body.get("req_id").getAsString() : "";
        Channel channel = body.has("channel_url") ? channels.get(body.get("channel_url").getAsString()) : null;
        switch (type) {
            case "PING": {
                JsonObject pong = new JsonObject();
                pong.addProperty("sts", System.currentTimeMillis());
                pong.addProperty("ts", System.currentTimeMillis());
                session.send("PONG", pong);
                return;
            }
            case "ENTR": {
                if (channel == null) {
                    session.send("EROR", errorBody(reqId, 400201, "\"Channel\" not found."));
                    return;
                }
                channel.entered.add(session);
                JsonObject ack = channelJson(channel);
                ack.addProperty("req_id", reqId);
                session.send("ENTR", ack);
                countChanged(channel);
                return;
            }
            case "EXIT": {
                if (channel == null) {
                    session.send("EROR", errorBody(reqId, 400201, "\"Channel\" not found."));
                    return;
                }
                channel.entered.remove(session);
                JsonObject ack = channelJson(channel);
                ack.addProperty("req_id", reqId);
                session.send("EXIT", ack);
                countChanged(channel);
                return;
            }
            case "MESG": {
                if (channel == null || !channel.entered.contains(session)) {
                    session.send("EROR", errorBody(reqId, 900100, "User must be a participant of the channel."));
                    return;
                }
                boolean operator = channel.operators.contains(session.user.id);
                if (channel.muted.contains(session.user.id)) {
                    session.send("EROR", errorBody(reqId, 900041, "User is muted."));
                    return;
                }
                if (channel.frozen && !operator) {
                    session.send("EROR", errorBody(reqId, 900050, "Channel is frozen."));
                    return;
                }
                JsonObject message = new JsonObject();
                message.addProperty("type", "MESG");
                message.addProperty("msg_id", messageIds.incrementAndGet());
                message.addProperty("message", body.has("message") ? body.get("message").getAsString() : "");
                message.addProperty("data", body.has("data") ? body.get("data").getAsString() : "");
                message.addProperty("custom_type", body.has("custom_type") ? body.get("custom_type").getAsString() : "");
                message.addProperty("channel_url", channel.url);
                message.addProperty("channel_type", "open");
                message.addProperty("created_at", System.currentTimeMillis());
                message.addProperty("is_op_msg", operator);
                message.add("user", userJson(session.user));
                channel.messages.add(message);
                JsonObject ack = message.deepCopy();
                ack.addProperty("req_id", reqId);
                ack.addProperty("request_id", reqId);
                session.send("MESG", ack);
                for (Session other : channel.entered) {
                    if (other != session) other.send("MESG", message);
                }
                return;
            }
            case "READ": {
                JsonObject ack = new JsonObject();
                ack.addProperty("req_id", reqId);
                ack.addProperty("channel_url", channel == null ? "" : channel.url);
                ack.addProperty("channel_type", "open");
                ack.addProperty("ts", System.currentTimeMillis());
                ack.add("user", userJson(session.user));
                session.send("READ", ack);
                return;
            }
            default:
                if (!reqId.isEmpty()) session.send("EROR", errorBody(reqId, 400100, "Unsupported command " + type));
        }
    }

    /** Tells every socket in [channel] its new participant count (MCNT). */
    private void countChanged(Channel channel) {
        JsonObject count = new JsonObject();
        count.addProperty("channel_url", channel.url);
        count.addProperty("participant_count", participants(channel));
        count.addProperty("ts", System.currentTimeMillis());
        JsonArray open = new JsonArray();
        open.add(count);
        JsonObject body = new JsonObject();
        body.add("open_channels", open);
        body.add("group_channels", new JsonArray());
        for (Session s : channel.entered) s.send("MCNT", body);
    }

    private static int participants(Channel channel) {
        Set<String> ids = new LinkedHashSet<>();
        for (Session s : channel.entered) ids.add(s.user.id);
        return ids.size();
    }

    private JsonObject channelJson(Channel channel) {
        JsonObject out = new JsonObject();
        out.addProperty("channel_url", channel.url);
        out.addProperty("channel_type", "open");
        out.addProperty("name", channel.name);
        out.addProperty("custom_type", channel.customType);
        out.addProperty("data", channel.data);
        out.addProperty("created_at", channel.createdAt);
        out.addProperty("freeze", channel.frozen);
        out.addProperty("participant_count", participants(channel));
        JsonArray operators = new JsonArray();
        for (String id : channel.operators) operators.add(userJson(users.computeIfAbsent(id, User::new)));
        out.add("operators", operators);
        return out;
    }

    private static JsonObject userJson(User user) {
        JsonObject out = new JsonObject();
        out.addProperty("user_id", user.id);
        out.addProperty("nickname", user.nickname);
        out.addProperty("profile_url", "");
        out.addProperty("is_active", true);
        return out;
    }

    private static WebServer.Reply ok(JsonObject body) {
        return new WebServer.Reply(200, GSON.toJson(body));
    }

    private static String error(int code, String message) {
        return GSON.toJson(errorBody("", code, message));
    }

    private static JsonObject errorBody(String reqId, int code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("error", true);
        out.addProperty("code", code);
        out.addProperty("message", message);
        if (!reqId.isEmpty()) out.addProperty("req_id", reqId);
        return out;
    }
}
