package localserver;

import chatserver.ChatServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The watch-party routes of the app's API server (the app's PartyApi and the party routes of RemoteApi),
 * answered from the data file's parties: the party page's rows and their token-paged cells, a party's
 * detail, joining a party, following a reserved party and cancelling its reservation, and the signed-in
 * user's chat account. A party's chat channel and its members'
 * session tokens are made at the chat service (stubs/chatserver), as the backend does, through that
 * service's own API at the address that the setting wplay.chat.domain names.
 */
final class PartyHandler implements Handler {
    /** The party page's rows: type, title, and which parties each lists. */
    private static final String[][] ROWS = {
            {"open_parties", "Watching now"},
            {"reserved_today_parties", "Starting today"},
    };

    private final Data data;

    PartyHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        Map<String, String> p;
        if (request.match("GET", "/parties/chat_user") != null) return chatUser(request);
        if (request.match("GET", "/parties/play_target") != null) return playTarget(request);
        if (request.match("GET", "/api/parties/recommended_title") != null) return recommendedTitle(request);
        if (request.match("POST", "/v2/parties") != null) return make(request, 0L);
        if (request.match("POST", "/parties/reservations") != null) return make(request, Long.parseLong(request.query.getOrDefault("start_time_ms", "0")));
        if (request.match("GET", "/parties") != null) return page(request);
        if ((p = request.match("GET", "/api/parties/browsings/{path}")) != null) return browsing(request, p.get("path"));
        if ((p = request.match("POST", "/parties/{code}/follow")) != null) return follow(request, p.get("code"), true);
        if ((p = request.match("DELETE", "/parties/{code}/follow")) != null) return follow(request, p.get("code"), false);
        if ((p = request.match("DELETE", "/parties/{code}/reservation")) != null) return cancelReservation(request, p.get("code"));
        if ((p = request.match("GET", "/parties/{code}/share_asset")) != null) return shareAsset(request, p.get("code"));
        if ((p = request.match("GET", "/parties/{code}")) != null) return detail(request, p.get("code"));
        if ((p = request.match("GET", "/api/parties/{code}")) != null) return join(request, p.get("code"));
        return null;
    }

    // ---- the signed-in user ----

    /** The profile that signs the request: the one its session uses, or null without a session. */
    private JsonObject profile(Request request) {
        synchronized (data) {
            return new Accounts(data).profile(request);
        }
    }

    private Object chatUser(Request request) {
        JsonObject profile = profile(request);
        if (profile == null) return Accounts.noSession();
        String userId = profile.get("code").getAsString();
        String nickname = profile.get("name").getAsString();
        JsonObject issued = chatService("/v3/users/" + userId + "/token", json("nickname", nickname));
        JsonObject out = new JsonObject();
        out.addProperty("user_id", userId);
        out.addProperty("nickname", nickname);
        out.addProperty("session_token", issued.get("token").getAsString());
        out.addProperty("expires_at", issued.get("expires_at").getAsString());
        return out;
    }

    // ---- making a party ----

    /**
     * What a party of a content plays: an episode or a movie itself, a season the episode that the profile
     * played last, else its first.
     */
    private Object playTarget(Request request) {
        String code = request.query.get("content_code");
        synchronized (data) {
            JsonObject content = code == null ? null : data.find("contents", "code", code);
            JsonObject out = new JsonObject();
            JsonObject target = content;
            if (content != null && content.has("episodes")) {
                target = null;
                JsonObject profile = new Accounts(data).profile(request);
                JsonArray episodes = content.getAsJsonArray("episodes");
                for (JsonElement e : data.object("activity").getAsJsonArray("plays")) {
                    JsonObject play = e.getAsJsonObject();
                    if (profile != null && play.get("user").getAsString().equals(profile.get("code").getAsString())
                            && episodes.contains(play.get("content"))) {
                        target = data.find("contents", "code", play.get("content").getAsString());
                    }
                }
                if (target == null && !episodes.isEmpty()) target = data.find("contents", "code", episodes.get(0).getAsString());
            }
            if (target == null || !target.has("media")) {
                out.addProperty("status", "cannot_start_party_with_content");
                out.addProperty("message", "This content cannot be watched in a party.");
                return out;
            }
            out.addProperty("status", "success");
            out.addProperty("play_target_code", target.get("code").getAsString());
            JsonObject titles = new JsonObject();
            titles.addProperty("original", target.get("title").getAsString());
            titles.addProperty("long", target.get("title").getAsString());
            if (target != content) titles.addProperty("series", content.get("title").getAsString());
            out.add("play_target_titles", titles);
            return out;
        }
    }

    /** The name that the make dialog offers: the signed-in profile's party. */
    private Object recommendedTitle(Request request) {
        JsonObject profile = profile(request);
        if (profile == null) return Accounts.noSession();
        return json("title", profile.get("name").getAsString() + "'s watch party");
    }

    /**
     * Makes a party of the signed-in profile for the requested content, open at once or reserved for
     * [startTimeMs], with its chat channel at the chat service; answers its id, code and channel.
     */
    private Object make(Request request, long startTimeMs) {
        JsonObject profile = profile(request);
        if (profile == null) return Accounts.noSession();
        Map<String, String> q = request.query;
        JsonObject party = new JsonObject();
        synchronized (data) {
            String contentCode = q.get("content_code");
            if (contentCode == null || data.find("contents", "code", contentCode) == null) {
                return Reply.error(404, 404, "no content " + contentCode);
            }
            int number = 1001;
            for (JsonElement e : data.list("parties")) {
                number = Math.max(number, Integer.parseInt(e.getAsJsonObject().get("code").getAsString().substring(2)) + 1);
            }
            String code = "pa" + number;
            party.addProperty("code", code);
            party.addProperty("id", String.valueOf(8000 + number));
            party.addProperty("name", q.getOrDefault("name", ""));
            party.addProperty("content", contentCode);
            party.addProperty("host", profile.get("code").getAsString());
            party.addProperty("channel", "party_" + code);
            party.addProperty("privacy", q.getOrDefault("privacy", "public"));
            party.addProperty("level", q.getOrDefault("play_control", "host"));
            party.addProperty("passcode", q.get("passcode"));
            party.addProperty("start_time_ms", startTimeMs > 0 ? startTimeMs : System.currentTimeMillis());
            party.addProperty("position", 0);
            party.addProperty("play_status", q.getOrDefault("play_status", "pause"));
            party.add("members", new JsonObject());
            data.list("parties").add(party);
            data.save();
        }
        JsonObject channel = new JsonObject();
        channel.addProperty("channel_url", party.get("channel").getAsString());
        channel.addProperty("name", party.get("name").getAsString());
        JsonArray operators = new JsonArray();
        operators.add(party.get("host").getAsString());
        channel.add("operator_ids", operators);
        chatService("/v3/open_channels", channel);
        JsonObject out = new JsonObject();
        out.addProperty("id", party.get("id").getAsString());
        out.addProperty("code", party.get("code").getAsString());
        out.add("channel", json("id", party.get("channel").getAsString()));
        return out;
    }

    // ---- party page ----

    private Object page(Request request) {
        JsonArray rows = new JsonArray();
        synchronized (data) {
            for (String[] row : ROWS) {
                JsonArray cells = new JsonArray();
                for (JsonObject party : parties(row[0])) cells.add(cell(request, party));
                if (cells.isEmpty()) continue;
                JsonObject out = new JsonObject();
                out.addProperty("type", row[0]);
                out.addProperty("cell_type", "party");
                out.addProperty("title", row[1]);
                out.add("cells", cells);
                out.add("relations", new JsonArray());
                out.getAsJsonArray("relations").add(json("type", "party_list"));
                rows.add(out);
            }
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("message1", parties("open_parties").size() + " parties are on");
        summary.addProperty("message2", "Watch together and chat");
        JsonObject result = new JsonObject();
        result.add("rows", rows);
        result.add("summary", summary);
        JsonObject out = new JsonObject();
        out.add("result", result);
        return out;
    }

    /** One row's cells, [size] from the page token (an index). */
    private Object browsing(Request request, String path) {
        int from = request.intQuery("page_token", 0);
        int size = request.intQuery("size", 4);
        JsonArray items = new JsonArray();
        java.util.List<JsonObject> list;
        synchronized (data) {
            list = parties(path);
            for (int i = from; i < Math.min(list.size(), from + size); i++) items.add(cell(request, list.get(i)));
        }
        JsonObject result = new JsonObject();
        result.add("items", items);
        if (from + size < list.size()) {
            JsonObject next = new JsonObject();
            next.addProperty("page_token", String.valueOf(from + size));
            next.addProperty("size", size);
            result.add("next", next);
        }
        JsonObject out = new JsonObject();
        out.add("result", result);
        return out;
    }

    /** The parties that the row of [type] lists: open ones now on, reserved ones that start later today. */
    private java.util.List<JsonObject> parties(String type) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonElement e : data.list("parties")) {
            JsonObject party = e.getAsJsonObject();
            if (party.has("canceled") && party.get("canceled").getAsBoolean()) continue;
            long start = party.has("start_time_ms") ? party.get("start_time_ms").getAsLong() : 0L;
            boolean reserved = start > now;
            if (type.equals("open_parties") && !reserved) out.add(party);
            if (type.equals("reserved_today_parties") && reserved) out.add(party);
        }
        return out;
    }

    JsonObject cell(Request request, JsonObject party) {
        JsonObject content = content(party.get("content").getAsString());
        JsonObject out = new JsonObject();
        out.addProperty("cell_type", "party");
        out.addProperty("title", party.get("name").getAsString());
        out.addProperty("subtitle", content.get("title").getAsString());
        out.add("media", image(request, content.get("thumbnail").getAsString()));
        out.add("badges", new JsonArray());
        out.addProperty("participant_count", members(party).size());
        out.add("host", host(request, party));
        out.addProperty("privacy", party.get("privacy").getAsString());
        out.addProperty("duration", content.has("duration") ? content.get("duration").getAsInt() : 0);
        out.addProperty("progress", party.has("position") ? party.get("position").getAsInt() : 0);
        JsonArray relations = new JsonArray();
        JsonObject contentRelation = json("type", "contents");
        contentRelation.addProperty("id", content.get("code").getAsString());
        contentRelation.addProperty("content_type", content.get("content_type").getAsString());
        relations.add(contentRelation);
        JsonObject partyRelation = json("type", "parties");
        partyRelation.addProperty("code", party.get("code").getAsString());
        partyRelation.addProperty("id", party.get("id").getAsString());
        relations.add(partyRelation);
        out.add("relations", relations);
        JsonObject viewer = new Accounts(data).profile(request);
        out.addProperty("following", viewer != null && followers(party).contains(viewer.get("code")));
        out.addProperty("followings_count", followers(party).size());
        out.addProperty("start_time_ms", party.has("start_time_ms") ? party.get("start_time_ms").getAsLong() : 0L);
        out.addProperty("timestamp_ms", System.currentTimeMillis());
        out.add("tags", new JsonArray());
        out.addProperty("passcoded", party.has("passcode") && !party.get("passcode").isJsonNull());
        return out;
    }

    // ---- one party ----

    /** What a party's share names (PartyShareAssetResponse): the party, its chat channel, its content, host and members. */
    private Object shareAsset(Request request, String code) {
        synchronized (data) {
            JsonObject party = data.find("parties", "code", code);
            if (party == null) return Reply.error(404, 404, "no party " + code);
            JsonObject content = content(party.get("content").getAsString());
            JsonObject createdBy = new JsonObject();
            createdBy.addProperty("user_id", hostProfile(party).get("code").getAsString());
            createdBy.addProperty("nickname", hostProfile(party).get("name").getAsString());
            JsonObject out = new JsonObject();
            out.addProperty("code", code);
            out.add("channel", json("id", party.get("channel").getAsString()));
            out.addProperty("name", party.get("name").getAsString());
            out.addProperty("content_code", content.get("code").getAsString());
            out.add("created_by", createdBy);
            out.addProperty("participant_count", members(party).size());
            out.add("thumbnail", image(request, content.get("thumbnail").getAsString()));
            out.addProperty("start_time_ms", party.has("start_time_ms") ? party.get("start_time_ms").getAsLong() : 0L);
            return out;
        }
    }

    private Object detail(Request request, String code) {
        synchronized (data) {
            JsonObject party = data.find("parties", "code", code);
            if (party == null) return Reply.error(404, 404, "no party " + code);
            JsonObject content = content(party.get("content").getAsString());
            JsonObject titles = new JsonObject();
            titles.addProperty("original", content.get("title").getAsString());
            titles.addProperty("long", content.get("title").getAsString());
            JsonObject artworks = new JsonObject();
            artworks.add("thumbnail", image(request, content.get("thumbnail").getAsString()));
            JsonObject partyContent = new JsonObject();
            partyContent.addProperty("type", "contents");
            partyContent.addProperty("content_type", content.get("content_type").getAsString());
            partyContent.addProperty("id", content.get("code").getAsString());
            if (content.has("season_code")) partyContent.addProperty("season_id", content.get("season_code").getAsString());
            partyContent.add("titles", titles);
            partyContent.add("tags", new JsonArray());
            partyContent.add("artworks", artworks);
            JsonObject result = new JsonObject();
            result.addProperty("type", "parties");
            result.addProperty("id", party.get("id").getAsString());
            result.addProperty("code", code);
            result.addProperty("name", party.get("name").getAsString());
            result.addProperty("participant_count", members(party).size());
            result.add("host", host(request, party));
            result.add("content", partyContent);
            result.addProperty("privacy", party.get("privacy").getAsString());
            result.addProperty("duration", content.has("duration") ? content.get("duration").getAsInt() : 0);
            result.addProperty("progress", party.has("position") ? party.get("position").getAsInt() : 0);
            JsonObject viewer = new Accounts(data).profile(request);
            result.addProperty("followings_count", followers(party).size());
            result.addProperty("following", viewer != null && followers(party).contains(viewer.get("code")));
            result.addProperty("start_time_ms", party.has("start_time_ms") ? party.get("start_time_ms").getAsLong() : 0L);
            result.addProperty("timestamp_ms", System.currentTimeMillis());
            result.add("composite_badges", new JsonArray());
            result.addProperty("passcoded", party.has("passcode") && !party.get("passcode").isJsonNull());
            JsonObject out = new JsonObject();
            out.add("result", result);
            return out;
        }
    }

    /**
     * Joins the signed-in user to the party: checks its passcode, makes sure that its chat channel exists
     * with the host as operator, and hands out the member's sync token and the sync socket's address.
     */
    private Object join(Request request, String code) {
        JsonObject profile = profile(request);
        if (profile == null) return Accounts.noSession();
        String userId = profile.get("code").getAsString();
        JsonObject party;
        synchronized (data) {
            party = data.find("parties", "code", code);
            if (party == null) return Reply.error(404, 404, "no party " + code);
            boolean host = party.get("host").getAsString().equals(userId);
            if (party.has("passcode") && !party.get("passcode").isJsonNull() && !host
                    && !party.get("passcode").getAsString().equals(request.query.get("passcode"))) {
                JsonObject error = new JsonObject();
                error.addProperty("status", 403);
                error.addProperty("code", 403);
                error.addProperty("message", "This party needs its passcode.");
                error.addProperty("symbol", "pass_required");
                return Reply.json(403, error);
            }
            JsonObject members = members(party);
            if (!members.has(userId)) {
                members.addProperty(userId, party.get("code").getAsString() + "." + userId);
                data.save();
            }
        }
        JsonObject channel = new JsonObject();
        channel.addProperty("channel_url", party.get("channel").getAsString());
        channel.addProperty("name", party.get("name").getAsString());
        JsonArray operators = new JsonArray();
        operators.add(party.get("host").getAsString());
        channel.add("operator_ids", operators);
        chatService("/v3/open_channels", channel);

        synchronized (data) {
            JsonObject content = content(party.get("content").getAsString());
            JsonObject playable = new JsonObject();
            playable.addProperty("status", "success");
            playable.addProperty("has_stream", true);
            playable.addProperty("free_viewable", false);
            JsonObject out = new JsonObject();
            out.add("result", playable);
            out.add("channel", json("id", party.get("channel").getAsString()));
            out.addProperty("id", party.get("id").getAsString());
            out.addProperty("code", code);
            out.addProperty("endpoint", SyncSocket.settingDomain() + "/_/pt00/socket?party=" + code);
            out.addProperty("token", members(party).get(userId).getAsString());
            out.addProperty("name", party.get("name").getAsString());
            out.addProperty("subtitle", content.get("title").getAsString());
            out.addProperty("content_code", content.get("code").getAsString());
            out.addProperty("content_type", content.get("content_type").getAsString());
            out.addProperty("position", party.has("position") ? party.get("position").getAsInt() : 0);
            out.addProperty("duration", content.has("duration") ? content.get("duration").getAsInt() : 0);
            JsonObject createdBy = new JsonObject();
            JsonObject hostProfile = hostProfile(party);
            createdBy.addProperty("nickname", hostProfile.get("name").getAsString());
            createdBy.addProperty("user_id", hostProfile.get("code").getAsString());
            out.add("created_by", createdBy);
            out.addProperty("participant_count", members(party).size());
            out.addProperty("max_total_participants", 100);
            out.addProperty("start_time_ms", party.has("start_time_ms") ? party.get("start_time_ms").getAsLong() : 0L);
            out.addProperty("orion_level", party.get("level").getAsString().equals("all") ? "1" : "2");
            out.addProperty("orion_privacy", party.get("privacy").getAsString().equals("public") ? "1" : "2");
            return out;
        }
    }

    // ---- a reserved party ----

    /** The signed-in profile follows a reserved party (or stops following it), kept as the party's followers. */
    private Object follow(Request request, String code, boolean follow) {
        JsonObject profile = profile(request);
        if (profile == null) return Accounts.noSession();
        synchronized (data) {
            JsonObject party = data.find("parties", "code", code);
            if (party == null) return Reply.error(404, 404, "no party " + code);
            JsonArray followers = followers(party);
            followers.remove(profile.get("code"));
            if (follow) followers.add(profile.get("code"));
            data.save();
        }
        JsonObject out = new JsonObject();
        out.addProperty("result", true);
        return out;
    }

    /**
     * The host cancels the reservation of a party that starts more than 30 minutes later: the party is
     * canceled and leaves the rows. Anyone else, or later, is refused.
     */
    private Object cancelReservation(Request request, String code) {
        JsonObject profile = profile(request);
        if (profile == null) return Accounts.noSession();
        synchronized (data) {
            JsonObject party = data.find("parties", "code", code);
            if (party == null) return Reply.error(404, 404, "no party " + code);
            if (!party.get("host").getAsString().equals(profile.get("code").getAsString())) {
                return Reply.error(403, 403, "Only the host cancels a reservation.");
            }
            long start = party.has("start_time_ms") ? party.get("start_time_ms").getAsLong() : 0L;
            if (start - System.currentTimeMillis() <= 30 * 60 * 1000L) {
                return Reply.error(400, 400, "The party starts too soon to cancel.");
            }
            party.addProperty("canceled", true);
            data.save();
        }
        JsonObject out = new JsonObject();
        out.addProperty("result", true);
        return out;
    }

    // ---- helpers ----

    /** The profiles that follow a party. */
    static JsonArray followers(JsonObject party) {
        if (!party.has("followers") || !party.get("followers").isJsonArray()) party.add("followers", new JsonArray());
        return party.getAsJsonArray("followers");
    }

    /** The party's members: user code to that member's sync token. */
    static JsonObject members(JsonObject party) {
        if (!party.has("members") || !party.get("members").isJsonObject()) party.add("members", new JsonObject());
        return party.getAsJsonObject("members");
    }

    private JsonObject hostProfile(JsonObject party) {
        String host = party.get("host").getAsString();
        for (JsonElement account : data.list("accounts")) {
            for (JsonElement profile : account.getAsJsonObject().getAsJsonArray("profiles")) {
                if (profile.getAsJsonObject().get("code").getAsString().equals(host)) return profile.getAsJsonObject();
            }
        }
        JsonObject unknown = new JsonObject();
        unknown.addProperty("code", host);
        unknown.addProperty("name", host);
        return unknown;
    }

    private JsonObject host(Request request, JsonObject party) {
        JsonObject profile = hostProfile(party);
        JsonObject out = new JsonObject();
        out.addProperty("id", profile.get("code").getAsString());
        out.addProperty("type", "users");
        out.addProperty("name", profile.get("name").getAsString());
        out.add("photo", image(request, "/files/person.png"));
        out.add("badges", new JsonArray());
        return out;
    }

    private JsonObject content(String code) {
        JsonObject content = data.find("contents", "code", code);
        if (content == null) throw new IllegalStateException("no content " + code);
        return content;
    }

    private static JsonObject image(Request request, String path) {
        String url = request.base() + path;
        JsonObject out = new JsonObject();
        for (String size : new String[] {"fullhd", "xlarge", "large", "medium", "small", "original"}) out.addProperty(size, url);
        return out;
    }

    private static JsonObject json(String key, String value) {
        JsonObject out = new JsonObject();
        out.addProperty(key, value);
        return out;
    }

    /** POSTs [body] to the chat service's own API at [path] and answers its JSON. */
    private static JsonObject chatService(String path, JsonObject body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) URI.create(ChatServer.settingDomain() + path).toURL().openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("chat service unreachable: " + e);
        }
    }
}
