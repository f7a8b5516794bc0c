package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the API server's replacement: the session profile's notifications (the app's NotificationApi)
 * and the web page of one (the notification detail's web view). The data file's activity "notifications"
 * holds each one in plain form: {"id", "user" (a profile code), "cell_type" (list_item_circle, _portrait
 * or _grid), "category", "title", "subtitle", "content" (the code it opens) or "notice" (a notice id the
 * detail page shows), "received_at" (ISO instant), "status" (unseen, unread or read), "press_id" (the push
 * that announced it, if any)}, the latest last.
 * GET /api/notifications pages them by page_token (an offset) and size, the latest first, of the query's
 * category (type "all": every one); the page it lists counts as seen (unseen becomes unread).
 * GET /api/notifications/unseen counts the unseen ones; POST /api/notifications/read marks the one of
 * the id, or of the push's press_id, read. GET /notifications/{notice} is a notice's page, GET /notices
 * the page of every notice (the notice links open it).
 */
final class NotificationHandler implements Handler {
    private final Data data;

    NotificationHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        Map<String, String> p;
        if (request.match("GET", "/api/notifications") != null) return page(request);
        if (request.match("GET", "/api/notifications/unseen") != null) return unseen(request);
        if (request.match("POST", "/api/notifications/read") != null) return read(request);
        if ((p = request.match("GET", "/notifications/{id}")) != null) return detailPage(request, p.get("id"));
        if (request.match("GET", "/notices") != null) return noticesPage();
        return null;
    }

    /** The viewer's notifications, the latest first. */
    private List<JsonObject> own(Request request) {
        String viewer = Viewer.code(request, data);
        List<JsonObject> out = new ArrayList<>();
        if (viewer == null) return out;
        JsonArray all = ContentShapes.activity(data, "notifications");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject item = all.get(i).getAsJsonObject();
            if (viewer.equals(ContentShapes.str(item, "user"))) out.add(item);
        }
        return out;
    }

    private Object page(Request request) {
        String token = request.query.get("page_token");
        int from = token == null || token.isEmpty() ? 0 : Integer.parseInt(token);
        int size = request.intQuery("size", 12);
        String type = request.query.getOrDefault("type", "all");
        JsonObject result = new JsonObject();
        boolean seen = false;
        synchronized (data) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject item : own(request)) {
                if (type.equals("all") || type.equals(ContentShapes.str(item, "category"))) items.add(item);
            }
            JsonArray out = new JsonArray();
            for (JsonObject item : items.subList(Math.min(from, items.size()), Math.min(items.size(), from + size))) {
                out.add(cell(request, item));
                if ("unseen".equals(ContentShapes.str(item, "status"))) {
                    item.addProperty("status", "unread");
                    seen = true;
                }
            }
            if (seen) data.save();
            result.add("items", out);
            if (from + size < items.size()) {
                JsonObject next = new JsonObject();
                next.addProperty("page_token", String.valueOf(from + size));
                next.addProperty("size", size);
                result.add("next", next);
            }
        }
        JsonObject o = new JsonObject();
        o.add("meta", new JsonObject());
        o.add("result", result);
        return o;
    }

    /** One notification as NotificationItemResponse reads it (the status as it was before this listing). */
    private JsonObject cell(Request request, JsonObject item) {
        JsonObject o = new JsonObject();
        o.addProperty("id", ContentShapes.str(item, "id"));
        o.addProperty("cell_type", ContentShapes.str(item, "cell_type"));
        o.addProperty("title", ContentShapes.str(item, "title"));
        o.addProperty("subtitle", ContentShapes.str(item, "subtitle"));
        o.addProperty("alt_text", ContentShapes.str(item, "title"));
        o.addProperty("category", ContentShapes.str(item, "category"));
        o.addProperty("humanized_received_at", humanized(ContentShapes.str(item, "received_at")));
        o.addProperty("status", ContentShapes.str(item, "status"));
        JsonArray relations = new JsonArray();
        JsonObject content = data.find("contents", "code", ContentShapes.str(item, "content"));
        if (content != null) {
            relations.add(ContentShapes.contentRelation(content));
            o.add("media", ContentShapes.image(request, ContentShapes.str(content, "poster")));
            JsonArray grid = new JsonArray();
            JsonObject image = new JsonObject();
            image.addProperty("type", "poster");
            image.add("url", ContentShapes.image(request, ContentShapes.str(content, "poster")));
            grid.add(image);
            o.add("grid_images", grid);
        } else {
            JsonObject notice = new JsonObject();
            notice.addProperty("type", "play_notices");
            notice.addProperty("id", ContentShapes.str(item, "notice"));
            relations.add(notice);
        }
        o.add("relations", relations);
        return o;
    }

    /** How long ago [receivedAt] was, as the list shows it. */
    private static String humanized(String receivedAt) {
        if (receivedAt == null) return "";
        Duration ago = Duration.between(Instant.parse(receivedAt), Instant.now());
        if (ago.toDays() > 0) return ago.toDays() + (ago.toDays() == 1 ? " day ago" : " days ago");
        if (ago.toHours() > 0) return ago.toHours() + (ago.toHours() == 1 ? " hour ago" : " hours ago");
        if (ago.toMinutes() > 0) return ago.toMinutes() + (ago.toMinutes() == 1 ? " minute ago" : " minutes ago");
        return "just now";
    }

    private Object unseen(Request request) {
        int count = 0;
        synchronized (data) {
            for (JsonObject item : own(request)) {
                if ("unseen".equals(ContentShapes.str(item, "status"))) count++;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("count", count);
        JsonObject o = new JsonObject();
        o.add("meta", new JsonObject());
        o.add("result", result);
        return o;
    }

    private Object read(Request request) {
        String id = request.query.get("id");
        String pressId = request.query.get("press_id");
        synchronized (data) {
            for (JsonObject item : own(request)) {
                boolean match = id != null ? id.equals(ContentShapes.str(item, "id")) : pressId != null && pressId.equals(ContentShapes.str(item, "press_id"));
                if (!match) continue;
                item.addProperty("status", "read");
                data.save();
                return new JsonObject();
            }
        }
        return Reply.error(404, 404, "no such notification: " + (id != null ? id : pressId));
    }

    /** The web page of the notice that notifications name (one for every account): its title and text. */
    private Object detailPage(Request request, String noticeId) {
        JsonObject item = null;
        synchronized (data) {
            for (com.google.gson.JsonElement candidate : ContentShapes.activity(data, "notifications")) {
                if (noticeId.equals(ContentShapes.str(candidate.getAsJsonObject(), "notice"))) item = candidate.getAsJsonObject();
            }
        }
        if (item == null) return Reply.error(404, 404, "no such notice: " + noticeId);
        String html = "<html><body><h1>" + Reply.escape(ContentShapes.str(item, "title")) + "</h1><p>"
            + Reply.escape(ContentShapes.str(item, "subtitle")) + "</p></body></html>";
        return Reply.html(html);
    }

    /** The notices page (the app's url_notice): each notice that a notification of the data file announces, the latest first, linked to its page. */
    private Object noticesPage() {
        StringBuilder html = new StringBuilder("<html><body><ul>");
        java.util.Set<String> listed = new java.util.HashSet<>();
        synchronized (data) {
            JsonArray all = ContentShapes.activity(data, "notifications");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject item = all.get(i).getAsJsonObject();
                String notice = ContentShapes.str(item, "notice");
                if (notice == null || !listed.add(notice)) continue;
                html.append("<li><a href=\"/notifications/").append(Reply.escape(notice)).append("\">")
                    .append(Reply.escape(ContentShapes.str(item, "title"))).append("</a></li>");
            }
        }
        html.append("</ul></body></html>");
        return Reply.html(html.toString());
    }

}
