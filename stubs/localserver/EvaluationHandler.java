package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the server's side of the app's rating onboarding (action.ContentRatingApi): the lists
 * of contents a user rates or wishes in the tutorial and on the rating page, built from the catalog
 * and what the signed-in profile did (the rating page's unrated list: what it played and has not rated); with them the profile's action counts and the ratings and wishes
 * the onboarding sends (action.UserActionApi's rate and wish routes). Ratings live in activity.ratings
 * as {user, content, rating}, wishes in activity.wishes as {user, content}.
 */
final class EvaluationHandler implements Handler {
    private final Data data;

    EvaluationHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        Map<String, String> params;
        if ((params = request.match("GET", "/api/evaluation/{domain}/contents")) != null) {
            return ratingList(request, params.get("domain"));
        }
        if (request.match("GET", "/api/onboarding/webtoon/contents") != null) {
            return webtoonWishList(request);
        }
        if (request.match("GET", "/api/users/me/actions/count") != null) {
            return actionsCount(request);
        }
        if ((params = request.match("POST", "/api/aio_contents/{code}/ratings")) != null) {
            return rate(request, params.get("code"), Float.parseFloat(request.query.getOrDefault("rating", "0")));
        }
        if ((params = request.match("DELETE", "/api/aio_contents/{code}/ratings")) != null) {
            return rate(request, params.get("code"), 0f);
        }
        if ((params = request.match("POST", "/api/aio_contents/{code}/wishes")) != null) {
            return wish(request, params.get("code"), true);
        }
        if ((params = request.match("DELETE", "/api/aio_contents/{code}/wishes")) != null) {
            return wish(request, params.get("code"), false);
        }
        return null;
    }

    /** The code of the signed-in profile, the one the session uses; else null. */
    static String user(Request request, Data data) {
        synchronized (data) {
            JsonObject profile = new Accounts(data).profile(request);
            return profile == null ? null : profile.get("code").getAsString();
        }
    }

    static Reply signedOut() {
        return Reply.error(401, 401, "sign in first");
    }

    /** Contents a user rates or wishes as a whole: series seasons, movies and webtoons, not episodes. */
    private List<JsonObject> catalog(String domain) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.list("contents")) {
            JsonObject content = e.getAsJsonObject();
            String type = content.get("content_type").getAsString();
            if (domain.equals(content.get("domain").getAsString()) && !type.endsWith("_episodes")) out.add(content);
        }
        return out;
    }

    /** The activity list under [key] (ratings, wishes), made empty when the file has none. */
    private JsonArray activity(String key) {
        JsonObject activity = data.object("activity");
        if (!activity.has(key)) activity.add(key, new JsonArray());
        return activity.getAsJsonArray(key);
    }

    /** [user]'s entry on [content] in the activity list under [key], or null. */
    private JsonObject find(String key, String user, String content) {
        for (JsonElement e : activity(key)) {
            JsonObject entry = e.getAsJsonObject();
            if (user.equals(entry.get("user").getAsString()) && content.equals(entry.get("content").getAsString())) return entry;
        }
        return null;
    }

    /** The activity entries under [key] of [user] on contents of [domain]. */
    private int count(String key, String user, String domain) {
        int count = 0;
        for (JsonElement e : activity(key)) {
            JsonObject entry = e.getAsJsonObject();
            JsonObject content = data.find("contents", "code", entry.get("content").getAsString());
            if (user.equals(entry.get("user").getAsString()) && content != null
                    && domain.equals(content.get("domain").getAsString())) count++;
        }
        return count;
    }

    /** The contents [user] played: of an episode, its season. */
    private List<String> played(String user) {
        List<String> codes = new ArrayList<>();
        for (JsonElement e : activity("plays")) {
            JsonObject play = e.getAsJsonObject();
            if (!user.equals(ContentShapes.str(play, "user"))) continue;
            JsonObject content = data.find("contents", "code", ContentShapes.str(play, "content"));
            if (content == null) continue;
            codes.add(content.has("season_code") ? content.get("season_code").getAsString() : content.get("code").getAsString());
        }
        return codes;
    }

    private Object ratingList(Request request, String domain) {
        if (!domain.equals("video") && !domain.equals("webtoon")) return null;
        String user = user(request, data);
        if (user == null) return signedOut();
        boolean unrated = Boolean.parseBoolean(request.query.get("unrated"));
        synchronized (data) {
            List<String> played = played(user);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject content : catalog(domain)) {
                // The unrated list: what the profile played and has not rated (as the unrated count counts).
                String code = content.get("code").getAsString();
                if (unrated && (!played.contains(code) || find("ratings", user, code) != null)) continue;
                JsonObject cell = new JsonObject();
                cell.addProperty("cell_type", "content");
                cell.addProperty("title", content.get("title").getAsString());
                cell.addProperty("subtitle", subtitle(content));
                cell.add("media", media(request, ContentShapes.str(content, "poster")));
                cell.add("relations", relations(content));
                items.add(cell);
            }
            return page(request, items);
        }
    }

    private Object webtoonWishList(Request request) {
        String user = user(request, data);
        if (user == null) return signedOut();
        synchronized (data) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject content : catalog("webtoon")) {
                // The onboarding offers the webtoons the profile has not wished yet.
                if (find("wishes", user, content.get("code").getAsString()) != null) continue;
                JsonObject header = new JsonObject();
                header.addProperty("type", "image");
                header.add("url", media(request, content.get("thumbnail").getAsString()));
                JsonArray cuts = new JsonArray();
                for (JsonElement cut : content.getAsJsonArray("cuts")) {
                    JsonObject cell = new JsonObject();
                    cell.addProperty("cell_type", "cut");
                    cell.add("media", media(request, cut.getAsString()));
                    cell.add("relations", relations(content));
                    JsonObject titles = new JsonObject();
                    titles.addProperty("original", content.get("title").getAsString());
                    cell.add("titles", titles);
                    cuts.add(cell);
                }
                JsonObject item = new JsonObject();
                item.addProperty("type", "webtoon");
                item.addProperty("cell_type", "webtoon_wish");
                item.addProperty("title", content.get("title").getAsString());
                item.addProperty("subtitle", subtitle(content));
                item.add("header_image", header);
                item.add("media", media(request, ContentShapes.str(content, "poster")));
                item.add("relations", relations(content));
                item.add("cells", cuts);
                items.add(item);
            }
            return page(request, items);
        }
    }

    private Object actionsCount(Request request) {
        String user = user(request, data);
        if (user == null) return signedOut();
        synchronized (data) {
            JsonObject result = new JsonObject();
            for (String domain : new String[] {"video", "webtoon"}) {
                JsonObject counts = new JsonObject();
                counts.addProperty("ratings_count", count("ratings", user, domain));
                counts.addProperty("wishes_count", count("wishes", user, domain));
                result.add(domain, counts);
            }
            JsonObject body = new JsonObject();
            body.add("result", result);
            return body;
        }
    }

    /** Sets the profile's rating of [code]; 0 takes it back. Answers the profile's ratings count in its domain. */
    private Object rate(Request request, String code, float rating) {
        String user = user(request, data);
        if (user == null) return signedOut();
        synchronized (data) {
            JsonObject content = data.find("contents", "code", code);
            if (content == null) return Reply.error(404, 404, "no such content: " + code);
            JsonArray ratings = activity("ratings");
            JsonObject entry = find("ratings", user, code);
            if (entry != null) ratings.remove(entry);
            if (rating > 0f) {
                entry = new JsonObject();
                entry.addProperty("user", user);
                entry.addProperty("content", code);
                entry.addProperty("rating", rating);
                ratings.add(entry);
            }
            data.save();
            String domain = content.get("domain").getAsString();
            JsonObject result = new JsonObject();
            result.addProperty("rating", rating);
            result.addProperty("ratings_count", count("ratings", user, domain));
            return withDomain(result, domain);
        }
    }

    private Object wish(Request request, String code, boolean wished) {
        String user = user(request, data);
        if (user == null) return signedOut();
        synchronized (data) {
            JsonObject content = data.find("contents", "code", code);
            if (content == null) return Reply.error(404, 404, "no such content: " + code);
            JsonArray wishes = activity("wishes");
            JsonObject entry = find("wishes", user, code);
            if (entry != null && !wished) wishes.remove(entry);
            if (entry == null && wished) {
                entry = new JsonObject();
                entry.addProperty("user", user);
                entry.addProperty("content", code);
                wishes.add(entry);
            }
            data.save();
            String domain = content.get("domain").getAsString();
            JsonObject result = new JsonObject();
            result.addProperty("wished", wished);
            result.addProperty("wishes_count", count("wishes", user, domain));
            return withDomain(result, domain);
        }
    }

    private static String subtitle(JsonObject content) {
        StringBuilder out = new StringBuilder();
        if (content.has("year")) out.append(content.get("year").getAsInt());
        if (content.has("genres") && content.getAsJsonArray("genres").size() > 0) {
            if (out.length() > 0) out.append(" · ");
            out.append(content.getAsJsonArray("genres").get(0).getAsString());
        }
        return out.toString();
    }

    /** An image of the data file's files, in the sizes of the app's media model. */
    private static JsonObject media(Request request, String path) {
        if (path == null) return null;
        String url = request.base() + path;
        JsonObject media = new JsonObject();
        media.addProperty("type", "vertical_image");
        for (String size : new String[] {"small", "medium", "large", "xlarge", "fullhd"}) media.addProperty(size, url);
        return media;
    }

    private static JsonArray relations(JsonObject content) {
        JsonObject relation = new JsonObject();
        relation.addProperty("type", "content");
        relation.addProperty("id", content.get("code").getAsString());
        relation.addProperty("content_type", content.get("content_type").getAsString());
        JsonArray relations = new JsonArray();
        relations.add(relation);
        return relations;
    }

    /** One page of [items] by the request's page (from 1) and size, with the next page when more follow. */
    private static JsonObject page(Request request, List<JsonObject> items) {
        int page = Math.max(1, request.intQuery("page", 1));
        int size = Math.max(1, request.intQuery("size", 20));
        JsonArray out = new JsonArray();
        int from = (page - 1) * size;
        for (int i = from; i < Math.min(items.size(), from + size); i++) out.add(items.get(i));
        JsonObject result = new JsonObject();
        if (from + size < items.size()) {
            JsonObject next = new JsonObject();
            next.addProperty("page", page + 1);
            next.addProperty("size", size);
            result.add("next", next);
        }
        result.add("items", out);
        JsonObject body = new JsonObject();
        body.add("result", result);
        return body;
    }

    private static JsonObject withDomain(JsonObject result, String domain) {
        JsonObject meta = new JsonObject();
        meta.addProperty("domain", domain);
        JsonObject body = new JsonObject();
        body.add("result", result);
        body.add("meta", meta);
        return body;
    }
}
