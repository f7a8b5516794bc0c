package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The routes of the app's TvHomeService (app/tv/api): the TV home's rows, built from the data file's
 * browse rows and paged by the request; part of the API server's replacement.
 */
final class TvHomeServiceHandler implements Handler {
    private final Data data;

    TvHomeServiceHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        if (request.match("GET", "/api/home.json") != null) return home(request);
        return null;
    }

    /** One page of rows: page counts from 0, column_size rows to a page. */
    private JsonObject home(Request request) {
        int page = Math.max(request.intQuery("page", 0), 0);
        int size = Math.max(request.intQuery("column_size", 6), 1);
        synchronized (data) {
            // The phone home's ad rows (event banners) are no rows of contents here.
            JsonArray rows = new JsonArray();
            for (JsonElement row : data.object("browse").getAsJsonObject("video").getAsJsonArray("rows")) {
                if (row.getAsJsonObject().has("contents")) rows.add(row);
            }
            JsonArray recommendations = new JsonArray();
            for (int i = page * size; i < Math.min(rows.size(), (page + 1) * size); i++) {
                JsonObject row = rows.get(i).getAsJsonObject();
                JsonArray contents = new JsonArray();
                for (JsonElement code : row.getAsJsonArray("contents")) {
                    JsonObject content = TvContents.legacy(data, code.getAsString(), request);
                    if (content != null) contents.add(content);
                }
                JsonObject recommendation = new JsonObject();
                recommendation.addProperty("title", row.get("title").getAsString());
                recommendation.add("contents", contents);
                recommendations.add(recommendation);
            }
            JsonObject meta = new JsonObject();
            boolean hasNext = (page + 1) * size < rows.size();
            meta.addProperty("next_page", page + 1);
            meta.addProperty("has_next", hasNext);
            meta.addProperty("total_count", rows.size());
            JsonObject out = new JsonObject();
            out.add("meta", meta);
            out.add("recommendations", recommendations);
            return out;
        }
    }
}
