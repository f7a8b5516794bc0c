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
