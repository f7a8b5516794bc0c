package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The data file's contents in the shapes that the TV screens' DTOs read (the legacy Content of the
 * home rows); part of the API server's replacement.
 */
final class TvContents {
    private TvContents() {}

    /** The content [code] of the data file in the legacy Content shape, or null when there is none. */
    static JsonObject legacy(Data data, String code, Request request) {
        JsonObject item = data.find("contents", "code", code);
        if (item == null) return null;
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("title", string(item, "title"));
        out.addProperty("content_type", string(item, "content_type"));
        out.addProperty("story", string(item, "story"));
        out.addProperty("year", number(item, "year"));
        out.addProperty("duration", number(item, "duration"));
        out.addProperty("film_rating_code", filmRating(item));
        if (item.has("episodes")) out.addProperty("episodes_count", item.getAsJsonArray("episodes").size());
        out.add("genres", names(item, "genres"));
        out.add("poster", image(item, "poster", request));
        out.add("stillcut", image(item, "thumbnail", request));
        out.add("thumbnail", image(item, "thumbnail", request));
        return out;
    }

    static String string(JsonObject item, String field) {
        JsonElement value = item.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static int number(JsonObject item, String field) {
        JsonElement value = item.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    /** The film rating as the number the DTOs read: its age, or 0 for "all". */
    static int filmRating(JsonObject item) {
        String rating = string(item, "film_rating_code");
        return rating == null || !rating.matches("\\d+") ? 0 : Integer.parseInt(rating);
    }

    /** A list of names as {id, name} items, numbered by their place. */
    static JsonArray names(JsonObject item, String field) {
        JsonArray out = new JsonArray();
        if (!item.has(field)) return out;
        int id = 1;
        for (JsonElement name : item.getAsJsonArray(field)) {
            JsonObject one = new JsonObject();
            one.addProperty("id", id++);
            one.addProperty("name", name.getAsString());
            out.add(one);
        }
        return out;
    }

    /** An image of the data file, by its path under this server, at every size the DTOs name. */
    static JsonObject image(JsonObject item, String field, Request request) {
        String path = string(item, field);
        if (path == null) return null;
        String url = request.base() + path;
        JsonObject out = new JsonObject();
        for (String size : new String[] {"original", "fullhd", "xlarge", "large", "medium", "small"}) {
            out.addProperty(size, url);
        }
        return out;
    }
}
