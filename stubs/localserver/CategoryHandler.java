package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The categories that the TV's explore screen lists (the app's CategoryService, /api/categories):
 * the genres and nations of the data file's videos, in the order they first appear, and its video
 * tags; each with the path of the grid that lists its contents
 * (/api/categories/{genres|nations|tags}/{name or tag code}/contents, which the TV grid pages through
 * the RemoteApi's general contents: the seasons and movies of that category as legacy contents, by
 * the request's page). Part of the API server's replacement.
 */
final class CategoryHandler implements Handler {
    private static final int PAGE_SIZE = 20;

    private final Data data;

    CategoryHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        if (request.match("GET", "/api/categories") != null) return categories();
        Map<String, String> p = request.match("GET", "/api/categories/{kind}/{value}/contents");
        if (p != null) return contents(request, p.get("kind"), p.get("value"));
        return null;
    }

    private JsonObject categories() {
        synchronized (data) {
            JsonObject out = new JsonObject();
            out.add("genres", named("genres", values("genres")));
            out.add("nations", named("nations", values("nations")));
            JsonArray tags = new JsonArray();
            for (JsonElement element : data.list("tags")) {
                JsonObject tag = element.getAsJsonObject();
                if (!"video".equals(TvContents.string(tag, "domain"))) continue;
                tags.add(item(TvContents.string(tag, "name"), path("tags", TvContents.string(tag, "code"))));
            }
            out.add("tags", tags);
            return out;
        }
    }

    /** One page of the seasons and movies in the category; the page counts from 1. */
    private Object contents(Request request, String kind, String value) {
        if (!kind.equals("genres") && !kind.equals("nations") && !kind.equals("tags")) return null;
        synchronized (data) {
            String title = value;
            if (kind.equals("tags")) {
                JsonObject tag = data.find("tags", "code", value);
                if (tag == null) return null;
                title = TvContents.string(tag, "name");
            }
            List<String> codes = new ArrayList<>();
            for (JsonObject content : videos()) {
                if (ContentShapes.isEpisode(content)) continue;
                if (ContentShapes.strings(content, kind).contains(value)) codes.add(TvContents.string(content, "code"));
            }
            int page = Math.max(request.intQuery("page", 1), 1);
            JsonArray contents = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(codes.size(), page * PAGE_SIZE); i++) {
                contents.add(TvContents.legacy(data, codes.get(i), request));
            }
            JsonObject meta = new JsonObject();
            meta.addProperty("title", title);
            meta.addProperty("next_page", page + 1);
            meta.addProperty("has_next", page * PAGE_SIZE < codes.size());
            meta.addProperty("total_count", codes.size());
            JsonObject out = new JsonObject();
            out.add("meta", meta);
            out.addProperty("title", title);
            out.add("contents", contents);
            return out;
        }
    }

    private List<JsonObject> videos() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement element : data.list("contents")) {
            JsonObject content = element.getAsJsonObject();
            if ("video".equals(TvContents.string(content, "domain"))) out.add(content);
        }
        return out;
    }

    /** The distinct values of [field] over the videos of the catalog. */
    private Set<String> values(String field) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject content : videos()) out.addAll(ContentShapes.strings(content, field));
        return out;
    }

    private static JsonArray named(String kind, Set<String> names) {
        JsonArray out = new JsonArray();
        for (String name : names) out.add(item(name, path(kind, name)));
        return out;
    }

    private static String path(String kind, String value) {
        return "/api/categories/" + kind + "/" + URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20") + "/contents";
    }

    private static JsonObject item(String name, String path) {
        JsonObject item = new JsonObject();
        item.addProperty("api_path", path);
        item.addProperty("name", name);
        return item;
    }
}
