package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the API server's replacement: the list pages' routes (the app's WishListApi): a list of the
 * data file's "lists" (staff-made lists and content decks, {"code", "type", "title", "description",
 * "contents", "cell_type"}), its contents by page as cells of the list's cell type (portrait unless it
 * names another, e.g. list_item_portrait for rows), and the viewer's wish of the list, kept in the
 * activity's "list_wishes". An unknown list is 404; a guest's wish is 401.
 */
final class ListPageHandler implements Handler {
    private final Data data;

    ListPageHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        Map<String, String> p;
        for (String type : new String[] {"aio_staffmades", "aio_content_decks"}) {
            if ((p = request.match("GET", "/api/" + type + "/{id}")) != null) return detail(request, type, p.get("id"));
            if ((p = request.match("GET", "/api/" + type + "/{id}/contents")) != null) return contents(request, type, p.get("id"));
            if ((p = request.match("GET", "/api/" + type + "/{id}/wishes/me")) != null) return wish(request, type, p.get("id"), null);
            if ((p = request.match("POST", "/api/" + type + "/{id}/wishes")) != null) return wish(request, type, p.get("id"), true);
            if ((p = request.match("DELETE", "/api/" + type + "/{id}/wishes")) != null) return wish(request, type, p.get("id"), false);
        }
        return null;
    }

    /** The list [id] of [type] ("aio_staffmades" holds the lists of type "staffmades"), or null. */
    private JsonObject list(String type, String id) {
        JsonObject list = data.find("lists", "code", id);
        return list != null && type.equals("aio_" + ContentShapes.str(list, "type")) ? list : null;
    }

    private static String cellType(JsonObject list) {
        String cellType = ContentShapes.str(list, "cell_type");
        return cellType != null ? cellType : "portrait";
    }

    private List<JsonObject> contentsOf(JsonObject list) {
        List<JsonObject> out = new ArrayList<>();
        for (String code : ContentShapes.strings(list, "contents")) {
            JsonObject content = data.find("contents", "code", code);
            if (content != null) out.add(content);
        }
        return out;
    }

    private JsonObject page(Request request, JsonObject list) {
        List<JsonObject> all = contentsOf(list);
        int page = request.intQuery("page", 1);
        int size = request.intQuery("size", 20);
        List<JsonObject> cells = new ArrayList<>();
        for (JsonObject content : ContentShapes.page(all, page, size)) {
            JsonObject cell = ContentShapes.portraitCell(request, content);
            cell.addProperty("cell_type", cellType(list));
            cells.add(cell);
        }
        JsonObject o = new JsonObject();
        o.add("items", ContentShapes.array(cells));
        o.add("next", ContentShapes.nextPage(page, size, all.size()));
        return o;
    }

    private Object detail(Request request, String type, String id) {
        synchronized (data) {
            JsonObject list = list(type, id);
            if (list == null) return Reply.error(404, 404, "no list " + id);
            List<JsonObject> contents = contentsOf(list);
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("type", type.equals("aio_staffmades") ? "STAFFMADES" : "CONTENT_DECKS");
            o.addProperty("title", ContentShapes.str(list, "title"));
            o.addProperty("editable", false);
            o.addProperty("description", ContentShapes.str(list, "description"));
            JsonObject artwork = new JsonObject();
            artwork.addProperty("type", "grid_images");
            JsonArray images = new JsonArray();
            for (JsonObject content : contents) {
                if (ContentShapes.str(content, "poster") == null) continue;
                JsonObject image = new JsonObject();
                image.addProperty("type", "image");
                image.add("url", ContentShapes.image(request, ContentShapes.str(content, "poster")));
                images.add(image);
            }
            artwork.add("images", images);
            o.add("artwork", artwork);
            JsonArray types = new JsonArray();
            for (JsonObject content : contents) {
                String contentType = ContentShapes.str(content, "content_type");
                if (!types.contains(new com.google.gson.JsonPrimitive(contentType))) types.add(contentType);
            }
            o.add("content_types", types);
            o.addProperty("cell_type", cellType(list));
            o.addProperty("contents_count", contents.size());
            o.add("share_assets", new JsonObject());
            o.add("contents", page(request, list));
            return ContentShapes.wrapped(o, null);
        }
    }

    private Object contents(Request request, String type, String id) {
        synchronized (data) {
            JsonObject list = list(type, id);
            if (list == null) return Reply.error(404, 404, "no list " + id);
            return ContentShapes.wrapped(page(request, list), null);
        }
    }

    /** The viewer's wish of a list; [add] true or false changes it, null only reads it. */
    private Object wish(Request request, String type, String id, Boolean add) {
        String user = Viewer.code(request, data);
        synchronized (data) {
            if (list(type, id) == null) return Reply.error(404, 404, "no list " + id);
            if (user == null && add != null) return Reply.error(401, 401, "sign in first");
            JsonArray wishes = ContentShapes.activity(data, "list_wishes");
            JsonObject mine = null;
            int count = 0;
            for (JsonElement e : wishes) {
                JsonObject w = e.getAsJsonObject();
                if (!id.equals(ContentShapes.str(w, "list"))) continue;
                count++;
                if (user != null && user.equals(ContentShapes.str(w, "user"))) mine = w;
            }
            if (add != null) {
                if (add && mine == null) {
                    mine = new JsonObject();
                    mine.addProperty("user", user);
                    mine.addProperty("list", id);
                    wishes.add(mine);
                    count++;
                } else if (!add && mine != null) {
                    wishes.remove(mine);
                    mine = null;
                    count--;
                }
                data.save();
            }
            JsonObject result = new JsonObject();
            result.addProperty("wished", mine != null);
            result.addProperty("wishes_count", count);
            JsonObject o = new JsonObject();
            o.add("result", result);
            return o;
        }
    }
}
