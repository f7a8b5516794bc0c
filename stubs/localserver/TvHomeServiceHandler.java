package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The routes of the app's TvHomeService (app/tv/api): the TV home's rows, built from the data file's
 * browse rows and paged by the request; and the recommendations that the app's channel on the TV's
 * home screen shows (RemoteApi's tv/home/recommendations): the contents of those rows, each once, in
 * their order. Part of the API server's replacement.
 */
final class TvHomeServiceHandler implements Handler {
    private final Data data;

    TvHomeServiceHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        if (request.match("GET", "/api/home.json") != null) return home(request);
        if (request.match("GET", "/tv/home/recommendations") != null) return recommendations(request);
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

    /** The home rows' contents, each once, as jumbotron items of the content type (legacy Content data). */
    private JsonObject recommendations(Request request) {
        synchronized (data) {
            java.util.LinkedHashSet<String> codes = new java.util.LinkedHashSet<>();
            for (JsonElement row : data.object("browse").getAsJsonObject("video").getAsJsonArray("rows")) {
                if (!row.getAsJsonObject().has("contents")) continue;
                for (JsonElement code : row.getAsJsonObject().getAsJsonArray("contents")) codes.add(code.getAsString());
            }
            JsonArray contents = new JsonArray();
            for (String code : codes) {
                JsonObject content = TvContents.legacy(data, code, request);
                if (content == null) continue;
                JsonObject item = new JsonObject();
                item.addProperty("type", "content");
                item.addProperty("code", code);
                item.add("data", content);
                contents.add(item);
            }
            JsonObject out = new JsonObject();
            out.add("contents", contents);
            return out;
        }
    }
}
