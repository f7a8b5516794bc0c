package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the app's API server on the browse routes of remote.service.ContentApi
 * (/api/aio_browses/...), which the home (BrowseFragment) pages through: the header with the filter
 * chips, then the rows of the chosen filter, [PAGE_SIZE] rows a page, the last page closed by the
 * footer row. The data file's "browse" holds, per domain, its "filters", its "rows" (a title, the
 * filters the row shows under, its cell layout, its contents (or people) by code and the relation its "more"
 * opens, if any; or, for an ad row, the kind of ads it shows) and its "footers" under "footer_title";
 * the cells are built from the catalog's contents.
 * Its "playing_row" (a title, filters, cell layout and relation, no contents) is the viewer's
 * continue-watching row, first: the contents of the domain that the session's profile left unfinished
 * (PlayHistoryHandler), shown only when there are some.
 */
final class BrowseHandler implements Handler {
    /** Rows per page; the app asks for page 1 after the header with this size (BrowsePageMapper). */
    static final int PAGE_SIZE = 3;

    private final Data data;
    private final Accounts accounts;

    BrowseHandler(Data data) {
        this.data = data;
        this.accounts = new Accounts(data);
    }

    @Override
    public Object handle(Request request) {
        Map<String, String> p;
        if ((p = request.match("GET", "/api/aio_browses/{type}/header")) != null) return header(request, p.get("type"));
        if ((p = request.match("GET", "/api/aio_browses/{type}")) != null) return page(request, p.get("type"), "all");
        if ((p = request.match("GET", "/api/aio_browses/{type}/{filter}")) != null) return page(request, p.get("type"), p.get("filter"));
        return null;
    }

    private JsonObject domain(String type) {
        JsonObject browse = data.object("browse");
        return browse.has(type) ? browse.getAsJsonObject(type) : null;
    }

    /** The header rows: the domain's filters as one row of chips (no adult tab for a profile that stopped viewing it). */
    private Object header(Request request, String type) {
        synchronized (data) {
            JsonObject domain = domain(type);
            if (domain == null) return Reply.error(404, 404, "no browse of " + type);
            boolean adultStopped = TheaterHandler.stoppedAdultVideo(accounts.profile(request));
            JsonArray chips = new JsonArray();
            for (JsonElement e : domain.getAsJsonArray("filters")) {
                JsonObject filter = e.getAsJsonObject();
                if (adultStopped && filter.get("type").getAsString().equals("adult_video")) continue;
                JsonObject relation = new JsonObject();
                // The theater's (the browse domain tvod) chips are theater filters, as the app's relations name them.
                relation.addProperty("type", type.equals("tvod") ? "theater_filter" : type + "_filter");
                relation.add("filter", filter.get("type"));
                JsonArray relations = new JsonArray();
                relations.add(relation);
                JsonObject chip = new JsonObject();
                chip.addProperty("type", "filter_chip");
                chip.addProperty("cellType", "filter_chip");
                chip.add("title", filter.get("title"));
                chip.add("relations", relations);
                chips.add(chip);
            }
            JsonObject row = new JsonObject();
            row.addProperty("type", "filter_chip");
            row.addProperty("cell_type", "filter_chip");
            row.add("cells", chips);
            JsonArray rows = new JsonArray();
            rows.add(row);
            JsonObject out = new JsonObject();
            out.add("result", rows);
            return out;
        }
    }

    /** Page [page] (from 1) of the rows that show under [filter], with the next page while more rows remain. */
    private Object page(Request request, String type, String filter) {
        int page = request.intQuery("page", 1);
        synchronized (data) {
            JsonObject domain = domain(type);
            if (domain == null) return Reply.error(404, 404, "no browse of " + type);
            List<JsonObject> shown = new ArrayList<>();
            List<JsonObject> playings = PlayHistoryHandler.unfinished(request, data, type);
            List<JsonElement> rows = new ArrayList<>();
            if (domain.has("playing_row") && !playings.isEmpty()) rows.add(domain.get("playing_row"));
            for (JsonElement e : domain.getAsJsonArray("rows")) rows.add(e);
            for (JsonElement e : rows) {
                JsonObject row = e.getAsJsonObject();
                for (JsonElement f : row.getAsJsonArray("filter")) {
                    if (f.getAsString().equals(filter)) {
                        shown.add(row);
                        break;
                    }
                }
            }
            int from = Math.max(0, (page - 1) * PAGE_SIZE);
            JsonArray items = new JsonArray();
            for (int i = from; i < Math.min(shown.size(), from + PAGE_SIZE); i++) items.add(row(request, shown.get(i), playings));
            // The last page ends with the domain's footers, one cell each, which open their category.
            if (from + PAGE_SIZE >= shown.size() && domain.has("footers")) items.add(footers(domain));
            JsonObject result = new JsonObject();
            if (from + PAGE_SIZE < shown.size()) {
                JsonObject next = new JsonObject();
                next.addProperty("page", page + 1);
                next.addProperty("offset", PAGE_SIZE);
                result.add("next", next);
            } else {
                result.add("next", JsonNull.INSTANCE);
            }
            result.add("items", items);
            JsonObject out = new JsonObject();
            out.add("result", result);
            return out;
        }
    }

    private JsonObject row(Request request, JsonObject row, List<JsonObject> playings) {
        String layout = row.has("cell_type") ? row.get("cell_type").getAsString() : "portrait";
        // An ad row ("ads" names the kind of the data file's ads) shows those ads as its cells.
        if (row.has("ads")) {
            JsonObject out = new JsonObject();
            out.addProperty("type", "ad");
            out.addProperty("cell_type", layout);
            out.add("cells", AdsApiHandler.ads(data, request, row.get("ads").getAsString()));
            return out;
        }
        JsonArray cells = new JsonArray();
        if (!row.has("contents")) {
            for (JsonObject play : playings) cells.add(PlayHistoryHandler.playingCell(request, data, play, layout));
        } else {
            for (JsonElement code : row.getAsJsonArray("contents")) {
                JsonObject content = data.find("contents", "code", code.getAsString());
                if (content != null) cells.add(cell(request, content, layout));
            }
        }
        // A row of sales (the theater's bundles) holds a sale_unit cell per sale of the data file.
        if (row.has("sales")) for (JsonElement code : row.getAsJsonArray("sales")) cells.add(AbacusHandler.saleCell(request, data, data.find("sales", "code", code.getAsString())));
        // A row of parties (a party row, with its summary) holds a party cell per party of the data file that it names.
        if (row.has("parties")) for (JsonElement code : row.getAsJsonArray("parties")) cells.add(new PartyHandler(data).cell(request, data.find("parties", "code", code.getAsString())));
        // A row of people holds a cell per person of the data file that it names (a circle cell opens the person's page).
        if (row.has("people")) for (JsonElement code : row.getAsJsonArray("people")) cells.add(SearchHandler.personCell(data.find("people", "code", code.getAsString()), layout, null, request));
        JsonObject out = new JsonObject();
        out.addProperty("type", row.has("parties") ? "party" : "contents");
        if (row.has("summary")) out.add("summary", row.get("summary"));
        out.addProperty("cell_type", layout);
        out.add("title", row.get("title"));
        out.add("cells", cells);
        // A row's "more" opens the page its relation names (the new arrivals, a list, a tag).
        if (row.has("relation")) {
            JsonArray relations = new JsonArray();
            relations.add(row.get("relation"));
            out.add("relations", relations);
        }
        return out;
    }

    /** The footer row: a footer cell per footer of the domain, its title and type; the app opens its category. */
    private static JsonObject footers(JsonObject domain) {
        JsonArray cells = new JsonArray();
        for (JsonElement e : domain.getAsJsonArray("footers")) {
            JsonObject footer = e.getAsJsonObject();
            JsonObject cell = new JsonObject();
            cell.addProperty("cell_type", "footer");
            cell.add("title", footer.get("title"));
            cell.add("footer_type", footer.get("type"));
            cells.add(cell);
        }
        JsonObject out = new JsonObject();
        out.addProperty("type", "footer");
        out.addProperty("cell_type", "footer");
        out.add("title", domain.get("footer_title"));
        out.add("cells", cells);
        return out;
    }

    /** One content as a cell of [layout]: its titles, its poster in every size (none without one), and the relation that opens it. */
    static JsonObject cell(Request request, JsonObject content, String layout) {
        String title = content.get("title").getAsString();
        JsonObject titles = new JsonObject();
        titles.addProperty("original", title);
        titles.addProperty("short", title);
        JsonObject media = ContentShapes.image(request, ContentShapes.str(content, "poster"));
        JsonObject relation = new JsonObject();
        relation.addProperty("type", "contents");
        relation.add("id", content.get("code"));
        relation.add("content_type", content.get("content_type"));
        JsonArray relations = new JsonArray();
        relations.add(relation);
        JsonObject cell = new JsonObject();
        cell.addProperty("cell_type", layout);
        cell.add("titles", titles);
        cell.addProperty("title", title);
        cell.add("media", media);
        cell.add("relations", relations);
        if (content.has("duration")) cell.add("duration", content.get("duration"));
        return cell;
    }
}
