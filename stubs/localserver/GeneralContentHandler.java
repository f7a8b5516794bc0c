package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Part of the API server's replacement: the grid pages' lists (the app's GeneralContentApi, which asks
 * for any path the page was opened with): the contents that carry the asked tags
 * (/api/aio_tags/{domain}/contents?ids=...) and the newest contents of a domain
 * (/api/aio_contents/new_arrivals/{domain}), as portrait cells, by the request's page and size.
 */
final class GeneralContentHandler implements Handler {
    private final Data data;

    GeneralContentHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        Map<String, String> p;
        if ((p = request.match("GET", "/api/aio_tags/{domain}/contents")) != null) return grid(request, tagged(p.get("domain"), request.query.get("ids")));
        if ((p = request.match("GET", "/api/aio_contents/new_arrivals/{domain}")) != null) return grid(request, newest(p.get("domain")));
        return null;
    }

    /** The seasons and movies of the catalog in [domain]: what a grid shows (episodes open through their season). */
    private List<JsonObject> titles(String domain) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.list("contents")) {
            JsonObject content = e.getAsJsonObject();
            if (ContentShapes.isEpisode(content)) continue;
            if (domain.equals(ContentShapes.str(content, "domain"))) out.add(content);
        }
        return out;
    }

    /** The contents carrying any of the tags whose numbers [ids] lists ("4001, 4002"). */
    private List<JsonObject> tagged(String domain, String ids) {
        List<String> wanted = new ArrayList<>();
        for (String id : String.valueOf(ids).split(",")) if (!id.trim().isEmpty()) wanted.add(id.trim());
        List<JsonObject> out = new ArrayList<>();
        synchronized (data) {
            for (JsonObject content : titles(domain)) {
                for (String tag : ContentShapes.strings(content, "tags")) {
                    if (wanted.contains(String.valueOf(ContentShapes.number(tag)))) {
                        out.add(content);
                        break;
                    }
                }
            }
        }
        return out;
    }

    /** The contents of [domain], the latest year first. */
    private List<JsonObject> newest(String domain) {
        List<JsonObject> out;
        synchronized (data) {
            out = titles(domain);
        }
        out.sort(Comparator.comparingInt((JsonObject c) -> c.has("year") ? c.get("year").getAsInt() : 0).reversed());
        return out;
    }

    private Object grid(Request request, List<JsonObject> contents) {
        int page = request.intQuery("page", 1);
        int size = request.intQuery("size", 20);
        List<JsonObject> cells = new ArrayList<>();
        for (JsonObject content : ContentShapes.page(contents, page, size)) cells.add(ContentShapes.portraitCell(request, content));
        JsonObject result = new JsonObject();
        result.add("items", ContentShapes.array(cells));
        result.add("next", ContentShapes.nextPage(page, size, contents.size()));
        JsonObject o = new JsonObject();
        o.add("result", result);
        return o;
    }
}
