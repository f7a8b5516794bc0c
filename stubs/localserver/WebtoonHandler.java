package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/**
 * Stands in for the API server on the webtoon viewer's routes (the app's remote.service.WebtoonApi and
 * WebtoonManifestApi): the play information of a webtoon episode of the data file (/api/plays/{code}:
 * the episode, its neighbours in its webtoon, whether the viewer may read it, the address of its
 * manifest and where the profile last stopped), the manifest of its cuts (the episode's "cuts", files
 * the server serves, measured from their PNG headers), and the viewer's reading pings
 * (/_/pl00/api/ping/webtoon/{code}), kept per profile in the activity's "webtoon_reads". A free
 * episode is read by anyone; another one by an account that holds a ticket (as the TV's playability
 * reads it), else a guest is asked to sign in and a signed-in profile to subscribe. Plays of other
 * contents are left to PlayableVideoHandler.
 */
final class WebtoonHandler implements Handler {
    private static final String MANIFESTS = "/webtoon/manifests/";

    private final Data data;

    WebtoonHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        Map<String, String> p;
        if ((p = request.match("GET", "/api/plays/{code}")) != null) return play(request, p.get("code"));
        if ((p = request.match("GET", MANIFESTS + "{code}")) != null) return manifest(request, p.get("code"));
        if ((p = request.match("POST", "/_/pl00/api/ping/webtoon/{code}")) != null) return ping(request, p.get("code"));
        return null;
    }

    private static boolean isWebtoonEpisode(JsonObject content) {
        return content != null && "webtoon_episodes".equals(ContentShapes.str(content, "content_type"));
    }

    static String payload(String code) {
        return "read-" + code;
    }

    private Object play(Request request, String code) {
        synchronized (data) {
            JsonObject episode = data.find("contents", "code", code);
            if (!isWebtoonEpisode(episode)) return null;
            JsonObject webtoon = data.find("contents", "code", ContentShapes.str(episode, "season_code"));
            Accounts accounts = new Accounts(data);
            JsonObject session = accounts.session(request);
            JsonObject account = session == null ? null : accounts.account(session);
            JsonObject profile = accounts.profile(request);
            boolean free = episode.has("free") && episode.get("free").getAsBoolean();
            boolean ticket = account != null && account.has("ticket") && !account.get("ticket").isJsonNull();
            String status = free || ticket ? "success" : profile == null ? "need_login" : "no_ticket";

            JsonObject result = new JsonObject();
            result.add("content", content(episode, webtoon));
            if (webtoon != null) {
                java.util.List<String> episodes = ContentShapes.strings(webtoon, "episodes");
                int index = episodes.indexOf(code);
                result.add("next_play", neighbour(episodes, index + 1, webtoon));
                result.add("prev_play", neighbour(episodes, index - 1, webtoon));
            }
            JsonObject playable = new JsonObject();
            playable.addProperty("status", status);
            playable.addProperty("has_stream", true);
            playable.addProperty("free_viewable", free);
            if (!"success".equals(status)) {
                playable.addProperty("message", webtoon != null ? ContentShapes.str(webtoon, "title") : ContentShapes.str(episode, "title"));
                playable.addProperty("description", "need_login".equals(status) ? "Sign in to read this episode." : "Subscribe to read this episode.");
            }
            result.add("playable", playable);
            result.addProperty("title", webtoon != null ? ContentShapes.str(webtoon, "title") : ContentShapes.str(episode, "title"));
            result.addProperty("subtitle", ContentShapes.str(episode, "title"));
            if ("success".equals(status)) {
                JsonObject stream = new JsonObject();
                stream.addProperty("type", "webtoon");
                stream.addProperty("resolution", "original");
                stream.addProperty("source", request.base() + MANIFESTS + code);
                result.add("stream", stream);
                result.addProperty("ping_payload", payload(code));
            }
            JsonObject read = profile == null ? null : read(ContentShapes.str(profile, "code"), code);
            // The progress is a percentage of the episode's cuts: the viewer resumes at progress / duration.
            result.addProperty("progress", read == null ? 0 : read.get("progress").getAsInt());
            result.addProperty("duration", 100);
            JsonObject wrapper = new JsonObject();
            wrapper.add("meta", null);
            wrapper.add("result", result);
            return wrapper;
        }
    }

    private JsonObject neighbour(java.util.List<String> episodes, int index, JsonObject webtoon) {
        if (index < 0 || index >= episodes.size()) return null;
        JsonObject episode = data.find("contents", "code", episodes.get(index));
        if (episode == null) return null;
        JsonObject o = new JsonObject();
        o.add("content", content(episode, webtoon));
        return o;
    }

    private JsonObject content(JsonObject episode, JsonObject webtoon) {
        String webtoonCode = ContentShapes.str(episode, "season_code");
        JsonObject o = new JsonObject();
        o.addProperty("id", ContentShapes.str(episode, "code"));
        o.addProperty("webtoon_id", webtoonCode);
        o.addProperty("season_id", webtoonCode);
        o.addProperty("content_type", ContentShapes.str(episode, "content_type"));
        o.addProperty("type", ContentShapes.str(episode, "content_type"));
        o.add("titles", ContentShapes.titles(episode, webtoon));
        o.addProperty("episode_number", episode.has("display_number") ? episode.get("display_number").getAsInt() : 0);
        JsonObject playability = new JsonObject();
        playability.addProperty("in_service", true);
        playability.addProperty("playable", true);
        playability.addProperty("free_viewable", episode.has("free") && episode.get("free").getAsBoolean());
        o.add("playability", playability);
        o.add("sales", new JsonArray());
        o.add("purchases", new JsonArray());
        o.add("conditions", new JsonArray());
        return o;
    }

    /** The cuts of an episode, one after another down the page, at the width of the widest. */
    private Object manifest(Request request, String code) {
        synchronized (data) {
            JsonObject episode = data.find("contents", "code", code);
            if (!isWebtoonEpisode(episode)) return Reply.error(404, 404, "no webtoon episode " + code);
            JsonArray cuts = new JsonArray();
            int width = 0;
            int total = 0;
            for (String path : ContentShapes.strings(episode, "cuts")) {
                int[] size = pngSize(path);
                JsonObject cut = new JsonObject();
                cut.addProperty("height", size[1]);
                cut.addProperty("image", request.base() + path);
                cut.addProperty("type", "image");
                cuts.add(cut);
                width = Math.max(width, size[0]);
                total += size[1];
            }
            JsonObject o = new JsonObject();
            o.addProperty("number_of_cuts", cuts.size());
            o.addProperty("total_height", total);
            o.addProperty("width", width);
            o.add("webtoon_cuts", cuts);
            return o;
        }
    }

    /** Width and height of a served PNG ("/files/NAME"), from its IHDR chunk. */
    private int[] pngSize(String path) {
        Path file = data.folder().resolve("files").resolve(path.substring(path.lastIndexOf('/') + 1));
        try (InputStream in = Files.newInputStream(file)) {
            byte[] head = in.readNBytes(24);
            java.nio.ByteBuffer buffer = java.nio.ByteBuffer.wrap(head);
            return new int[] {buffer.getInt(16), buffer.getInt(20)};
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private JsonObject read(String user, String code) {
        for (JsonElement e : ContentShapes.activity(data, "webtoon_reads")) {
            JsonObject o = e.getAsJsonObject();
            if (user.equals(ContentShapes.str(o, "user")) && code.equals(ContentShapes.str(o, "content"))) return o;
        }
        return null;
    }

    /** A reading ping: the profile's progress in the episode (percent) and the seconds read since the last. */
    private Object ping(Request request, String code) {
        synchronized (data) {
            JsonObject episode = data.find("contents", "code", code);
            if (!isWebtoonEpisode(episode)) return Reply.error(404, 404, "no webtoon episode " + code);
            JsonObject body = request.json == null ? new JsonObject() : request.json.getAsJsonObject();
            String user = Viewer.code(request, data);
            if (user != null) {
                JsonObject read = read(user, code);
                if (read == null) {
                    read = new JsonObject();
                    read.addProperty("user", user);
                    read.addProperty("content", code);
                    read.addProperty("progress", 0);
                    read.addProperty("seconds", 0L);
                    ContentShapes.activity(data, "webtoon_reads").add(read);
                }
                if (body.has("progress")) read.addProperty("progress", body.get("progress").getAsInt());
                read.addProperty("seconds", read.get("seconds").getAsLong() + (body.has("duration") ? body.get("duration").getAsLong() : 0));
                read.addProperty("updated_at", System.currentTimeMillis() / 1000);
                data.save();
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("ping_payload", payload(code));
            return answer;
        }
    }
}
