package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stands in for the app's API server on the routes of AdsApi (app/remote/ads/AdsApi): the splash and
 * welcome ads, as the data file's "ads" lists them under "splash" and "welcome_display", and the event
 * banners under "event_banner", each with its image as a file of this server.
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
        if (request.match("GET", "/api/ads/event_banner") != null) return ads(request, "event_banner");
        return null;
    }

    private Object ads(Request request, String kind) {
        JsonArray ads;
        synchronized (data) {
            ads = ads(data, request, kind);
        }
        JsonObject result = new JsonObject();
        result.add("ads", ads);
        JsonObject out = new JsonObject();
        out.add("meta", new JsonObject());
        out.add("result", result);
        return out;
    }

    /** The data file's ads of [kind], their images as addresses of this server; the home's ad rows take their event banners from here too. */
    static JsonArray ads(Data data, Request request, String kind) {
        JsonArray ads = new JsonArray();
        JsonObject all = data.object("ads");
        if (!all.has(kind)) return ads;
        for (JsonElement e : all.getAsJsonArray(kind)) {
            JsonObject ad = e.getAsJsonObject().deepCopy();
            for (String image : new String[] {"image", "small_image"}) {
                if (ad.has(image)) ad.addProperty(image + "_url", request.base() + ad.remove(image).getAsString());
            }
            ads.add(ad);
        }
        return ads;
    }
}
