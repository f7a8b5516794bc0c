package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

/**
 * The route of the app's ContentApi (content/api) that only the TV content detail calls: its related
 * contents, built from the data file; part of the API server's replacement. The detail itself and its
 * notifications are the phone's routes too, which AioContentHandler answers.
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
}
