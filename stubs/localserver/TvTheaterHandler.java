package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The TV theater (the app's TheaterService2): /api/tv/theaters/tabs gives the data file's
 * "theater" tabs as filter-tab cells, each with its theater filter; /api/tv/theaters?filter_tab=F
 * gives the rows of tab F, page by page (page, size), each row an epic row of the contents it names
 * by code and of the bundle sales it names ("sales"), with the URL of the next page. Part of the API server's replacement.
 */
final class TvTheaterHandler implements Handler {
    private final Data data;

    TvTheaterHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        if (request.match("GET", "/api/tv/theaters/tabs") != null) return tabs();
        if (request.match("GET", "/api/tv/theaters") != null) return rows(request);
        return null;
    }

    private JsonObject tabs() {
        synchronized (data) {
            JsonArray cells = new JsonArray();
            for (JsonElement e : data.object("theater").getAsJsonArray("tabs")) {
                JsonObject tab = e.getAsJsonObject();
                JsonObject relation = new JsonObject();
                relation.addProperty("type", "theater_filter");
                relation.addProperty("filter", ContentShapes.str(tab, "filter"));
                JsonArray relations = new JsonArray();
                relations.add(relation);
                JsonObject cell = new JsonObject();
                cell.addProperty("cell_type", "filter_tab");
                cell.addProperty("title", ContentShapes.str(tab, "title"));
                cell.add("relations", relations);
                cells.add(cell);
            }
            JsonObject row = new JsonObject();
            row.addProperty("type", "filter_tabs");
            row.addProperty("cell_type", "filter_tab");
            row.add("cells", cells);
            return ContentShapes.wrapped(row, null);
        }
    }

    private Object rows(Request request) {
        String filter = request.query.get("filter_tab");
        int page = request.intQuery("page", 1);
        int size = request.intQuery("size", 3);
        synchronized (data) {
            JsonObject tab = null;
            for (JsonElement e : data.object("theater").getAsJsonArray("tabs")) {
                if (e.getAsJsonObject().get("filter").getAsString().equals(filter)) tab = e.getAsJsonObject();
            }
            if (tab == null) return Reply.error(404, 404, "no theater tab " + filter);
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : tab.getAsJsonArray("rows")) all.add(e.getAsJsonObject());
            JsonArray items = new JsonArray();
            for (JsonObject row : ContentShapes.page(all, page, size)) items.add(row(request, row));
            JsonObject result = new JsonObject();
            JsonObject next = ContentShapes.nextPage(page, size, all.size());
            if (next != null) next.addProperty("url", "/api/tv/theaters?page=" + (page + 1) + "&size=" + size + "&filter_tab=" + filter);
            result.add("next", next);
            result.add("items", items);
            return ContentShapes.wrapped(result, null);
        }
    }

    /** A row of the tab as an epic row: its title and a cell for each content it names. */
    private JsonObject row(Request request, JsonObject row) {
        JsonArray cells = new JsonArray();
        for (String code : ContentShapes.strings(row, "contents")) {
            JsonObject content = data.find("contents", "code", code);
            if (content == null) continue;
            JsonObject cell = new JsonObject();
            cell.addProperty("cell_type", "epic");
            cell.add("media", ContentShapes.image(request, ContentShapes.str(content, "thumbnail")));
            JsonArray relations = new JsonArray();
            relations.add(ContentShapes.contentRelation(content));
            cell.add("relations", relations);
            cell.add("titles", ContentShapes.titles(content, null));
            cell.addProperty("subtitle", ContentShapes.subtitle(content));
            cell.add("composite_badges", new JsonArray());
            cells.add(cell);
        }
        // A row of sales (the theater's bundles) holds a sale cell per sale of the data file, as the phone theater's rows do.
        if (row.has("sales")) {
            for (JsonElement code : row.getAsJsonArray("sales")) {
                JsonObject cell = AbacusHandler.saleCell(request, data, data.find("sales", "code", code.getAsString()));
                cell.addProperty("cell_type", "epic_sale_unit");
                cells.add(cell);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("type", "theater_row");
        out.addProperty("cell_type", "epic");
        out.addProperty("title", ContentShapes.str(row, "title"));
        out.add("cells", cells);
        return out;
    }
}
