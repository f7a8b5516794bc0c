package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stands in for the app's API server on the routes of AdsApi (app/remote/ads/AdsApi) that the start
 * calls: the splash and welcome ads, as the data file's "ads" lists them under "splash" and
 * "welcome_display", each with its image as a file of this server.
 */
final class AdsApiHandler implements Handler {
    private final Data data;

    AdsApiHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        if (request.match("GET", "/api/ads/splash") != null) return ads(request, "splash");
        if (request.match("GET", "/api/ads/welcome_display") != null) return ads(request, "welcome_display");
        return null;
    }

    private Object ads(Request request, String kind) {
        JsonArray ads = new JsonArray();
        synchronized (data) {
            JsonObject all = data.object("ads");
            if (all.has(kind)) {
                for (JsonElement e : all.getAsJsonArray(kind)) {
                    JsonObject ad = e.getAsJsonObject().deepCopy();
                    if (ad.has("image")) ad.addProperty("image_url", request.base() + ad.remove("image").getAsString());
                    ads.add(ad);
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("ads", ads);
        JsonObject out = new JsonObject();
        out.add("meta", new JsonObject());
        out.add("result", result);
        return out;
    }
}
