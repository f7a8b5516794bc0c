package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

/**
 * Stands in for the API server's download routes (the app's DownloadApi, /api/aio_downloads/{code}/...):
 * init gives what the app needs to download one content of the data file for the session's profile
 * (its "download_media" file, a DASH manifest, as the stream), and keeps the download in the activity's
 * "downloads" ({"user", "content", "ping_payload", "expire_at"}, the licence's end in epoch seconds);
 * play answers a kept download's ping payload for playing it; renew gives a kept download a new licence
 * period and ping payload. A guest, an account without a ticket (Accounts.hasTicket), a content
 * without download media and a download that was never started are refused. A content's download media
 * is served under /downloads/{code}/files/, so that each content's files have their own addresses; a
 * content marked "drm" has encrypted download media, whose offline licence the licence stand-in refuses.
 */
final class DownloadHandler implements Handler {
    /** How long a download's licence lasts from its start or last renewal, in seconds. */
    private static final long LICENCE_SECONDS = 7L * 24 * 60 * 60;

    private final Data data;

    DownloadHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        Map<String, String> p;
        if ((p = request.match("POST", "/api/aio_downloads/{code}/init")) != null) return init(request, p.get("code"));
        if ((p = request.match("POST", "/api/aio_downloads/{code}/play")) != null) return play(request, p.get("code"));
        if ((p = request.match("POST", "/api/aio_downloads/{code}/renew")) != null) return renew(request, p.get("code"));
        if ((p = request.match("GET", "/downloads/{code}/files/{name}")) != null) return FileHandler.file(data, p.get("name"));
        return null;
    }

    private Object init(Request request, String code) {
        String user = Viewer.code(request, data);
        if (user == null) return Reply.error(401, 401, "sign in to download");
        synchronized (data) {
            Accounts accounts = new Accounts(data);
            if (!Accounts.hasTicket(accounts.account(accounts.session(request)))) return Reply.error(403, 403, "a ticket is needed to download");
            JsonObject content = data.find("contents", "code", code);
            if (content == null || !content.has("download_media")) return Reply.error(404, 404, "not downloadable: " + code);
            JsonObject download = download(user, code);
            if (download == null) {
                download = new JsonObject();
                download.addProperty("user", user);
                download.addProperty("content", code);
                data.object("activity").getAsJsonArray("downloads").add(download);
            }
            licence(download);
            data.save();

            JsonObject season = content.has("season_code") ? data.find("contents", "code", content.get("season_code").getAsString()) : null;
            int duration = content.get("duration").getAsInt();
            JsonObject result = new JsonObject();
            JsonObject item = PlayableVideoHandler.contentOf(content, season);
            item.addProperty("type", "contents");
            result.add("content", item);
            result.add("playable", playable());
            result.addProperty("ping_payload", download.get("ping_payload").getAsString());
            result.addProperty("mapping_source", request.query.getOrDefault("mapping_source", ""));
            result.addProperty("has_sibling_episodes", season != null && season.getAsJsonArray("episodes").size() > 1);
            if (content.has("thumbnail")) {
                JsonObject thumbnail = new JsonObject();
                thumbnail.addProperty("medium", request.base() + content.get("thumbnail").getAsString());
                result.add("thumbnail", thumbnail);
            }
            result.addProperty("disable_chromecast", false);
            result.add("stream", stream(content, request.base()));
            result.addProperty("start_sec", PingHandler.resumePosition(data, user, code, duration));
            result.addProperty("ending_sec", duration);
            result.addProperty("duration", duration);
            result.addProperty("downloadable", true);
            result.addProperty("expire_at", download.get("expire_at").getAsLong());
            return wrap(result);
        }
    }

    private Object play(Request request, String code) {
        String user = Viewer.code(request, data);
        synchronized (data) {
            JsonObject download = user == null ? null : download(user, code);
            if (download == null) return Reply.error(404, 404, "no download of " + code);
            JsonObject result = new JsonObject();
            result.addProperty("ping_payload", download.get("ping_payload").getAsString());
            result.add("playable", playable());
            return wrap(result);
        }
    }

    private Object renew(Request request, String code) {
        String user = Viewer.code(request, data);
        synchronized (data) {
            JsonObject download = user == null ? null : download(user, code);
            if (download == null) return Reply.error(404, 404, "no download of " + code);
            licence(download);
            data.save();
            JsonObject result = new JsonObject();
            result.addProperty("ping_payload", download.get("ping_payload").getAsString());
            result.addProperty("expire_at", download.get("expire_at").getAsLong());
            return wrap(result);
        }
    }

    /** The profile's kept download of [code], or null. */
    private JsonObject download(String user, String code) {
        JsonObject activity = data.object("activity");
        if (!activity.has("downloads")) activity.add("downloads", new JsonArray());
        for (JsonElement e : activity.getAsJsonArray("downloads")) {
            JsonObject download = e.getAsJsonObject();
            if (user.equals(download.get("user").getAsString()) && code.equals(download.get("content").getAsString())) return download;
        }
        return null;
    }

    /** A new licence period from now, and the ping payload that goes with it. */
    private static void licence(JsonObject download) {
        long now = System.currentTimeMillis() / 1000;
        download.addProperty("expire_at", now + LICENCE_SECONDS);
        download.addProperty("ping_payload", "download-" + download.get("content").getAsString() + "-" + now);
    }

    private static JsonObject playable() {
        JsonObject playable = new JsonObject();
        playable.addProperty("status", "success");
        playable.addProperty("has_stream", true);
        playable.addProperty("downloadable", true);
        return playable;
    }

    private static JsonObject stream(JsonObject content, String base) {
        String code = content.get("code").getAsString();
        JsonObject stream = new JsonObject();
        stream.addProperty("id", code);
        stream.addProperty("protocol", "dash");
        stream.addProperty("asset_id", code);
        // Each content's download media under its own path, as a file host gives each content its own files:
        // the downloads' cache keeps one copy of a file per address.
        stream.addProperty("source", base + "/downloads/" + code + content.get("download_media").getAsString());
        stream.addProperty("codec", "avc");
        stream.addProperty("title", content.get("title").getAsString());
        stream.addProperty("encrypted", content.has("drm") && content.get("drm").getAsBoolean());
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
        return stream;
    }

    private static JsonObject wrap(JsonObject result) {
        JsonObject wrapper = new JsonObject();
        wrapper.add("meta", null);
        wrapper.add("result", result);
        return wrapper;
    }
}
