package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the API server's replacement: what the session's profile has played (ContentApi's resume
 * and watched lists, which the FenbeVia pages page through by token): /api/aio_browses/{domain}/playings
 * gives the contents left unfinished, the latest play of each season or movie, as playing cells with
 * their position; /api/plays/history/{domain} the seasons and movies played, as portrait cells. The
 * data file's activity "plays" holds each play ({"user", "content", "position"}, the position in
 * seconds, the latest last); a guest has played nothing. DELETE /api/plays removes the viewer's plays of
 * the given contents (the watched and resume lists' removal). The home's continue-watching row
 * (BrowseHandler) shows the same unfinished plays ([unfinished], [playingCell]).
 */
final class PlayHistoryHandler implements Handler {
    private final Data data;

    PlayHistoryHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        Map<String, String> p;
        if ((p = request.match("GET", "/api/aio_browses/{domain}/playings")) != null) return page(request, played(request, data, p.get("domain"), true), true);
        if ((p = request.match("GET", "/api/plays/history/{domain}")) != null) return page(request, played(request, data, p.get("domain"), false), false);
        if (request.match("DELETE", "/api/plays") != null) return delete(request);
        return null;
    }

    /**
     * Removes the viewer's plays of the request's contents (a comma-separated list of codes): of a
     * season, the plays of its episodes too. Answers an empty body.
     */
    private Object delete(Request request) {
        String viewer = Viewer.code(request, data);
        if (viewer == null) return Reply.error(401, 401, "sign in first");
        List<String> codes = Arrays.asList(request.query.getOrDefault("contents", "").split(","));
        synchronized (data) {
            JsonArray plays = ContentShapes.activity(data, "plays");
            for (int i = plays.size() - 1; i >= 0; i--) {
                JsonObject play = plays.get(i).getAsJsonObject();
                if (!viewer.equals(ContentShapes.str(play, "user"))) continue;
                JsonObject content = data.find("contents", "code", ContentShapes.str(play, "content"));
                String season = content == null ? null : ContentShapes.str(content, "season_code");
                if (codes.contains(ContentShapes.str(play, "content")) || season != null && codes.contains(season)) plays.remove(i);
            }
            data.save();
        }
        return new JsonObject();
    }

    /**
     * The viewer's latest play of each season or movie of [domain], the latest first (the played
     * content, an episode or a movie, under the code of what it belongs to); only the unfinished ones
     * when [unfinished].
     */
    static List<JsonObject> unfinished(Request request, Data data, String domain) {
        return played(request, data, domain, true);
    }

    private static List<JsonObject> played(Request request, Data data, String domain, boolean unfinished) {
        String viewer = Viewer.code(request, data);
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        if (viewer == null) return new ArrayList<>();
        synchronized (data) {
            JsonArray plays = ContentShapes.activity(data, "plays");
            for (int i = plays.size() - 1; i >= 0; i--) {
                JsonObject play = plays.get(i).getAsJsonObject();
                if (!viewer.equals(ContentShapes.str(play, "user"))) continue;
                JsonObject content = data.find("contents", "code", ContentShapes.str(play, "content"));
                if (content == null || !domain.equals(ContentShapes.str(content, "domain"))) continue;
                String title = ContentShapes.isEpisode(content) ? ContentShapes.str(content, "season_code") : ContentShapes.str(content, "code");
                if (latest.containsKey(title)) continue;
                latest.put(title, play);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject play : latest.values()) {
            if (!unfinished || position(play) < duration(data, play)) out.add(play);
        }
        return out;
    }

    private static int position(JsonObject play) {
        return play.has("position") ? play.get("position").getAsInt() : 0;
    }

    private static int duration(Data data, JsonObject play) {
        JsonObject content = data.find("contents", "code", ContentShapes.str(play, "content"));
        return content != null && content.has("duration") ? content.get("duration").getAsInt() : 0;
    }

    /** A play as a cell of [layout]: the played content's titles and still, its position and duration. Under the data's lock. */
    static JsonObject playingCell(Request request, Data data, JsonObject play, String layout) {
        JsonObject content = data.find("contents", "code", ContentShapes.str(play, "content"));
        JsonObject season = ContentShapes.isEpisode(content) ? data.find("contents", "code", ContentShapes.str(content, "season_code")) : null;
        JsonObject cell = new JsonObject();
        cell.addProperty("cell_type", layout);
        cell.add("titles", ContentShapes.titles(content, season));
        cell.add("media", ContentShapes.image(request, ContentShapes.str(content, "thumbnail")));
        JsonArray relations = new JsonArray();
        relations.add(ContentShapes.contentRelation(content));
        cell.add("relations", relations);
        cell.addProperty("duration", duration(data, play));
        cell.addProperty("progress", position(play));
        return cell;
    }

    /** The page that the request's page_token (an offset; empty for the first) and size ask for. */
    private Object page(Request request, List<JsonObject> plays, boolean resume) {
        String token = request.query.get("page_token");
        int from = token == null || token.isEmpty() ? 0 : Integer.parseInt(token);
        int size = request.intQuery("size", 18);
        List<JsonObject> items = new ArrayList<>();
        synchronized (data) {
            for (JsonObject play : plays.subList(Math.min(from, plays.size()), Math.min(plays.size(), from + size))) {
                JsonObject content = data.find("contents", "code", ContentShapes.str(play, "content"));
                if (!resume) {
                    String title = ContentShapes.isEpisode(content) ? ContentShapes.str(content, "season_code") : ContentShapes.str(content, "code");
                    items.add(ContentShapes.portraitCell(request, data.find("contents", "code", title)));
                    continue;
                }
                items.add(playingCell(request, data, play, "landscape_playing"));
            }
        }
        JsonObject result = new JsonObject();
        result.add("items", ContentShapes.array(items));
        if (from + size < plays.size()) {
            JsonObject next = new JsonObject();
            next.addProperty("page_token", String.valueOf(from + size));
            next.addProperty("size", size);
            result.add("next", next);
        }
        JsonObject o = new JsonObject();
        o.add("result", result);
        return o;
    }
}
