package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The TV library route of the app's LibraryApi (GET /api/tv/libraries): the rows of the TV my page,
 * built from what the user did in the data file: the contents they are watching (the activity's
 * plays, the latest first; their cells play) and the contents they wished; each row names its
 * show-all page (its "next"), GET /api/tv/libraries/{row_type}, the row's cells paged by page and
 * size. Part of the API
 * server's replacement.
 */
final class TvLibraryHandler implements Handler {
    private final Data data;

    TvLibraryHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        Map<String, String> showAll = request.match("GET", "/api/tv/libraries/{row}");
        if (showAll == null && request.match("GET", "/api/tv/libraries") == null) return null;
        synchronized (data) {
            JsonObject activity = data.object("activity");
            List<JsonObject> plays = new ArrayList<>();
            for (JsonElement play : activity.getAsJsonArray("plays")) plays.add(play.getAsJsonObject());
            plays.sort((one, other) -> Long.compare(updatedAt(other), updatedAt(one)));
            List<String> watching = new ArrayList<>();
            for (JsonObject play : plays) watching.add(TvContents.string(play, "content"));
            List<String> wished = new ArrayList<>();
            for (JsonElement wish : activity.getAsJsonArray("wishes")) {
                wished.add(TvContents.string(wish.getAsJsonObject(), "content"));
            }
            JsonArray rows = new JsonArray();
            rows.add(row("watching_row", "Continue watching", watching, request));
            rows.add(row("wish_row", "Wish list", wished, request));
            JsonObject result = new JsonObject();
            result.add("rows", rows);
            if (showAll != null) return rowPage(rows, showAll.get("row"), request);
            JsonObject out = new JsonObject();
            out.add("meta", new JsonObject());
            out.add("result", result);
            return out;
        }
    }

    private static long updatedAt(JsonObject play) {
        JsonElement value = play.get("updated_at");
        return value == null || value.isJsonNull() ? 0 : value.getAsLong();
    }

    private JsonObject row(String type, String title, List<String> codes, Request request) {
        JsonArray cells = new JsonArray();
        for (String code : codes) {
            JsonObject item = code == null ? null : data.find("contents", "code", code);
            if (item == null) continue;
            JsonObject relation = new JsonObject();
            relation.addProperty("type", "contents");
            relation.addProperty("id", code);
            relation.addProperty("content_type", TvContents.string(item, "content_type"));
            relation.addProperty("season_id", TvContents.string(item, "season_code"));
            JsonArray relations = new JsonArray();
            relations.add(relation);
            JsonObject cell = new JsonObject();
            cell.addProperty("cell_type", "horizontal");
            cell.addProperty("code", code);
            cell.addProperty("story", TvContents.string(item, "story"));
            cell.addProperty("duration", TvContents.number(item, "duration"));
            cell.addProperty("film_rating_code", TvContents.filmRating(item));
            cell.add("media", TvContents.image(item, "thumbnail", request));
            cell.add("stillcut", TvContents.image(item, "thumbnail", request));
            cell.add("titles", TvContentApiHandler.titles(item));
            cell.add("relations", relations);
            cell.addProperty("mapping_source", "basic");
            cells.add(cell);
        }
        JsonObject row = new JsonObject();
        row.addProperty("row_type", type);
        row.addProperty("cell_type", "horizontal");
        row.addProperty("title", title);
        row.add("cells", cells);
        if (cells.size() > 0) row.add("next", next(type, 1, 9));
        return row;
    }

    private static JsonObject next(String type, int page, int size) {
        JsonObject next = new JsonObject();
        next.addProperty("page", page);
        next.addProperty("size", size);
        next.addProperty("next_url", "/api/tv/libraries/" + type);
        return next;
    }

    /** The page of one row's cells that the request's page (from 1) and size ask for, with the next page while more remain. */
    private static Object rowPage(JsonArray rows, String type, Request request) {
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            if (!type.equals(row.get("row_type").getAsString())) continue;
            int page = Math.max(1, request.intQuery("page", 1));
            int size = Math.max(1, request.intQuery("size", 9));
            JsonArray all = row.getAsJsonArray("cells");
            JsonArray cells = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) cells.add(all.get(i));
            JsonObject result = row.deepCopy();
            result.add("cells", cells);
            result.remove("next");
            if (page * size < all.size()) result.add("next", next(type, page + 1, size));
            JsonObject out = new JsonObject();
            out.add("meta", new JsonObject());
            out.add("result", result);
            return out;
        }
        return Reply.error(404, 404, "no such library row: " + type);
    }
}
