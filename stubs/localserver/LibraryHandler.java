package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the API server's replacement: the phone library's routes of the app's LibraryApi.
 * GET /api/libraries gives the library's index: its domains as filter chips (videos, webtoons, the
 * theater's purchases, the gift cards, whose list is GiftHandler's) and the session profile's wished contents, the latest first;
 * GET /api/libraries/{domain}/header the tabs of a domain's page, each with the path of its list;
 * GET /api/libraries/{domain}/{type} such a list, paged by page and size: "wished" the profile's
 * wishes of the domain, "possessions" and "rentals" its purchases of that kind. A domain's watch
 * history is PlayHistoryHandler's /api/plays/history/{domain}. The data file's activity holds the
 * marks: "wishes" ({"user", "content"}) and "purchases" ({"user", "content", "kind"}), the latest last.
 */
final class LibraryHandler implements Handler {
    /** Each library domain: its path name, its title, the data file's content domain, its tabs (type, text). */
    private static final String[][] DOMAINS = {
        {"videos", "Videos", "video", "wished", "Wished", "watched", "Watched"},
        {"webtoons", "Webtoons", "webtoon", "wished", "Wished"},
        {"theaters", "Purchases", null, "possessions", "Owned", "rentals", "Rented"},
        {"giftcards", "Gift cards", null, "received", "Received", "sent", "Sent"},
    };

    private final Data data;

    LibraryHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        Map<String, String> p;
        if (request.match("GET", "/api/libraries") != null) return index(request);
        if ((p = request.match("GET", "/api/libraries/{domain}/header")) != null) return header(p.get("domain"));
        if ((p = request.match("GET", "/api/libraries/{domain}/{type}")) != null) return list(request, p.get("domain"), p.get("type"));
        return null;
    }

    private static String[] domain(String name) {
        for (String[] domain : DOMAINS) if (domain[0].equals(name)) return domain;
        return null;
    }

    private Object index(Request request) {
        JsonArray chips = new JsonArray();
        for (String[] domain : DOMAINS) {
            JsonObject cell = new JsonObject();
            cell.addProperty("cell_type", "library_domain");
            cell.addProperty("title", domain[1]);
            cell.addProperty("icon", request.base() + "/files/thumbnail.png");
            JsonObject relation = new JsonObject();
            relation.addProperty("type", "video_filter");
            // The app names the gift card domain "gifts" in the filter chips and "giftcards" in its page's path.
            relation.addProperty("filter", domain[0].equals("giftcards") ? "gifts" : domain[0]);
            JsonArray relations = new JsonArray();
            relations.add(relation);
            cell.add("relations", relations);
            chips.add(cell);
        }
        JsonArray rows = new JsonArray();
        rows.add(row("filter_chip", "library_domain", null, chips));
        rows.add(row("wishes", "portrait", "Wished", ContentShapes.array(cells(request, marks(request, "wishes", null, null)))));
        JsonObject result = new JsonObject();
        result.add("rows", rows);
        JsonObject o = new JsonObject();
        o.add("result", result);
        return o;
    }

    private static JsonObject row(String type, String cellType, String title, JsonArray cells) {
        JsonObject row = new JsonObject();
        row.addProperty("type", type);
        row.addProperty("cell_type", cellType);
        row.addProperty("title", title);
        row.add("cells", cells);
        return row;
    }

    private Object header(String name) {
        String[] domain = domain(name);
        if (domain == null) return null;
        JsonArray tabs = new JsonArray();
        for (int i = 3; i + 1 < domain.length; i += 2) {
            JsonObject tab = new JsonObject();
            tab.addProperty("type", domain[i]);
            tab.addProperty("text", domain[i + 1]);
            tab.addProperty("contents_path", domain[i].equals("watched") ? "/api/plays/history/" + domain[2]
                : name.equals("giftcards") ? "/api/libraries/giftcards?context=" + domain[i] : "/api/libraries/" + name + "/" + domain[i]);
            tabs.add(tab);
        }
        JsonObject result = new JsonObject();
        result.addProperty("title", domain[1]);
        result.addProperty("domain", name);
        result.add("tabs", tabs);
        JsonObject o = new JsonObject();
        o.add("result", result);
        return o;
    }

    private Object list(Request request, String name, String type) {
        String[] domain = domain(name);
        List<JsonObject> marks;
        if (domain == null) return null;
        if (type.equals("wished")) marks = marks(request, "wishes", domain[2], null);
        else if (type.equals("possessions") || type.equals("rentals")) marks = marks(request, "purchases", domain[2], type.substring(0, type.length() - 1));
        else return null;
        int page = Math.max(1, request.intQuery("page", 1));
        int size = request.intQuery("size", 18);
        JsonObject result = new JsonObject();
        result.add("items", ContentShapes.array(cells(request, ContentShapes.page(marks, page, size))));
        JsonObject next = ContentShapes.nextPage(page, size, marks.size());
        if (next != null) result.add("next", next);
        JsonObject o = new JsonObject();
        o.add("result", result);
        return o;
    }

    /**
     * The session profile's marks in the activity's [list], the latest first: of contents of
     * [contentDomain] (any, when null), and of that [kind] when given.
     */
    private List<JsonObject> marks(Request request, String list, String contentDomain, String kind) {
        List<JsonObject> out = new ArrayList<>();
        String viewer = Viewer.code(request, data);
        if (viewer == null) return out;
        synchronized (data) {
            JsonArray marks = ContentShapes.activity(data, list);
            for (int i = marks.size() - 1; i >= 0; i--) {
                JsonObject mark = marks.get(i).getAsJsonObject();
                if (!viewer.equals(ContentShapes.str(mark, "user"))) continue;
                if (kind != null && !kind.equals(ContentShapes.str(mark, "kind"))) continue;
                JsonObject content = data.find("contents", "code", ContentShapes.str(mark, "content"));
                if (content == null || contentDomain != null && !contentDomain.equals(ContentShapes.str(content, "domain"))) continue;
                out.add(content);
            }
        }
        return out;
    }

    private List<JsonObject> cells(Request request, List<JsonObject> contents) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (data) {
            for (JsonObject content : contents) out.add(ContentShapes.portraitCell(request, content));
        }
        return out;
    }
}
