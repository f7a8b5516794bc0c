package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

/**
 * Part of the API server's replacement: the viewer's marks on a content (the app's action.UserActionApi):
 * rating, wish, meh and like, added with POST and taken back with DELETE on /api/aio_contents/{code}/...,
 * the marks of one content (/api/contents/{code}/action) and the viewer's counts per domain. Each mark is
 * kept in the data file's "activity" lists as {"user": profile code, "content": code, ...} and saved. A
 * guest (no session) is answered 401, an unknown content 404.
 */
final class UserActionHandler implements Handler {
    private static final String[][] MARKS = {{"wishes", "wishes"}, {"mehs", "mehs"}, {"likes", "likes"}, {"ratings", "ratings"}};

    private final Data data;

    UserActionHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        Map<String, String> p;
        if ((p = request.match("GET", "/api/contents/{code}/action")) != null) return actions(request, p.get("code"));
        if (request.match("GET", "/api/users/me/actions/count") != null) return counts(request);
        for (String[] mark : MARKS) {
            String path = "/api/aio_contents/{code}/" + mark[0];
            if ((p = request.match("POST", path)) != null) return mark(request, p.get("code"), mark[1], true);
            if ((p = request.match("DELETE", path)) != null) return mark(request, p.get("code"), mark[1], false);
        }
        return null;
    }

    private static JsonObject find(JsonArray list, String user, String code) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (user.equals(ContentShapes.str(o, "user")) && code.equals(ContentShapes.str(o, "content"))) return o;
        }
        return null;
    }

    /** How many contents of [domain] the profile has marked in [list]. */
    private int count(String list, String user, String domain) {
        int n = 0;
        for (JsonElement e : ContentShapes.activity(data, list)) {
            JsonObject o = e.getAsJsonObject();
            if (!user.equals(ContentShapes.str(o, "user"))) continue;
            JsonObject content = data.find("contents", "code", ContentShapes.str(o, "content"));
            if (content != null && domain.equals(ContentShapes.str(content, "domain"))) n++;
        }
        return n;
    }

    private Object mark(Request request, String code, String list, boolean add) {
        String user = Viewer.code(request, data);
        if (user == null) return Reply.error(401, 401, "sign in first");
        synchronized (data) {
            JsonObject content = data.find("contents", "code", code);
            if (content == null) return Reply.error(404, 404, "no content " + code);
            JsonArray marks = ContentShapes.activity(data, list);
            JsonObject mine = find(marks, user, code);
            if (mine != null) marks.remove(mine);
            JsonObject result = new JsonObject();
            if (add) {
                mine = mine == null ? new JsonObject() : mine;
                mine.addProperty("user", user);
                mine.addProperty("content", code);
                if (list.equals("ratings")) mine.addProperty("rating", Float.parseFloat(request.query.get("rating")));
                marks.add(mine);
                // A meh takes the wish back, and a wish the meh.
                if (list.equals("mehs")) remove("wishes", user, code);
                if (list.equals("wishes")) remove("mehs", user, code);
            }
            data.save();
            String domain = ContentShapes.str(content, "domain");
            switch (list) {
                case "wishes":
                    result.addProperty("wished", add);
                    result.addProperty("wishes_count", count(list, user, domain));
                    break;
                case "mehs":
                    result.addProperty("mehed", add);
                    result.addProperty("mehs_count", count(list, user, domain));
                    break;
                case "likes":
                    result.addProperty("liked", add);
                    result.addProperty("likes_count", count(list, user, domain));
                    break;
                default:
                    result.addProperty("rating", add ? mine.get("rating").getAsFloat() : 0f);
                    result.addProperty("ratings_count", count(list, user, domain));
            }
            JsonObject meta = new JsonObject();
            meta.addProperty("domain", domain);
            return ContentShapes.wrapped(result, meta);
        }
    }

    private void remove(String list, String user, String code) {
        JsonArray marks = ContentShapes.activity(data, list);
        JsonObject mine = find(marks, user, code);
        if (mine != null) marks.remove(mine);
    }

    private Object actions(Request request, String code) {
        String user = Viewer.code(request, data);
        if (user == null) return Reply.error(401, 401, "sign in first");
        synchronized (data) {
            if (data.find("contents", "code", code) == null) return Reply.error(404, 404, "no content " + code);
            JsonObject rating = find(ContentShapes.activity(data, "ratings"), user, code);
            JsonObject o = new JsonObject();
            o.addProperty("rating", rating == null ? 0.0 : rating.get("rating").getAsDouble());
            o.addProperty("wished", find(ContentShapes.activity(data, "wishes"), user, code) != null);
            o.addProperty("mehed", find(ContentShapes.activity(data, "mehs"), user, code) != null);
            o.addProperty("content_code", code);
            o.addProperty("user_code", user);
            return o;
        }
    }

    private Object counts(Request request) {
        String user = Viewer.code(request, data);
        if (user == null) return Reply.error(401, 401, "sign in first");
        synchronized (data) {
            JsonObject o = new JsonObject();
            for (String domain : new String[] {"video", "webtoon"}) {
                JsonObject d = new JsonObject();
                d.addProperty("ratings_count", count("ratings", user, domain));
                d.addProperty("wishes_count", count("wishes", user, domain));
                d.addProperty("mehs_count", count("mehs", user, domain));
                d.addProperty("likes_count", count("likes", user, domain));
                o.add(domain, d);
            }
            return ContentShapes.wrapped(o, null);
        }
    }
}
