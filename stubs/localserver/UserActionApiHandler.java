package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stands in for the app's API server on the routes of UserActionApi (action/UserActionApi) that the
 * start calls: how many contents the user has played and not rated, per domain. A play or a rating in
 * the data file's "activity" names its content by "content"; an episode counts as its season.
 */
final class UserActionApiHandler implements Handler {
    private final Data data;

    UserActionApiHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        if (request.match("GET", "/api/users/me/unrated_contents/count") != null) return unratedCount();
        return null;
    }

    private Object unratedCount() {
        int video = 0;
        int webtoon = 0;
        synchronized (data) {
            JsonObject activity = data.object("activity");
            Set<String> rated = rateable(activity, "ratings");
            for (String code : rateable(activity, "plays")) {
                if (rated.contains(code)) continue;
                JsonObject content = data.find("contents", "code", code);
                if (content != null && "webtoon".equals(content.get("domain").getAsString())) webtoon++;
                else video++;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("video", video);
        result.addProperty("webtoon", webtoon);
        result.addProperty("total", video + webtoon);
        JsonObject out = new JsonObject();
        out.add("result", result);
        return out;
    }

    /** The codes of the rateable contents that the entries under [key] name: an episode's season, else the content. */
    private Set<String> rateable(JsonObject activity, String key) {
        Set<String> codes = new LinkedHashSet<>();
        if (!activity.has(key)) return codes;
        for (JsonElement e : activity.getAsJsonArray(key)) {
            String code = e.getAsJsonObject().get("content").getAsString();
            JsonObject content = data.find("contents", "code", code);
            if (content != null && content.has("season_code")) code = content.get("season_code").getAsString();
            codes.add(code);
        }
        return codes;
    }
}
