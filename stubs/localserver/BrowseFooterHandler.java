package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the API server's replacement: the home's category pages (ContentApi's browse footer detail,
 * /api/aio_browses/{browse}/{filter}/footers/{footer}/contents, which QualeZoFragment loads when a
 * footer of the home is opened). The data file's "browse" holds, per domain, its "footers" (a type, a
 * title and the genres it gathers); the page lists the domain's seasons and movies of those genres
 * that the home's filter shows ("all", or the content type it begins: "tv", "movie").
 */
final class BrowseFooterHandler implements Handler {
    private final Data data;

    BrowseFooterHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        Map<String, String> p = request.match("GET", "/api/aio_browses/{browse}/{filter}/footers/{footer}/contents");
        if (p == null) return null;
        synchronized (data) {
            JsonObject browse = data.object("browse");
            JsonObject domain = browse.has(p.get("browse")) ? browse.getAsJsonObject(p.get("browse")) : null;
            JsonObject footer = null;
            if (domain != null && domain.has("footers")) {
                for (JsonElement e : domain.getAsJsonArray("footers")) {
                    if (p.get("footer").equals(ContentShapes.str(e.getAsJsonObject(), "type"))) footer = e.getAsJsonObject();
                }
            }
            if (footer == null) return Reply.error(404, 404, "no footer " + p.get("footer"));
            List<String> genres = ContentShapes.strings(footer, "genres");
            String filter = p.get("filter");
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : data.list("contents")) {
                JsonObject content = e.getAsJsonObject();
                if (ContentShapes.isEpisode(content) || !p.get("browse").equals(ContentShapes.str(content, "domain"))) continue;
                if (!"all".equals(filter) && !String.valueOf(ContentShapes.str(content, "content_type")).startsWith(filter)) continue;
                if (ContentShapes.strings(content, "genres").stream().anyMatch(genres::contains)) items.add(ContentShapes.contentItem(request, content));
            }
            JsonObject result = new JsonObject();
            result.add("items", ContentShapes.array(items));
            return ContentShapes.wrapped(result, null);
        }
    }
}
