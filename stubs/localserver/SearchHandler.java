package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * The routes of the app's SearchApi (remote/service/SearchApi) and of the result grids its search tab
 * opens (api/aio_searches/v2/search_2/{domain}, read through GeneralContentApi); part of the API server's
 * replacement. A query matches the data file's works (series seasons and movies; an episode is found
 * through its season) and people whose title or name holds it, ignoring case. Each query of a profile
 * gets a search id (activity.searches) that the result cells' relations carry; a content or person page
 * that the app opens with that search id enters the profile's search history (activity.search_history),
 * newest first.
 */
final class SearchHandler implements Handler {
    /** The search domains the result tabs know, in their order, with the titles of their tabs. */
    private static final String[][] DOMAINS = {{"tv", "Series"}, {"movie", "Movies"}, {"person", "People"}};

    private final Data data;

    SearchHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        Map<String, String> p;
        if (request.match("GET", "/api/search") != null) return legacySearch(request);
        if (request.match("GET", "/api/aio_searches/v2") != null) return tagRows(request, true);
        if (request.match("GET", "/api/aio_searches/v2/tag_suggestions") != null) return tagRows(request, false);
        if (request.match("GET", "/api/aio_searches/v2/domains") != null) return domains(request);
        if ((p = request.match("GET", "/api/aio_searches/v2/search_2/{domain}")) != null) return results(request, p.get("domain"));
        if (request.match("GET", "/api/aio_searches/v2/history") != null) return history(request);
        if (request.match("DELETE", "/api/aio_searches/v2/history") != null) return clearHistory(request);
        // A page opened from a search result: noted in the history; the page itself is another handler's.
        if ((p = request.match("GET", "/api/aio_contents/{code}")) != null) opened(request, "contents", p.get("code"));
        if ((p = request.match("GET", "/api/aio_people/{code}")) != null) opened(request, "people", p.get("code"));
        return null;
    }

    // ---- the catalog ----

    /** The profile of the request's session (Viewer), or null for a guest, whose searches keep no history. */
    private String user(Request request) {
        return Viewer.code(request, data);
    }

    private static boolean matches(String text, String query) {
        return text != null && !query.isEmpty()
                && text.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }

    /** The works (seasons and movies) of [domain] ("tv", "movie", or null for both) whose title holds [query]. */
    private List<JsonObject> works(String domain, String query) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.list("contents")) {
            JsonObject item = e.getAsJsonObject();
            String type = string(item, "content_type");
            boolean work = "tv_seasons".equals(type) && (domain == null || domain.equals("tv"))
                    || "movies".equals(type) && (domain == null || domain.equals("movie"));
            if (work && matches(string(item, "title"), query)) out.add(item);
        }
        return out;
    }

    private List<JsonObject> people(String query) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.list("people")) {
            if (matches(string(e.getAsJsonObject(), "name"), query)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The list under [key] of the data file's activity, made empty when there is none. */
    private JsonArray activity(String key) {
        JsonObject activity = data.object("activity");
        if (!activity.has(key)) activity.add(key, new JsonArray());
        return activity.getAsJsonArray(key);
    }

    /** The search id of this profile's [query], made when the query is new. */
    private String searchId(String user, String query) {
        JsonArray searches = activity("searches");
        for (JsonElement e : searches) {
            JsonObject search = e.getAsJsonObject();
            if (Objects.equals(string(search, "user"), user) && search.get("query").getAsString().equals(query)) {
                return search.get("id").getAsString();
            }
        }
        JsonObject search = new JsonObject();
        search.addProperty("id", "sr" + (searches.size() + 1));
        search.addProperty("user", user);
        search.addProperty("query", query);
        searches.add(search);
        data.save();
        return search.get("id").getAsString();
    }

    // ---- the TV search and the system's global search: legacy contents, paged by page and per ----

    private JsonObject legacySearch(Request request) {
        String query = request.query.getOrDefault("query", "");
        int page = Math.max(request.intQuery("page", 1), 1);
        int per = Math.max(request.intQuery("per", 20), 1);
        synchronized (data) {
            List<JsonObject> found = works(null, query);
            JsonArray results = new JsonArray();
            for (int i = (page - 1) * per; i < Math.min(found.size(), page * per); i++) {
                results.add(legacy(found.get(i), request));
            }
            JsonObject meta = new JsonObject();
            meta.addProperty("next_page", page + 1);
            meta.addProperty("has_next", page * per < found.size());
            meta.addProperty("total_count", found.size());
            JsonObject out = new JsonObject();
            out.add("meta", meta);
            out.add("results", results);
            return out;
        }
    }

    /** A work in the legacy Content shape that the TV rows and the global search read. */
    private static JsonObject legacy(JsonObject item, Request request) {
        JsonObject out = new JsonObject();
        out.addProperty("code", string(item, "code"));
        out.addProperty("title", string(item, "title"));
        out.addProperty("content_type", string(item, "content_type"));
        out.addProperty("story", string(item, "story"));
        out.addProperty("year", item.has("year") ? item.get("year").getAsInt() : 0);
        out.addProperty("duration", item.has("duration") ? item.get("duration").getAsInt() : 0);
        if (item.has("episodes")) out.addProperty("episodes_count", item.getAsJsonArray("episodes").size());
        out.add("poster", image(item, "poster", request));
        out.add("stillcut", image(item, "thumbnail", request));
        out.add("thumbnail", image(item, "thumbnail", request));
        return out;
    }

    // ---- the phone's search tab: cells and rows ----

    private JsonObject domains(Request request) {
        String query = request.query.getOrDefault("query", "");
        JsonArray domains = new JsonArray();
        synchronized (data) {
            searchId(user(request), query);
            for (String[] domain : DOMAINS) {
                boolean found = domain[0].equals("person") ? !people(query).isEmpty() : !works(domain[0], query).isEmpty();
                if (found) domains.add(domain(domain[0], domain[1]));
            }
        }
        // The "all" tab leads whenever some domain has results; none leaves the app's own single tab.
        if (domains.size() > 0) {
            JsonArray withAll = new JsonArray();
            withAll.add(domain("all", "All"));
            withAll.addAll(domains);
            domains = withAll;
        }
        JsonObject result = new JsonObject();
        result.add("domains", domains);
        JsonObject out = new JsonObject();
        out.add("result", result);
        return out;
    }

    private static JsonObject domain(String domain, String text) {
        JsonObject out = new JsonObject();
        out.addProperty("domain", domain);
        out.addProperty("text", text);
        return out;
    }

    /** One page of a domain's results as grid cells: list items under "all", the domain's own cells else. */
    private JsonObject results(Request request, String domain) {
        String query = request.query.getOrDefault("query", "");
        int page = Math.max(request.intQuery("page", 1), 1);
        int size = Math.max(request.intQuery("size", 20), 1);
        List<JsonObject> cells = new ArrayList<>();
        synchronized (data) {
            String searchId = searchId(user(request), query);
            boolean all = domain.equals("all");
            if (all || domain.equals("tv") || domain.equals("movie")) {
                for (JsonObject work : works(all ? null : domain, query)) {
                    cells.add(workCell(work, all ? "list_item_portrait" : "portrait", searchId, request));
                }
            }
            if (all || domain.equals("person")) {
                for (JsonObject person : people(query)) {
                    cells.add(personCell(person, all ? "list_item_circle" : "circle", searchId, request));
                }
            }
        }
        return grid(cells, page, size);
    }

    private static JsonObject grid(List<JsonObject> cells, int page, int size) {
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(cells.size(), page * size); i++) items.add(cells.get(i));
        JsonObject result = new JsonObject();
        if (page * size < cells.size()) {
            JsonObject next = new JsonObject();
            next.addProperty("page", page + 1);
            next.addProperty("size", size);
            result.add("next", next);
        }
        result.add("items", items);
        JsonObject out = new JsonObject();
        out.add("result", result);
        return out;
    }

    private static JsonObject workCell(JsonObject work, String cellType, String searchId, Request request) {
        JsonObject relation = new JsonObject();
        relation.addProperty("type", "contents");
        relation.addProperty("id", string(work, "code"));
        relation.addProperty("content_type", string(work, "content_type"));
        if (searchId != null) relation.addProperty("search_id", searchId);
        JsonObject titles = new JsonObject();
        titles.addProperty("short", string(work, "title"));
        titles.addProperty("original", string(work, "title"));
        JsonObject cell = new JsonObject();
        cell.addProperty("cell_type", cellType);
        cell.addProperty("title", string(work, "title"));
        cell.addProperty("subtitle", subtitle(work));
        cell.add("titles", titles);
        cell.add("media", image(work, "poster", request));
        cell.add("relations", array(relation));
        return cell;
    }

    /** The year and genres, as a list item's second line shows them. */
    private static String subtitle(JsonObject work) {
        StringBuilder out = new StringBuilder();
        if (work.has("year")) out.append(work.get("year").getAsInt());
        if (work.has("genres")) {
            for (JsonElement genre : work.getAsJsonArray("genres")) out.append(" · ").append(genre.getAsString());
        }
        return out.toString();
    }

    static JsonObject personCell(JsonObject person, String cellType, String searchId, Request request) {
        JsonObject relation = new JsonObject();
        relation.addProperty("type", "people");
        relation.addProperty("id", string(person, "code"));
        relation.addProperty("name", string(person, "name"));
        if (searchId != null) relation.addProperty("search_id", searchId);
        JsonObject cell = new JsonObject();
        cell.addProperty("cell_type", cellType);
        cell.addProperty("title", string(person, "name"));
        cell.addProperty("subtitle", string(person, "job"));
        cell.add("media", image(person, "image", request));
        cell.add("relations", array(relation));
        return cell;
    }

    /**
     * One row per tag of the data file: its title is the tag's name, its relation the tag (the row's
     * header opens the tag page), its cells the works that carry the tag, as portrait cells (not a
     * carousel, whose last card plays, which search's clicks do not take). The search tab's first page
     * shows these rows (in a paged row result), and the page of a query without results suggests them
     * (as a bare list of rows). A tag that no work carries gives no row.
     */
    private JsonObject tagRows(Request request, boolean paged) {
        JsonArray rows = new JsonArray();
        synchronized (data) {
            for (JsonElement e : data.list("tags")) {
                JsonObject tag = e.getAsJsonObject();
                JsonArray cells = new JsonArray();
                for (JsonElement c : data.list("contents")) {
                    JsonObject work = c.getAsJsonObject();
                    String type = string(work, "content_type");
                    boolean tagged = work.has("tags") && work.getAsJsonArray("tags").contains(tag.get("code"));
                    if (tagged && ("tv_seasons".equals(type) || "movies".equals(type))) {
                        cells.add(workCell(work, "portrait", null, request));
                    }
                }
                if (cells.size() == 0) continue;
                JsonObject relation = new JsonObject();
                relation.addProperty("type", "tags");
                relation.addProperty("id", Integer.parseInt(string(tag, "code").replaceAll("\\D", "")));
                relation.addProperty("domain", string(tag, "domain"));
                relation.addProperty("name", string(tag, "name"));
                JsonObject row = new JsonObject();
                row.addProperty("type", "tag");
                row.addProperty("cell_type", "portrait");
                row.addProperty("title", string(tag, "name"));
                row.add("cells", cells);
                row.add("relations", array(relation));
                rows.add(row);
            }
        }
        JsonObject out = new JsonObject();
        if (paged) {
            JsonObject result = new JsonObject();
            result.add("items", rows);
            out.add("result", result);
        } else {
            out.add("result", rows);
        }
        return out;
    }

    // ---- the search history ----

    /** Notes a content or person page opened with one of this profile's search ids, newest first. */
    private void opened(Request request, String kind, String code) {
        String searchId = request.query.get("search_id");
        if (searchId == null || searchId.isEmpty()) return;
        synchronized (data) {
            String user = user(request);
            if (user == null) return;
            boolean known = false;
            for (JsonElement e : activity("searches")) {
                JsonObject search = e.getAsJsonObject();
                known |= search.get("id").getAsString().equals(searchId) && user.equals(string(search, "user"));
            }
            if (!known) return;
            JsonObject entry = new JsonObject();
            entry.addProperty("user", user);
            entry.addProperty("kind", kind);
            entry.addProperty("code", code);
            entry.addProperty("search", searchId);
            JsonArray history = new JsonArray();
            history.add(entry);
            for (JsonElement e : activity("search_history")) {
                JsonObject old = e.getAsJsonObject();
                boolean same = old.get("user").getAsString().equals(user) && old.get("kind").getAsString().equals(kind)
                        && old.get("code").getAsString().equals(code);
                if (!same) history.add(old);
            }
            data.object("activity").add("search_history", history);
            data.save();
        }
    }

    private JsonObject history(Request request) {
        List<JsonObject> cells = new ArrayList<>();
        synchronized (data) {
            String user = user(request);
            for (JsonElement e : activity("search_history")) {
                JsonObject entry = e.getAsJsonObject();
                if (!entry.get("user").getAsString().equals(user)) continue;
                String code = entry.get("code").getAsString();
                String searchId = entry.get("search").getAsString();
                if (entry.get("kind").getAsString().equals("people")) {
                    JsonObject person = data.find("people", "code", code);
                    if (person != null) cells.add(personCell(person, "list_item_circle", searchId, request));
                } else {
                    JsonObject work = data.find("contents", "code", code);
                    if (work != null) cells.add(workCell(work, "list_item_portrait", searchId, request));
                }
            }
        }
        return grid(cells, 1, Math.max(cells.size(), 1));
    }

    private JsonObject clearHistory(Request request) {
        synchronized (data) {
            String user = user(request);
            JsonArray kept = new JsonArray();
            for (JsonElement e : activity("search_history")) {
                if (!e.getAsJsonObject().get("user").getAsString().equals(user)) kept.add(e);
            }
            data.object("activity").add("search_history", kept);
            data.save();
        }
        return new JsonObject();
    }

    // ---- JSON pieces ----

    private static String string(JsonObject item, String field) {
        JsonElement value = item.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonArray array(JsonElement element) {
        JsonArray out = new JsonArray();
        out.add(element);
        return out;
    }

    /** An image of the data file, by its path under this server, at every size the DTOs name. */
    private static JsonObject image(JsonObject item, String field, Request request) {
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
