package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

/**
 * Stands in for the API server's play information (the app's PlayableVideoApi, /api/plays/{code}):
 * what the player needs to play one content of the data file (a season plays the episode of it played
 * last, else its first). The stream is the content's "media" file (a DASH manifest when it ends in
 * .mpd), encrypted when the content is marked "drm", with the content's "subtitle" file as a WebVTT
 * subtitle; the start is the position that the last ping of this content left in the activity's
 * "plays"; the next and previous plays are the neighbouring episodes of the content's season. The
 * stream test's list (/api/stream_test) holds the stream of each playable content. As WebtoonHandler
 * does, it answers a play of a content that is not "free" only to an account that holds a ticket or owns
 * the content (the activity's purchases): a guest is told to sign in (need_login), another account that
 * it needs a ticket (no_ticket), with no stream, in the shape that the app's playable error mapping reads.
 */
final class PlayableVideoHandler implements Handler {
    private final Data data;

    PlayableVideoHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        if (request.match("GET", "/api/stream_test") != null) return streamTest(request.base());
        Map<String, String> params = request.match("GET", "/api/plays/{code}");
        if (params == null) return null;
        String user = Viewer.code(request, data);
        synchronized (data) {
            JsonObject content = data.find("contents", "code", params.get("code"));
            if (content != null && content.has("episodes")) content = episodeOf(content, user);
            if (content == null || !content.has("media")) {
                return Reply.error(404, 404, "no playable content: " + params.get("code"));
            }
            JsonObject wrapper = new JsonObject();
            wrapper.add("meta", null);
            wrapper.add("result", play(content, request.base(), status(request, content), user));
            return wrapper;
        }
    }

    /**
     * The episode that playing a season plays: the one of its episodes that [user] played last (the activity's
     * plays), else its first; null for a season without episodes.
     */
    private JsonObject episodeOf(JsonObject season, String user) {
        JsonArray episodes = season.getAsJsonArray("episodes");
        JsonObject latest = null;
        for (JsonElement e : data.object("activity").getAsJsonArray("plays")) {
            JsonObject play = e.getAsJsonObject();
            if (!episodes.contains(play.get("content")) || user == null || !user.equals(ContentShapes.str(play, "user"))) continue;
            long at = play.has("updated_at") ? play.get("updated_at").getAsLong() : 0;
            if (latest == null || at >= (latest.has("updated_at") ? latest.get("updated_at").getAsLong() : 0)) latest = play;
        }
        String code = latest != null ? latest.get("content").getAsString() : episodes.size() > 0 ? episodes.get(0).getAsString() : null;
        return code == null ? null : data.find("contents", "code", code);
    }

    /**
     * Whether the request's session may play [content]: "success" for a free content and for an account that
     * holds a ticket or owns the content or its season, else "need_login" for a guest and "no_ticket" for
     * another account.
     */
    private String status(Request request, JsonObject content) {
        if (free(content)) return "success";
        Accounts accounts = new Accounts(data);
        JsonObject account = accounts.account(request);
        if (account == null) return "need_login";
        return Accounts.hasTicket(account) || !accounts.purchases(account, content).isEmpty() ? "success" : "no_ticket";
    }

    private static boolean free(JsonObject content) {
        return content.has("free") && content.get("free").getAsBoolean();
    }

    private JsonObject play(JsonObject content, String base, String status, String user) {
        String code = content.get("code").getAsString();
        JsonObject season = content.has("season_code") ? data.find("contents", "code", content.get("season_code").getAsString()) : null;
        int duration = content.get("duration").getAsInt();
        boolean success = "success".equals(status);

        JsonObject result = new JsonObject();
        result.add("content", contentOf(content, season));
        JsonObject playable = new JsonObject();
        playable.addProperty("status", status);
        playable.addProperty("has_stream", success);
        playable.addProperty("free_viewable", free(content));
        if (!success) {
            playable.addProperty("message", season != null ? season.get("title").getAsString() : content.get("title").getAsString());
            playable.addProperty("description", "need_login".equals(status) ? "Sign in to watch this title." : "Subscribe to watch this title.");
        }
        result.add("playable", playable);
        result.addProperty("title", season != null ? season.get("title").getAsString() : content.get("title").getAsString());
        result.addProperty("subtitle", season != null ? content.get("title").getAsString() : null);
        result.add("streams", success ? streams(content, base) : new JsonArray());
        result.addProperty("ping_payload", PingHandler.payload(code));
        result.addProperty("stream_type", "vod");
        result.addProperty("start_sec", PingHandler.resumePosition(data, user, code, duration));
        result.addProperty("duration", duration);
        result.addProperty("ending_sec", duration);
        result.addProperty("mapping_source", "");
        result.addProperty("has_sibling_episodes", season != null && season.getAsJsonArray("episodes").size() > 1);
        result.addProperty("disable_chromecast", false);
        JsonObject banner = content.has("relation_banner") ? data.find("relation_banners", "id", content.get("relation_banner").getAsString()) : null;
        if (banner != null) {
            JsonObject named = new JsonObject();
            named.addProperty("id", ContentShapes.str(banner, "id"));
            named.addProperty("type", ContentShapes.str(banner, "type"));
            result.add("banner", named);
        }
        if (season != null) {
            JsonArray episodes = season.getAsJsonArray("episodes");
            int index = indexOf(episodes, code);
            result.add("next_play", adjacent(episodes, index + 1, season));
            result.add("prev_play", adjacent(episodes, index - 1, season));
        }
        return result;
    }

    /**
     * The stream test's list (PlayableVideoApi.getStreamTestList, the developer settings' stream test): the
     * stream of each playable content of the data file, titled with the content's title.
     */
    private Object streamTest(String base) {
        synchronized (data) {
            JsonArray list = new JsonArray();
            for (JsonElement e : data.list("contents")) {
                JsonObject content = e.getAsJsonObject();
                if (!content.has("media")) continue;
                for (JsonElement stream : streams(content, base)) {
                    stream.getAsJsonObject().addProperty("title", content.get("title").getAsString());
                    list.add(stream);
                }
            }
            JsonObject result = new JsonObject();
            result.add("data", list);
            JsonObject wrapper = new JsonObject();
            wrapper.add("meta", null);
            wrapper.add("result", result);
            return wrapper;
        }
    }

    private JsonArray streams(JsonObject content, String base) {
        String media = content.get("media").getAsString();
        boolean drm = content.has("drm") && content.get("drm").getAsBoolean();
        JsonObject stream = new JsonObject();
        stream.addProperty("id", content.get("code").getAsString());
        stream.addProperty("protocol", media.endsWith(".mpd") ? "dash" : "progressive");
        stream.addProperty("asset_id", content.get("code").getAsString());
        stream.addProperty("source", base + media);
        stream.addProperty("codec", "avc");
        stream.addProperty("encrypted", drm);
        JsonArray subtitles = new JsonArray();
        if (content.has("subtitle")) {
            JsonObject subtitle = new JsonObject();
            subtitle.addProperty("lang", "en");
            subtitle.addProperty("url", base + content.get("subtitle").getAsString());
            subtitle.addProperty("type", "text/vtt");
            subtitle.addProperty("name", "English");
            subtitles.add(subtitle);
        }
        stream.add("subtitles", subtitles);
        JsonArray streams = new JsonArray();
        streams.add(stream);
        return streams;
    }

    static JsonObject contentOf(JsonObject content, JsonObject season) {
        JsonObject out = new JsonObject();
        out.addProperty("id", content.get("code").getAsString());
        out.addProperty("content_type", content.get("content_type").getAsString());
        out.addProperty("season_id", season != null ? season.get("code").getAsString() : null);
        if (season != null) out.addProperty("series_id", season.has("series") ? season.get("series").getAsString() : season.get("code").getAsString());
        out.addProperty("disable_chromecast", false);
        if (content.has("display_number")) out.addProperty("episode_number", content.get("display_number").getAsInt());
        out.add("titles", titles(content, season));
        out.add("sales", new JsonArray());
        return out;
    }

    private static JsonObject titles(JsonObject content, JsonObject season) {
        JsonObject titles = new JsonObject();
        titles.addProperty("series", season != null ? season.get("title").getAsString() : null);
        titles.addProperty("original", content.get("title").getAsString());
        titles.addProperty("long", content.get("title").getAsString());
        return titles;
    }

    private JsonObject adjacent(JsonArray episodes, int index, JsonObject season) {
        if (index < 0 || index >= episodes.size()) return null;
        JsonObject episode = data.find("contents", "code", episodes.get(index).getAsString());
        if (episode == null) return null;
        JsonObject adjacent = new JsonObject();
        adjacent.add("content", contentOf(episode, season));
        return adjacent;
    }

    private static int indexOf(JsonArray codes, String code) {
        for (int i = 0; i < codes.size(); i++) {
            JsonElement e = codes.get(i);
            if (e.getAsString().equals(code)) return i;
        }
        return -1;
    }
}
