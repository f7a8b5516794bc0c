package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the API server's replacement: the tag page's header (the app's remote.service.ContentApi
 * getTagPage, /api/aio_tags/{domain}?ids=...): the names of the asked tags of the data file as its
 * title and chips, the domains whose contents carry them as its tabs, and the other tags of the domain
 * as suggestions.
 */
final class TagPageHandler implements Handler {
    private final Data data;

    TagPageHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        Map<String, String> p = request.match("GET", "/api/aio_tags/{domain}");
        if (p == null) return null;
        List<String> ids = new ArrayList<>();
        for (String id : String.valueOf(request.query.get("ids")).split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
        synchronized (data) {
            JsonArray tags = new JsonArray();
            JsonArray suggested = new JsonArray();
            List<String> names = new ArrayList<>();
            for (JsonElement e : data.list("tags")) {
                JsonObject tag = e.getAsJsonObject();
                JsonObject filter = new JsonObject();
                filter.addProperty("type", "tags");
                filter.addProperty("id", String.valueOf(ContentShapes.number(ContentShapes.str(tag, "code"))));
                filter.addProperty("domain", ContentShapes.str(tag, "domain"));
                filter.addProperty("name", ContentShapes.str(tag, "name"));
                if (ids.contains(filter.get("id").getAsString())) {
                    tags.add(filter);
                    names.add(ContentShapes.str(tag, "name"));
                } else if (p.get("domain").equals(ContentShapes.str(tag, "domain"))) {
                    suggested.add(filter);
                }
            }
            JsonArray tabs = new JsonArray();
            List<String> domains = new ArrayList<>();
            for (JsonElement e : data.list("contents")) {
                JsonObject content = e.getAsJsonObject();
                String domain = ContentShapes.str(content, "domain");
                if (domains.contains(domain)) continue;
                for (String tag : ContentShapes.strings(content, "tags")) {
                    if (ids.contains(String.valueOf(ContentShapes.number(tag)))) {
                        domains.add(domain);
                        JsonObject tab = new JsonObject();
                        tab.addProperty("domain", domain);
                        tab.addProperty("text", domain.substring(0, 1).toUpperCase() + domain.substring(1));
                        tabs.add(tab);
                        break;
                    }
                }
            }
            JsonObject header = new JsonObject();
            header.addProperty("title", String.join(", ", names));
            header.add("tabs", tabs);
            JsonObject result = new JsonObject();
            result.add("header", header);
            result.add("tags", tags);
            result.add("suggested_tags", suggested);
            JsonObject o = new JsonObject();
            o.add("result", result);
            return o;
        }
    }
}
