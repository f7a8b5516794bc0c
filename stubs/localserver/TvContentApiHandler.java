package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

/**
 * The routes of the app's ContentApi (content/api) that the TV content detail calls: the detail, its
 * related contents and its notifications, built from the data file; part of the API server's
 * replacement. The phone's detail answers the same ContentApi in its own handler.
 */
final class TvContentApiHandler implements Handler {
    private final Data data;

    TvContentApiHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        Map<String, String> params;
        if ((params = request.match("GET", "/api/aio_contents/{code}")) != null) return detail(params.get("code"), request);
        if ((params = request.match("GET", "/api/aio_contents/{code}/tv_related_contents")) != null) {
            return related(params.get("code"), request);
        }
        if ((params = request.match("GET", "/api/aio_contents/{code}/notifications")) != null) {
            return notifications(params.get("code"));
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

    /** The content's detail: titles, artworks, its season and episodes count, and how it plays. */
    private Object detail(String code, Request request) {
        synchronized (data) {
            JsonObject item = data.find("contents", "code", code);
            if (item == null) return missing(code);
            String type = TvContents.string(item, "content_type");
            JsonObject out = new JsonObject();
            out.addProperty("type", type);
            out.addProperty("content_type", type);
            out.addProperty("id", code);
            out.addProperty("series_id", code);
            out.add("titles", titles(item));
            out.addProperty("description", TvContents.string(item, "story"));
            out.addProperty("adult_only", false);
            out.addProperty("year", TvContents.number(item, "year"));
            JsonObject artworks = new JsonObject();
            artworks.add("thumbnail", TvContents.image(item, "thumbnail", request));
            artworks.add("horizontal_thumbnail", TvContents.image(item, "thumbnail", request));
            artworks.add("backdrop", TvContents.image(item, "thumbnail", request));
            out.add("artworks", artworks);
            if (item.has("episodes")) {
                JsonArray seasons = new JsonArray();
                JsonObject season = new JsonObject();
                season.addProperty("id", code);
                season.addProperty("content_type", type);
                season.addProperty("title", "Season " + TvContents.number(item, "season_number"));
                seasons.add(season);
                out.add("seasons", seasons);
                out.addProperty("tv_episodes_count", item.getAsJsonArray("episodes").size());
            } else {
                out.addProperty("tv_episodes_count", 0);
            }
            out.add("playability", playability(item));
            return wrap(out);
        }
    }

    static JsonObject titles(JsonObject item) {
        JsonObject titles = new JsonObject();
        titles.addProperty("original", TvContents.string(item, "title"));
        titles.addProperty("short", TvContents.string(item, "title"));
        return titles;
    }

    /**
     * How the content plays: one source when it or its episodes have media, playable for an account
     * that holds a ticket, and the account's last play of it (of one of its episodes for a season).
     */
    private JsonObject playability(JsonObject item) {
        String code = TvContents.string(item, "code");
        boolean hasMedia = item.has("media") || item.has("episodes");
        JsonObject account = data.list("accounts").size() == 0 ? null : data.list("accounts").get(0).getAsJsonObject();
        boolean ticket = account != null && account.has("ticket") && !account.get("ticket").isJsonNull();
        JsonObject out = new JsonObject();
        out.addProperty("in_service", hasMedia);
        out.addProperty("duration", TvContents.number(item, "duration"));
        out.addProperty("playable", hasMedia && ticket);
        JsonArray sources = new JsonArray();
        if (hasMedia) {
            JsonObject source = new JsonObject();
            source.addProperty("type", "basic");
            JsonObject name = new JsonObject();
            name.addProperty("short", "WPlay");
            name.addProperty("medium", "WPlay");
            name.addProperty("long", "WPlay");
            source.add("name", name);
            source.addProperty("playable", hasMedia && ticket);
            sources.add(source);
        }
        out.add("sources", sources);
        String rating = TvContents.string(item, "film_rating_code");
        if (rating != null) {
            JsonObject age = new JsonObject();
            age.addProperty("code", TvContents.filmRating(item));
            age.addProperty("text", rating);
            age.addProperty("short_text", rating);
            age.addProperty("badge_text", rating);
            out.add("age_rating", age);
        }
        JsonObject last = lastPlay(code);
        if (last != null) out.add("last_play", last);
        return out;
    }

    /** The latest of the data file's plays of [code] or of its episodes, in the last_play shape. */
    private JsonObject lastPlay(String code) {
        JsonElement found = null;
        for (JsonElement play : data.object("activity").getAsJsonArray("plays")) {
            String played = TvContents.string(play.getAsJsonObject(), "content");
            JsonObject playedItem = played == null ? null : data.find("contents", "code", played);
            if (played != null && (played.equals(code)
                    || (playedItem != null && code.equals(TvContents.string(playedItem, "season_code"))))) {
                found = play;
            }
        }
        if (found == null) return null;
        String played = TvContents.string(found.getAsJsonObject(), "content");
        JsonObject content = new JsonObject();
        content.addProperty("id", played);
        JsonObject out = new JsonObject();
        out.addProperty("progress", TvContents.number(found.getAsJsonObject(), "position"));
        out.add("content", content);
        out.addProperty("mapping_source", "basic");
        return out;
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

    /** The content's notifications: the data file keeps none, so the list is empty for a known content. */
    private Object notifications(String code) {
        synchronized (data) {
            if (data.find("contents", "code", code) == null) return missing(code);
            JsonObject out = new JsonObject();
            out.add("notifications", new JsonArray());
            return wrap(out);
        }
    }
}
