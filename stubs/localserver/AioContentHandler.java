package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Part of the API server's replacement: the content detail's routes (the app's content.api.ContentApi,
 * /api/aio_contents/...): the detail of a content of the data file, its header buttons and notices,
 * its episodes by season, credits, more detail, related contents, digest and ratings with comments.
 * A code that the data file does not hold is answered 404 in the server's error shape.
 */
final class AioContentHandler implements Handler {
    /** Episodes per page when the request names no size: the detail's episode list pages by 9. */
    private static final int EPISODE_PAGE = 9;

    private final Data data;

    AioContentHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        if (request.match("GET", "/api/aio_contents/episodes") != null) return episodesByIds(request);
        Map<String, String> p;
        if ((p = request.match("GET", "/api/aio_contents/{code}")) != null) return withContent(request, p, this::detail);
        if ((p = request.match("GET", "/api/aio_contents/{code}/buttons")) != null) return withContent(request, p, this::buttons);
        if ((p = request.match("GET", "/api/aio_contents/{code}/notifications")) != null) return withContent(request, p, this::notifications);
        if ((p = request.match("GET", "/api/aio_contents/{code}/more_detail")) != null) return withContent(request, p, this::moreDetail);
        if ((p = request.match("GET", "/api/aio_contents/{code}/digest")) != null) return withContent(request, p, this::digest);
        if ((p = request.match("GET", "/api/aio_contents/{code}/credits")) != null) return withContent(request, p, this::creditPage);
        if ((p = request.match("GET", "/api/aio_contents/{code}/episodes")) != null) return withContent(request, p, this::episodes);
        if ((p = request.match("GET", "/api/aio_contents/{code}/episodes_page_info")) != null) return withContent(request, p, this::seasonInfo);
        if ((p = request.match("GET", "/api/aio_contents/{code}/related_contents")) != null) return withContent(request, p, this::related);
        if ((p = request.match("GET", "/api/aio_contents/{code}/ratings_with_comment")) != null) return withContent(request, p, this::comments);
        if ((p = request.match("GET", "/api/aio_contents/{code}/tvod_available")) != null) return withContent(request, p, this::tvodAvailable);
        return null;
    }

    private interface Route {
        Object answer(Request request, JsonObject content);
    }

    /** Whether the content is sold in the theater (its "tvod" flag in the data file); a party's play target asks. */
    private Object tvodAvailable(Request request, JsonObject content) {
        JsonObject result = new JsonObject();
        result.addProperty("tvod_available", content.has("tvod") && content.get("tvod").getAsBoolean());
        JsonObject out = new JsonObject();
        out.add("result", result);
        return out;
    }

    private Object withContent(Request request, Map<String, String> params, Route route) {
        synchronized (data) {
            JsonObject content = data.find("contents", "code", params.get("code"));
            if (content == null) return Reply.error(404, 404, "no content " + params.get("code"));
            return route.answer(request, content);
        }
    }

    private JsonObject content(String code) {
        return code == null ? null : data.find("contents", "code", code);
    }

    private List<JsonObject> episodesOf(JsonObject season) {
        List<JsonObject> out = new ArrayList<>();
        for (String code : ContentShapes.strings(season, "episodes")) {
            JsonObject episode = content(code);
            if (episode != null) out.add(episode);
        }
        return out;
    }

    /** The seasons of the series a season belongs to: those sharing its "series", else itself. */
    private List<JsonObject> seasonsOf(JsonObject season) {
        List<JsonObject> out = new ArrayList<>();
        String series = ContentShapes.str(season, "series");
        if (series == null) {
            out.add(season);
            return out;
        }
        for (JsonElement e : data.list("contents")) {
            if (series.equals(ContentShapes.str(e.getAsJsonObject(), "series"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private String seriesCode(JsonObject content) {
        String series = ContentShapes.str(content, "series");
        return series != null ? series : ContentShapes.str(content, "code");
    }

    private JsonObject playability(Request request, JsonObject content) {
        JsonObject o = new JsonObject();
        // A webtoon episode is read from its cuts; a free one is read without a ticket.
        boolean playable = content.has("media") || !ContentShapes.strings(content, "episodes").isEmpty()
                || ContentShapes.isEpisode(content) && content.has("cuts");
        o.addProperty("in_service", playable);
        o.addProperty("playable", playable);
        o.addProperty("partyable", playable);
        // Downloadable where the data file has download media: the content's own, or one of its episodes'.
        boolean downloadable = content.has("download_media");
        for (String code : ContentShapes.strings(content, "episodes")) {
            JsonObject episode = data.find("contents", "code", code);
            downloadable |= episode != null && episode.has("download_media");
        }
        o.addProperty("downloadable", downloadable);
        o.addProperty("previewable", false);
        o.addProperty("free_viewable", content.has("free") && content.get("free").getAsBoolean());
        o.addProperty("has_any_purchased", false);
        if (content.has("duration")) o.addProperty("duration", content.get("duration").getAsInt() * 60);
        o.add("age_rating", ageRating(content));
        // A playable content is offered through the basic source (MappingSource.Default).
        JsonArray sources = new JsonArray();
        if (playable) sources.add(basicSource());
        o.add("sources", sources);
        o.add("last_play", lastPlay(Viewer.code(request, data), ContentShapes.str(content, "code")));
        return o;
    }

    /** The basic source (MappingSource.Default), through which the data file's contents play and are sold. */
    private static JsonObject basicSource() {
        JsonObject source = new JsonObject();
        source.addProperty("type", "basic");
        JsonObject name = new JsonObject();
        name.addProperty("short", "WPlay");
        name.addProperty("medium", "WPlay");
        name.addProperty("long", "WPlay");
        source.add("name", name);
        source.addProperty("playable", true);
        source.addProperty("partyable", true);
        return source;
    }

    /** [user]'s latest of the activity's plays of [code] or of its episodes, in the last_play shape; null if none. */
    private JsonObject lastPlay(String user, String code) {
        JsonObject found = null;
        for (JsonElement e : ContentShapes.activity(data, "plays")) {
            if (user == null || !user.equals(ContentShapes.str(e.getAsJsonObject(), "user"))) continue;
            String played = ContentShapes.str(e.getAsJsonObject(), "content");
            JsonObject item = played == null ? null : content(played);
            boolean ofIt = code.equals(played) || (item != null && code.equals(ContentShapes.str(item, "season_code")));
            if (ofIt && (found == null || updatedAt(e.getAsJsonObject()) >= updatedAt(found))) found = e.getAsJsonObject();
        }
        if (found == null) return null;
        JsonObject item = content(ContentShapes.str(found, "content"));
        JsonObject season = item == null ? null : content(ContentShapes.str(item, "season_code"));
        JsonObject played = new JsonObject();
        played.addProperty("id", ContentShapes.str(found, "content"));
        played.addProperty("content_type", item == null ? null : ContentShapes.str(item, "content_type"));
        played.add("titles", item == null ? null : ContentShapes.titles(item, season));
        played.addProperty("free_viewable", false);
        played.addProperty("is_purchased", false);
        played.addProperty("season_id", season == null ? null : ContentShapes.str(season, "code"));
        JsonObject o = new JsonObject();
        o.addProperty("progress", found.has("position") ? found.get("position").getAsInt() : 0);
        o.add("content", played);
        o.addProperty("mapping_source", "basic");
        return o;
    }

    private static long updatedAt(JsonObject play) {
        return play.has("updated_at") ? play.get("updated_at").getAsLong() : 0;
    }

    private JsonObject ageRating(JsonObject content) {
        String code = ContentShapes.str(content, "film_rating_code");
        if (code == null) return null;
        JsonObject o = new JsonObject();
        boolean all = code.equals("all");
        o.addProperty("code", all ? 0 : Integer.parseInt(code));
        o.addProperty("text", all ? "All ages" : code + " and over");
        o.addProperty("short_text", all ? "ALL" : code);
        o.addProperty("badge_text", all ? "ALL" : code);
        return o;
    }

    /** The ratings of a content: every profile's, from the data file's activity. */
    private List<JsonObject> ratingsOf(String code) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : ContentShapes.activity(data, "ratings")) {
            if (code.equals(ContentShapes.str(e.getAsJsonObject(), "content"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject mark(JsonArray list, String user, String code) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (user.equals(ContentShapes.str(o, "user")) && code.equals(ContentShapes.str(o, "content"))) return o;
        }
        return null;
    }

    /** The user actions block: the average rating, the viewer's own marks and the rating comments. */
    private JsonObject userActions(Request request, JsonObject content) {
        String code = ContentShapes.str(content, "code");
        JsonObject o = new JsonObject();
        List<JsonObject> ratings = ratingsOf(code);
        double sum = 0;
        for (JsonObject r : ratings) sum += r.get("rating").getAsDouble();
        JsonObject average = new JsonObject();
        average.addProperty("average", ratings.isEmpty() ? 0.0 : sum / ratings.size());
        o.add("ratings", average);
        String viewer = Viewer.code(request, data);
        if (viewer != null) {
            JsonObject rating = mark(ContentShapes.activity(data, "ratings"), viewer, code);
            JsonObject mine = new JsonObject();
            mine.addProperty("rating", rating == null ? 0f : rating.get("rating").getAsFloat());
            mine.addProperty("wish", mark(ContentShapes.activity(data, "wishes"), viewer, code) != null);
            mine.addProperty("mehed", mark(ContentShapes.activity(data, "mehs"), viewer, code) != null);
            o.add("current_user_actions", mine);
        }
        o.add("ratings_with_comment", commentPage(request, code, null, 3));
        return o;
    }

    private JsonObject commentItem(Request request, JsonObject rating) {
        String user = ContentShapes.str(rating, "user");
        JsonObject author = ContentShapes.user(request, ContentShapes.profile(data, user), user);
        JsonObject comment = new JsonObject();
        comment.addProperty("id", user + "-" + ContentShapes.str(rating, "content"));
        comment.add("user", author);
        comment.addProperty("text", ContentShapes.str(rating, "comment"));
        comment.addProperty("rating", rating.get("rating").getAsFloat());
        JsonObject o = new JsonObject();
        o.add("user", author);
        o.addProperty("rating", rating.get("rating").getAsFloat());
        o.add("comment", comment);
        o.addProperty("wish", mark(ContentShapes.activity(data, "wishes"), user, ContentShapes.str(rating, "content")) != null);
        return o;
    }

    /** The ratings with a comment, from [cursor] (an index; none for the first), [size] at a time. */
    private JsonObject commentPage(Request request, String code, String cursor, int size) {
        List<JsonObject> withComment = new ArrayList<>();
        for (JsonObject r : ratingsOf(code)) if (ContentShapes.str(r, "comment") != null) withComment.add(r);
        int from = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
        int to = Math.min(withComment.size(), from + size);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject r : withComment.subList(Math.min(from, to), to)) items.add(commentItem(request, r));
        JsonObject o = new JsonObject();
        o.add("items", ContentShapes.array(items));
        o.addProperty("total_count", withComment.size());
        if (to < withComment.size()) {
            JsonObject next = new JsonObject();
            next.addProperty("cursor", String.valueOf(to));
            next.addProperty("size", size);
            o.add("next", next);
        }
        return o;
    }

    private JsonArray tags(JsonObject content) {
        JsonArray out = new JsonArray();
        for (String code : ContentShapes.strings(content, "tags")) {
            JsonObject tag = data.find("tags", "code", code);
            if (tag != null) out.add(ContentShapes.tagRelation(tag));
        }
        return out;
    }

    /** The people of a content with their jobs: its actors, then its directors. */
    private List<JsonObject> creditsOf(Request request, JsonObject content) {
        List<JsonObject> out = new ArrayList<>();
        for (String job : new String[] {"actors", "directors"}) {
            for (String code : ContentShapes.strings(content, job)) {
                JsonObject person = data.find("people", "code", code);
                if (person == null) continue;
                JsonObject credit = new JsonObject();
                String jobName = job.equals("actors") ? "actor" : "director";
                credit.addProperty("job", jobName);
                credit.addProperty("job_name", job.equals("actors") ? "Cast" : "Director");
                credit.addProperty("name", ContentShapes.str(person, "name"));
                JsonObject who = new JsonObject();
                who.addProperty("id", ContentShapes.str(person, "code"));
                who.addProperty("name", ContentShapes.str(person, "name"));
                who.add("photo", ContentShapes.image(request, ContentShapes.str(person, "image")));
                credit.add("person", who);
                out.add(credit);
            }
        }
        return out;
    }

    private JsonObject detail(Request request, JsonObject content) {
        JsonObject season = ContentShapes.isEpisode(content) ? content(ContentShapes.str(content, "season_code")) : null;
        JsonObject o = new JsonObject();
        o.addProperty("type", ContentShapes.str(content, "content_type"));
        o.addProperty("content_type", ContentShapes.str(content, "content_type"));
        o.addProperty("id", ContentShapes.str(content, "code"));
        o.addProperty("series_id", seriesCode(season != null ? season : content));
        o.add("titles", ContentShapes.titles(content, season));
        o.addProperty("subtitle", ContentShapes.subtitle(content));
        o.add("artworks", ContentShapes.artworks(request, content));
        o.addProperty("description", ContentShapes.str(content, "story"));
        // A content rated 19 ("19 and over") is for adults only.
        o.addProperty("adult_only", "19".equals(ContentShapes.str(content, "film_rating_code")));
        o.addProperty("year", content.has("year") ? content.get("year").getAsInt() : 0);
        o.add("tags", tags(content));
        o.add("nations", ContentShapes.namedRelations(content, "nations"));
        o.add("user_actions", userActions(request, content));
        o.add("playability", playability(request, content));
        // A webtoon holds its episodes itself and is its own only season.
        if (ContentShapes.isSeason(content) || content.has("episodes")) {
            JsonArray seasons = new JsonArray();
            for (JsonObject s : seasonsOf(content)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", ContentShapes.str(s, "code"));
                item.addProperty("content_type", ContentShapes.str(s, "content_type"));
                item.add("titles", ContentShapes.titles(s, null));
                item.addProperty("title", "Season " + (s.has("season_number") ? s.get("season_number").getAsInt() : 1));
                seasons.add(item);
            }
            o.add("seasons", seasons);
            o.addProperty("tv_episodes_count", episodesOf(content).size());
        } else {
            o.addProperty("tv_episodes_count", 0);
        }
        JsonObject credits = new JsonObject();
        credits.add("items", ContentShapes.array(creditsOf(request, content)));
        o.add("credits", credits);
        addSales(request, content, o);
        return ContentShapes.wrapped(o, null);
    }

    /**
     * The sales, conditions and purchases of a content (the detail's, an episode's, a season's page info): the data
     * file's bundles that sell it, "tod" while it is sold per title, and the session account's purchases of it.
     */
    private void addSales(Request request, JsonObject content, JsonObject o) {
        String code = ContentShapes.str(content, "code");
        List<JsonObject> sales = BillingHandler.salesOf(data, code);
        // A content sold per title (a sale of the data file sells it, or its "tvod" flag) is open to purchase ("tod").
        JsonArray conditions = new JsonArray();
        if (!sales.isEmpty() || content.has("tvod") && content.get("tvod").getAsBoolean()) {
            JsonObject tod = new JsonObject();
            tod.addProperty("name", "tod");
            tod.addProperty("value", "opened");
            conditions.add(tod);
        }
        o.add("conditions", conditions);
        JsonArray saleList = new JsonArray();
        for (JsonObject sale : sales) saleList.add(sale(sale));
        o.add("sales", saleList);
        // The session account's purchases of it.
        Accounts accounts = new Accounts(data);
        JsonArray purchases = new JsonArray();
        for (JsonObject purchase : accounts.purchases(accounts.account(request), content)) {
            JsonObject item = new JsonObject();
            item.add("type_str", purchase.get("kind"));
            item.addProperty("status", "applied");
            JsonObject sale = data.find("sales", "code", purchase.get("sale").getAsString());
            item.add("description", sale == null ? null : sale.get("title"));
            item.add("source", basicSource());
            purchases.add(item);
        }
        o.add("purchases", purchases);
    }

    /** A sale of the data file as the detail's SalesResponse: its price in cash, through the basic source. */
    private static JsonObject sale(JsonObject sale) {
        int price = sale.get("price").getAsInt();
        String formatted = String.format("%,d", price);
        JsonObject unit = new JsonObject();
        unit.add("title", sale.get("title"));
        unit.addProperty("original_price_cents", price);
        unit.addProperty("original_price_formatted", formatted);
        unit.addProperty("original_price_currency", "cash");
        unit.addProperty("items_summary", sale.getAsJsonArray("contents").size() + " titles");
        JsonObject o = new JsonObject();
        o.add("code", sale.get("code"));
        o.add("method_type_str", sale.get("method"));
        o.add("method_desc", sale.get("title"));
        o.add("unit", unit);
        o.addProperty("price_cents", price);
        o.addProperty("price_formatted", formatted);
        o.addProperty("price_currency", "cash");
        o.add("source", basicSource());
        o.addProperty("has_multiple_sources", false);
        return o;
    }

    /**
     * The header's main buttons, for the session's account: a playable content plays for an account that
     * holds a ticket or owns it (the activity's purchases), and offers the subscription otherwise; a content
     * that a sale of the data file sells (a theater's bundle) offers its purchase and its gift to someone
     * else while the account does not own it.
     */
    private JsonObject buttons(Request request, JsonObject content) {
        String code = ContentShapes.str(content, "code");
        Accounts accounts = new Accounts(data);
        JsonObject account = accounts.account(request);
        boolean owned = !accounts.purchases(account, code).isEmpty();
        JsonArray out = new JsonArray();
        if (playability(request, content).get("playable").getAsBoolean()) {
            boolean plays = owned || account != null && Accounts.hasTicket(account);
            out.add(button(plays ? "play" : "subscribe", plays ? "Play" : "Subscribe to watch"));
        }
        if (!owned && !BillingHandler.salesOf(data, code).isEmpty()) {
            out.add(button("purchase", "Buy"));
            out.add(button("gift", "Gift"));
        }
        return ContentShapes.wrapped(out, null);
    }

    private static JsonObject button(String type, String text) {
        JsonObject button = new JsonObject();
        button.addProperty("type", type);
        button.addProperty("text", text);
        button.addProperty("enabled", true);
        return button;
    }

    /** The notices above the header: the data file's "notices" of a content, if any. */
    private JsonObject notifications(Request request, JsonObject content) {
        JsonArray out = new JsonArray();
        for (String text : ContentShapes.strings(content, "notices")) {
            JsonObject item = new JsonObject();
            item.addProperty("text", text);
            JsonArray items = new JsonArray();
            items.add(item);
            JsonObject notice = new JsonObject();
            notice.addProperty("type", "info");
            notice.add("items", items);
            out.add(notice);
        }
        JsonObject result = new JsonObject();
        result.add("notifications", out);
        return ContentShapes.wrapped(result, null);
    }

    private JsonObject moreDetail(Request request, JsonObject content) {
        JsonObject o = new JsonObject();
        o.addProperty("id", ContentShapes.str(content, "code"));
        JsonArray creditGroups = new JsonArray();
        for (String job : new String[] {"actors", "directors"}) {
            JsonArray people = new JsonArray();
            for (String code : ContentShapes.strings(content, job)) {
                JsonObject person = data.find("people", "code", code);
                if (person != null) people.add(ContentShapes.personRelation(person));
            }
            if (people.isEmpty()) continue;
            JsonObject group = new JsonObject();
            group.addProperty("name", job.equals("actors") ? "Cast" : "Director");
            group.add("items", people);
            creditGroups.add(group);
        }
        o.add("credits", creditGroups);
        o.addProperty("description", ContentShapes.str(content, "story"));
        o.add("age_rating", ageRating(content));
        o.addProperty("year", content.has("year") ? content.get("year").getAsInt() : 0);
        o.add("user_actions", userActions(request, content));
        o.addProperty("duration", content.has("duration") ? content.get("duration").getAsInt() * 60 : 0);
        o.addProperty("tv_episodes_count", episodesOf(content).size());
        o.addProperty("publish_status", "published");
        o.add("tags", tags(content));
        o.add("genres", ContentShapes.namedRelations(content, "genres"));
        o.add("nations", ContentShapes.namedRelations(content, "nations"));
        return ContentShapes.wrapped(o, null);
    }

    private JsonObject digest(Request request, JsonObject content) {
        JsonObject season = ContentShapes.isEpisode(content) ? content(ContentShapes.str(content, "season_code")) : null;
        JsonObject o = new JsonObject();
        o.addProperty("type", ContentShapes.str(content, "content_type"));
        o.addProperty("content_type", ContentShapes.str(content, "content_type"));
        o.addProperty("id", ContentShapes.str(content, "code"));
        o.addProperty("series_id", seriesCode(season != null ? season : content));
        return ContentShapes.wrapped(o, null);
    }

    private JsonObject creditPage(Request request, JsonObject content) {
        int page = request.intQuery("page", 1);
        int size = request.intQuery("size", 20);
        List<JsonObject> all = creditsOf(request, content);
        JsonObject o = new JsonObject();
        o.add("items", ContentShapes.array(ContentShapes.page(all, page, size)));
        o.add("next", ContentShapes.nextPage(page, size, all.size()));
        return ContentShapes.wrapped(o, null);
    }

    private JsonObject episode(Request request, JsonObject episode) {
        JsonObject season = content(ContentShapes.str(episode, "season_code"));
        JsonObject o = new JsonObject();
        o.addProperty("id", ContentShapes.str(episode, "code"));
        o.addProperty("season_id", ContentShapes.str(episode, "season_code"));
        o.addProperty("content_type", ContentShapes.str(episode, "content_type"));
        o.addProperty("episode_number", episode.has("display_number") ? episode.get("display_number").getAsInt() : 0);
        o.add("titles", ContentShapes.titles(episode, season));
        o.addProperty("description", ContentShapes.str(episode, "story"));
        o.add("artworks", ContentShapes.artworks(request, episode));
        o.add("playability", playability(request, episode));
        o.addProperty("up_to_date", false);
        addSales(request, episode, o);
        return o;
    }

    /** A season's episodes, by page and in the order asked (the latest first for "desc", else by number). */
    private JsonObject episodes(Request request, JsonObject content) {
        List<JsonObject> all = episodesOf(content);
        if ("true".equals(request.query.get("all"))) {
            JsonArray ids = new JsonArray();
            for (JsonObject e : all) ids.add(ContentShapes.str(e, "code"));
            JsonObject o = new JsonObject();
            o.add("episode_ids", ids);
            return ContentShapes.wrapped(o, null);
        }
        if ("desc".equalsIgnoreCase(request.query.get("order"))) Collections.reverse(all);
        int page = request.intQuery("page", 1);
        int size = request.intQuery("size", EPISODE_PAGE);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject e : ContentShapes.page(all, page, size)) items.add(episode(request, e));
        JsonObject o = new JsonObject();
        o.add("items", ContentShapes.array(items));
        o.add("next", ContentShapes.nextPage(page, size, all.size()));
        return ContentShapes.wrapped(o, null);
    }

    private Object episodesByIds(Request request) {
        synchronized (data) {
            List<JsonObject> items = new ArrayList<>();
            for (String code : String.valueOf(request.query.get("ids")).split(",")) {
                JsonObject e = content(code.trim());
                if (e != null && ContentShapes.isEpisode(e)) items.add(episode(request, e));
            }
            JsonObject o = new JsonObject();
            o.add("items", ContentShapes.array(items));
            return ContentShapes.wrapped(o, null);
        }
    }

    private JsonObject seasonInfo(Request request, JsonObject content) {
        JsonObject o = new JsonObject();
        o.addProperty("type", ContentShapes.str(content, "content_type"));
        o.addProperty("content_type", ContentShapes.str(content, "content_type"));
        o.addProperty("id", ContentShapes.str(content, "code"));
        o.addProperty("series_id", seriesCode(content));
        o.add("age_rating", ageRating(content));
        o.add("user_actions", userActions(request, content));
        o.add("titles", ContentShapes.titles(content, null));
        addSales(request, content, o);
        o.addProperty("tv_episodes_count", episodesOf(content).size());
        return ContentShapes.wrapped(o, null);
    }

    /**
     * Related contents: the other seasons and movies of the catalog that share a tag, a genre or a
     * person with this one.
     */
    private JsonObject related(Request request, JsonObject content) {
        String code = ContentShapes.str(content, "code");
        List<String> mine = new ArrayList<>();
        for (String key : new String[] {"tags", "genres", "actors", "directors"}) mine.addAll(ContentShapes.strings(content, key));
        List<JsonObject> cells = new ArrayList<>();
        for (JsonElement e : data.list("contents")) {
            JsonObject other = e.getAsJsonObject();
            if (ContentShapes.isEpisode(other) || code.equals(ContentShapes.str(other, "code"))) continue;
            boolean shares = false;
            for (String key : new String[] {"tags", "genres", "actors", "directors"}) {
                for (String value : ContentShapes.strings(other, key)) shares |= mine.contains(value);
            }
            if (shares) cells.add(ContentShapes.portraitCell(request, other));
        }
        JsonObject o = new JsonObject();
        o.add("similar_contents", ContentShapes.array(cells));
        return ContentShapes.wrapped(o, null);
    }

    private JsonObject comments(Request request, JsonObject content) {
        int size = request.intQuery("size", 10);
        return ContentShapes.wrapped(commentPage(request, ContentShapes.str(content, "code"), request.query.get("cursor"), size), null);
    }
}
