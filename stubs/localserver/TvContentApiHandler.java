package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

/**
 * The routes of the app's ContentApi (content/api) that only the TV calls, built from the data file:
 * the TV detail's related contents, and the digest, legacy content and season episodes that the TV's
 * Watch Next worker reads; part of the API server's replacement. The detail itself and its notifications
 * are the phone's routes too, which AioContentHandler answers.
 */
final class TvContentApiHandler implements Handler {
    private final Data data;

    TvContentApiHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        Map<String, String> params;
        if ((params = request.match("GET", "/api/aio_contents/{code}/tv_related_contents")) != null) {
            return related(params.get("code"), request);
        }
        if ((params = request.match("GET", "/api/aio_contents/{code}/tv_digest")) != null) return digest(params.get("code"), request);
        if ((params = request.match("GET", "/api/contents/{code}")) != null) return legacyContent(params.get("code"), request);
        if ((params = request.match("GET", "/api/contents/{code}/tv_episodes.json")) != null) {
            return legacyEpisodes(params.get("code"), request);
        }
        return null;
    }

    private static JsonObject wrap(JsonObject result) {
        JsonObject out = new JsonObject();
        out.add("meta", null);
        out.add("result", result);
        return out;
    }

    private static Reply missing(String code) {
        return Reply.error(404, 404, "no such content: " + code);
    }

    static JsonObject titles(JsonObject item) {
        JsonObject titles = new JsonObject();
        titles.addProperty("original", TvContents.string(item, "title"));
        titles.addProperty("short", TvContents.string(item, "title"));
        return titles;
    }

    /**
     * Contents of the catalog (no episodes) other than [code] that share a tag, a person or a genre
     * with it, as epic cells.
     */
    private Object related(String code, Request request) {
        synchronized (data) {
            JsonObject item = data.find("contents", "code", code);
            if (item == null) return missing(code);
            JsonArray cells = new JsonArray();
            for (JsonElement element : data.list("contents")) {
                JsonObject other = element.getAsJsonObject();
                String otherCode = TvContents.string(other, "code");
                if (otherCode.equals(code) || other.has("season_code")) continue;
                if (!shares(item, other, "tags") && !shares(item, other, "actors") && !shares(item, other, "genres")) continue;
                JsonObject relation = new JsonObject();
                relation.addProperty("type", "contents");
                relation.addProperty("id", otherCode);
                relation.addProperty("content_type", TvContents.string(other, "content_type"));
                JsonArray relations = new JsonArray();
                relations.add(relation);
                JsonObject cell = new JsonObject();
                cell.addProperty("cell_type", "epic");
                cell.add("media", TvContents.image(other, "thumbnail", request));
                cell.add("relations", relations);
                cell.add("titles", titles(other));
                cell.addProperty("subtitle", TvContents.string(other, "story"));
                cells.add(cell);
            }
            JsonObject out = new JsonObject();
            out.add("similar_contents", cells);
            return wrap(out);
        }
    }

    private static boolean shares(JsonObject one, JsonObject other, String field) {
        if (!one.has(field) || !other.has(field)) return false;
        for (JsonElement value : one.getAsJsonArray(field)) {
            if (other.getAsJsonArray(field).contains(value)) return true;
        }
        return false;
    }

    /** A content in the legacy Content shape. */
    private Object legacyContent(String code, Request request) {
        synchronized (data) {
            JsonObject content = TvContents.legacy(data, code, request);
            return content != null ? content : missing(code);
        }
    }

    /** The episodes of a season that the query's "codes" name (all of them without it), in their order. */
    private Object legacyEpisodes(String code, Request request) {
        synchronized (data) {
            JsonObject season = data.find("contents", "code", code);
            if (season == null || !season.has("episodes")) return missing(code);
            String codes = request.query.get("codes");
            java.util.List<String> wanted = codes == null ? null : java.util.Arrays.asList(codes.split(","));
            JsonArray episodes = new JsonArray();
            for (JsonElement element : season.getAsJsonArray("episodes")) {
                if (wanted != null && !wanted.contains(element.getAsString())) continue;
                JsonObject item = data.find("contents", "code", element.getAsString());
                if (item == null) continue;
                int seasonNumber = TvContents.number(season, "season_number");
                JsonObject episode = new JsonObject();
                episode.addProperty("code", element.getAsString());
                episode.addProperty("title", TvContents.string(item, "title"));
                episode.addProperty("display_number", String.valueOf(TvContents.number(item, "display_number")));
                episode.addProperty("episode_number", TvContents.number(item, "display_number"));
                episode.addProperty("duration", TvContents.number(item, "duration"));
                episode.add("stillcut", TvContents.image(item, "thumbnail", request));
                episode.addProperty("tv_season_code", code);
                episode.addProperty("tv_season_title", TvContents.string(season, "title"));
                episode.addProperty("tv_season_number", seasonNumber);
                episode.addProperty("tv_season_display_number", "Season " + seasonNumber);
                episode.addProperty("tv_season_upcoming", false);
                episode.addProperty("upcoming", false);
                episodes.add(episode);
            }
            JsonObject out = new JsonObject();
            out.add("tv_episodes", episodes);
            return out;
        }
    }

    /** A content's digest: its titles, artworks, description, episodes count and duration in seconds. */
    private Object digest(String code, Request request) {
        synchronized (data) {
            JsonObject item = data.find("contents", "code", code);
            if (item == null) return missing(code);
            JsonObject season = item.has("season_code") ? data.find("contents", "code", TvContents.string(item, "season_code")) : null;
            JsonObject out = new JsonObject();
            out.addProperty("type", TvContents.string(item, "content_type"));
            out.addProperty("content_type", TvContents.string(item, "content_type"));
            out.addProperty("id", code);
            out.addProperty("series_id", season != null ? TvContents.string(season, "code") : code);
            out.add("titles", ContentShapes.titles(item, season));
            out.addProperty("description", TvContents.string(item, "story"));
            out.addProperty("tv_episodes_count", item.has("episodes") ? item.getAsJsonArray("episodes").size() : 0);
            out.add("artworks", ContentShapes.artworks(request, item));
            out.addProperty("duration", TvContents.number(item, "duration"));
            return wrap(out);
        }
    }
}
