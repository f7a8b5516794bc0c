package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The TV library route of the app's LibraryApi (GET /api/tv/libraries): the rows of the TV my page,
 * built from what the session's profile did in the data file: the contents it is watching (its
 * plays in the activity, the latest first; their cells play) and the contents it wished (none for a
 * guest). Part of the API server's replacement.
 */
final class TvLibraryHandler implements Handler {
    private final Data data;

    TvLibraryHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        if (request.match("GET", "/api/tv/libraries") == null) return null;
        String viewer = Viewer.code(request, data);
        synchronized (data) {
            JsonObject activity = data.object("activity");
            List<JsonObject> plays = new ArrayList<>();
            for (JsonElement play : activity.getAsJsonArray("plays")) {
                if (viewer != null && viewer.equals(TvContents.string(play.getAsJsonObject(), "user"))) plays.add(play.getAsJsonObject());
            }
            plays.sort((one, other) -> Long.compare(updatedAt(other), updatedAt(one)));
            List<String> watching = new ArrayList<>();
            for (JsonObject play : plays) watching.add(TvContents.string(play, "content"));
            List<String> wished = new ArrayList<>();
            for (JsonElement wish : activity.getAsJsonArray("wishes")) {
                if (viewer == null || !viewer.equals(TvContents.string(wish.getAsJsonObject(), "user"))) continue;
                wished.add(TvContents.string(wish.getAsJsonObject(), "content"));
            }
            JsonArray rows = new JsonArray();
            rows.add(row("watching_row", "Continue watching", watching, request));
            rows.add(row("wish_row", "Wish list", wished, request));
            JsonObject result = new JsonObject();
            result.add("rows", rows);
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
        return row;
    }
}
