package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.Map;

/**
 * Part of the API server's replacement: the top banner of the app's ContentApi (remote/service/ContentApi).
 * GET /api/banners/pick answers the first of the data file's "banners" that the signed-in user has not
 * skipped (none without a session), its icon and web page as addresses of this server; POST
 * /api/banners/{banner_id}/skip stores the skip in the activity's "banner_skips", so that banner stays away.
 * GET /_/aa00/dnipro/banners/{banner_id} answers one of the data file's "relation_banners" (the ticket dialog
 * that the phone opens as the player closes, when the play answer named the banner): its poster as an image of
 * this server and each button's "content" as the relation that the button opens.
 */
final class BannerHandler implements Handler {
    private final Data data;
    private final Accounts accounts;

    BannerHandler(Data data) {
        this.data = data;
        this.accounts = new Accounts(data);
    }

    @Override
    public Object handle(Request request) {
        Map<String, String> p;
        if (request.match("GET", "/api/banners/pick") != null) return pick(request);
        if ((p = request.match("POST", "/api/banners/{banner_id}/skip")) != null) return skip(request, p.get("banner_id"));
        if ((p = request.match("GET", "/_/aa00/dnipro/banners/{banner_id}")) != null) return relationBanner(request, p.get("banner_id"));
        return null;
    }

    private Object pick(Request request) {
        JsonObject out = new JsonObject();
        synchronized (data) {
            JsonObject profile = accounts.profile(request);
            JsonElement banner = JsonNull.INSTANCE;
            if (profile != null) {
                String user = profile.get("code").getAsString();
                for (JsonElement e : data.list("banners")) {
                    JsonObject candidate = e.getAsJsonObject();
                    if (!skipped(user, candidate.get("id").getAsString())) {
                        banner = shape(request, candidate);
                        break;
                    }
                }
            }
            out.add("banner", banner);
        }
        return out;
    }

    private Object skip(Request request, String bannerId) {
        synchronized (data) {
            JsonObject profile = accounts.profile(request);
            if (profile == null) return Accounts.noSession();
            if (data.find("banners", "id", bannerId) == null) return Reply.error(404, 404, "No banner " + bannerId + ".");
            String user = profile.get("code").getAsString();
            if (!skipped(user, bannerId)) {
                JsonObject skip = new JsonObject();
                skip.addProperty("user", user);
                skip.addProperty("banner", bannerId);
                skips().add(skip);
                data.save();
            }
        }
        // The app reads the answer as a string: the skipped banner's id.
        return bannerId;
    }

    private Object relationBanner(Request request, String bannerId) {
        synchronized (data) {
            JsonObject banner = data.find("relation_banners", "id", bannerId);
            if (banner == null) return Reply.error(404, 404, "No banner " + bannerId + ".");
            JsonObject out = new JsonObject();
            out.addProperty("cell_type", ContentShapes.str(banner, "type"));
            for (String key : new String[] {"background", "badge", "description"}) out.addProperty(key, ContentShapes.str(banner, key));
            out.add("media", ContentShapes.image(request, ContentShapes.str(banner, "poster")));
            JsonArray buttons = new JsonArray();
            for (JsonElement e : banner.getAsJsonArray("buttons")) {
                JsonObject button = e.getAsJsonObject();
                JsonObject content = data.find("contents", "code", ContentShapes.str(button, "content"));
                JsonObject shaped = new JsonObject();
                shaped.addProperty("text", ContentShapes.str(button, "text"));
                shaped.addProperty("background", ContentShapes.str(button, "background"));
                JsonArray relations = new JsonArray();
                if (content != null) relations.add(ContentShapes.contentRelation(content));
                shaped.add("relations", relations);
                buttons.add(shaped);
            }
            out.add("buttons", buttons);
            return ContentShapes.wrapped(out, null);
        }
    }

    private JsonArray skips() {
        JsonObject activity = data.object("activity");
        if (!activity.has("banner_skips")) activity.add("banner_skips", new JsonArray());
        return activity.getAsJsonArray("banner_skips");
    }

    private boolean skipped(String user, String bannerId) {
        for (JsonElement e : skips()) {
            JsonObject skip = e.getAsJsonObject();
            if (skip.get("user").getAsString().equals(user) && skip.get("banner").getAsString().equals(bannerId)) return true;
        }
        return false;
    }

    /** A banner as the app's BannerItemResponse: its icon and its buttons' web pages on this server. */
    private static JsonObject shape(Request request, JsonObject banner) {
        JsonObject item = banner.deepCopy();
        if (item.has("icon_image")) item.addProperty("icon_image_url", request.base() + item.remove("icon_image").getAsString());
        if (item.has("buttons")) {
            for (JsonElement e : item.getAsJsonArray("buttons")) {
                JsonObject button = e.getAsJsonObject();
                if (button.has("webview_path")) button.addProperty("webview_url", request.base() + button.remove("webview_path").getAsString());
            }
        }
        return item;
    }
}
