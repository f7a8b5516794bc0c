package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the API server's replacement: the shapes in which the content pages' responses carry a
 * content of the data file (titles, images, cells, relations, tags, people, the viewer's marks), as
 * the app's Gson response classes read them.
 */
final class ContentShapes {
    private ContentShapes() {}

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }

    static boolean isSeason(JsonObject content) {
        return String.valueOf(str(content, "content_type")).endsWith("_seasons");
    }

    static boolean isEpisode(JsonObject content) {
        return String.valueOf(str(content, "content_type")).endsWith("_episodes");
    }

    /** A file the server serves, as an absolute URL, in every size the app asks for. */
    static JsonObject image(Request request, String path) {
        if (path == null) return null;
        String url = path.startsWith("http") ? path : request.base() + path;
        JsonObject o = new JsonObject();
        for (String size : new String[] {"fullhd", "xlarge", "large", "medium", "small", "original"}) o.addProperty(size, url);
        return o;
    }

    static JsonObject titles(JsonObject content, JsonObject season) {
        String title = str(content, "title");
        JsonObject o = new JsonObject();
        for (String key : new String[] {"long", "medium", "short", "original"}) o.addProperty(key, title);
        o.addProperty("series", season != null ? str(season, "title") : title);
        if (content.has("season_number")) o.addProperty("season", "Season " + content.get("season_number").getAsInt());
        return o;
    }

    static JsonObject artworks(Request request, JsonObject content) {
        JsonObject o = new JsonObject();
        o.add("thumbnail", image(request, str(content, "thumbnail")));
        o.add("horizontal_thumbnail", image(request, str(content, "thumbnail")));
        o.add("backdrop", image(request, str(content, "poster")));
        return o;
    }

    /** "2024 · Drama · Korea": the year, genres and nations of a content. */
    static String subtitle(JsonObject content) {
        List<String> parts = new ArrayList<>();
        if (content.has("year")) parts.add(content.get("year").getAsString());
        parts.addAll(strings(content, "genres"));
        parts.addAll(strings(content, "nations"));
        return String.join(" · ", parts);
    }

    /** The number in a code ("t4001" is 4001), for the relations whose id the app reads as a number. */
    static int number(String code) {
        return Integer.parseInt(code.replaceAll("\\D", ""));
    }

    static JsonObject tagRelation(JsonObject tag) {
        JsonObject o = new JsonObject();
        o.addProperty("type", "tags");
        o.addProperty("id", number(str(tag, "code")));
        o.addProperty("domain", str(tag, "domain"));
        o.addProperty("name", str(tag, "name"));
        return o;
    }

    /** A genre or nation as the tag-like relation the detail lists; it has no code of its own. */
    static JsonArray namedRelations(JsonObject content, String key) {
        JsonArray out = new JsonArray();
        for (String name : strings(content, key)) {
            JsonObject o = new JsonObject();
            o.addProperty("type", "tags");
            o.addProperty("id", 0);
            o.addProperty("domain", str(content, "domain"));
            o.addProperty("name", name);
            out.add(o);
        }
        return out;
    }

    static JsonObject contentRelation(JsonObject content) {
        JsonObject o = new JsonObject();
        o.addProperty("type", "contents");
        o.addProperty("id", str(content, "code"));
        o.addProperty("content_type", str(content, "content_type"));
        if (isEpisode(content)) o.addProperty("season_id", str(content, "season_code"));
        return o;
    }

    /** A content as the portrait cell that rows and grids show, opening its detail. */
    static JsonObject portraitCell(Request request, JsonObject content) {
        JsonObject o = new JsonObject();
        o.addProperty("cell_type", "portrait");
        o.add("titles", titles(content, null));
        o.addProperty("title", str(content, "title"));
        o.addProperty("subtitle", subtitle(content));
        o.add("media", image(request, str(content, "poster")));
        JsonArray relations = new JsonArray();
        relations.add(contentRelation(content));
        o.add("relations", relations);
        return o;
    }

    /** A content as the list item of a plain content list (a category page): its titles, artworks and type. */
    static JsonObject contentItem(Request request, JsonObject content) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(content, "code"));
        o.addProperty("type", "contents");
        o.addProperty("content_type", str(content, "content_type"));
        o.add("titles", titles(content, null));
        o.addProperty("subtitle", subtitle(content));
        o.addProperty("description", str(content, "story"));
        o.add("artworks", artworks(request, content));
        return o;
    }

    static JsonObject personRelation(JsonObject person) {
        JsonObject o = new JsonObject();
        o.addProperty("type", "people");
        o.addProperty("id", str(person, "code"));
        o.addProperty("name", str(person, "name"));
        return o;
    }

    /** A profile as the user who wrote a rating comment. */
    static JsonObject user(Request request, JsonObject profile, String code) {
        JsonObject o = new JsonObject();
        o.addProperty("id", code);
        o.addProperty("name", profile == null ? code : str(profile, "name"));
        JsonObject photo = new JsonObject();
        String url = request.base() + "/files/person.png";
        photo.addProperty("original", url);
        photo.addProperty("large", url);
        photo.addProperty("small", url);
        o.add("photo", photo);
        o.add("badges", new JsonArray());
        return o;
    }

    /** The profile with [code] in any account, or null. */
    static JsonObject profile(Data data, String code) {
        for (JsonElement a : data.list("accounts")) {
            for (JsonElement p : a.getAsJsonObject().getAsJsonArray("profiles")) {
                if (code.equals(str(p.getAsJsonObject(), "code"))) return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** The list under [key] of the data file's "activity" (the profiles' marks), made when missing. */
    static JsonArray activity(Data data, String key) {
        JsonObject activity = data.object("activity");
        if (!activity.has(key)) activity.add(key, new JsonArray());
        return activity.getAsJsonArray(key);
    }

    /** A JSON list of the given objects. */
    static JsonArray array(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    /** The body most list endpoints answer: {"meta": {...}, "result": result}. */
    static JsonObject wrapped(JsonElement result, JsonObject meta) {
        JsonObject o = new JsonObject();
        o.add("meta", meta == null ? new JsonObject() : meta);
        o.add("result", result);
        return o;
    }

    /** A page's "next": the page after [page], or null when [total] items end on it. */
    static JsonObject nextPage(int page, int size, int total) {
        if ((long) page * size >= total) return null;
        JsonObject o = new JsonObject();
        o.addProperty("page", page + 1);
        o.addProperty("offset", page * size);
        return o;
    }

    /** The items of page [page] (from 1) of [size] items. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), Math.max(0, (page - 1) * size));
        return all.subList(from, Math.min(all.size(), from + size));
    }
}
