package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Map;

/**
 * Stands in for the app's API server on the routes of RemoteApi (app/remote/api/RemoteApi, paths from
 * ApiEndpoint) that the start calls: the region settings, a set-top box contract's state, the sign-in
 * of the account it is connected to, and the box operator's billing information; and a content's
 * detail in the legacy form
 * (ApiEndpoint.CONTENT_DETAIL, which the keep-watching worker reads): where the session profile's latest
 * play of it stands, from the data file's activity "plays"; and the TV menu's bridge screens (a menu item
 * such as Contents that leads to a purchase or sign-up): the data file's "tv_bridges" of the type asked;
 * the content the session profile watched last (its latest play, an episode answered by its season), which
 * the TV home channel's job asks for; and a user's follow
 * (ApiEndpoint.USER_FOLLOW, the home's user relation), kept in the activity's "follows"; and the TV's
 * purchasable plans (ApiEndpoint.TV_PURCHASABLE_PLANS): the data file's "plans", each bought with its
 * ticket type through the store, a plan's ticket types (TV_PURCHASABLE_TICKETS: its "tickets", by months),
 * the plans the session account's ticket can be upgraded to (TV_CHANGEABLE_PLANS: the dearer ones), whose
 * exchange (TV_EXCHANGE_TICKET) is a payment and ends unpaid.
 */
final class RemoteApiHandler implements Handler {
    private final Data data;

    RemoteApiHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        if (request.match("GET", "/region") != null) return region();
        if (request.match("PATCH", "/draverix/contracts/info") != null) return contractInfo(request.form.get("contract_id"));
        if (request.match("POST", "/draverix/contracts") != null) return signInContract(request.form.get("contract_id"));
        if (request.match("GET", "/draverix/intro") != null) return draverixIntro();
        Map<String, String> p;
        if ((p = request.match("GET", "/contents/{code}")) != null) return contentDetail(request, p.get("code"));
        if ((p = request.match("GET", "/android_tv/bridge/{type}")) != null) return tvBridge(request, p.get("type"));
        if (request.match("GET", "/users/me/latest_watching") != null) return latestWatching(request);
        if (request.match("GET", "/tv/plans") != null) return tvPlans("plans", data.list("plans"));
        if (request.match("GET", "/tv/tickets") != null) return tvTickets(request.query.get("plan"));
        if (request.match("GET", "/tv/plans/changeable") != null) return changeablePlans(request);
        if (request.match("PUT", "/tv/tickets/exchange") != null) return Accounts.error(402, "unpaid", "The ticket's payment was not made.");
        if ((p = request.match("POST", "/users/{code}/follow")) != null) return follow(request, p.get("code"));
        if ((p = request.match("GET", "/wallpapers/{type}")) != null) return wallpaper(request, p.get("type"));
        return null;
    }

    /** The background of the TV screens of [type] (the onboarding's and the box's "intro"): the data file's "wallpapers" image of that type, none without one. */
    private Object wallpaper(Request request, String type) {
        synchronized (data) {
            JsonArray wallpapers = new JsonArray();
            JsonElement image = data.object("wallpapers").get(type);
            if (image != null) {
                JsonObject wallpaper = new JsonObject();
                wallpaper.addProperty("original", request.base() + image.getAsString());
                wallpapers.add(wallpaper);
            }
            JsonObject out = new JsonObject();
            out.add("wallpapers", wallpapers);
            return out;
        }
    }

    /** The plans dearer than the session account's ticket's plan, to which the ticket can be upgraded. */
    private Object changeablePlans(Request request) {
        synchronized (data) {
            Accounts accounts = new Accounts(data);
            JsonArray dearer = new JsonArray();
            for (JsonObject plan : accounts.dearerPlans(accounts.account(request))) dearer.add(plan);
            return tvPlans("changeable_tickets", dearer);
        }
    }

    /** The ticket types of the plan [type] (its "tickets", else one of a month), each priced for its months. */
    private Object tvTickets(String type) {
        synchronized (data) {
            JsonObject plan = data.find("plans", "ticket_type", type);
            if (plan == null) return Accounts.error(404, "not_found", "No plan " + type + ".");
            JsonArray tickets = new JsonArray();
            JsonArray types = plan.has("tickets") ? plan.getAsJsonArray("tickets").deepCopy() : new JsonArray();
            if (types.isEmpty()) types.add(plan);
            for (JsonElement e : types) {
                int months = e.getAsJsonObject().has("month") ? e.getAsJsonObject().get("month").getAsInt() : 1;
                int price = e.getAsJsonObject().get("price").getAsInt();
                JsonObject ticket = new JsonObject();
                ticket.addProperty("month", months);
                ticket.addProperty("base_price", plan.get("price").getAsInt() * months);
                ticket.addProperty("sale_price", price);
                ticket.addProperty("per_month", price / months);
                ticket.add("price_iso", plan.get("currency"));
                ticket.add("plan", plan.get("ticket_type"));
                ticket.addProperty("order", tickets.size());
                tickets.add(ticket);
            }
            JsonObject out = new JsonObject();
            out.add("others", tickets);
            return out;
        }
    }

    /**
     * The content of [code] with the start time of the viewer's latest play of it (seconds; 0 when
     * unplayed); a season in series mode also names the episode the viewer watches last, with its own
     * start time.
     */
    private Object contentDetail(Request request, String code) {
        String viewer = Viewer.code(request, data);
        synchronized (data) {
            JsonObject content = data.find("contents", "code", code);
            if (content == null) return Reply.error(404, 404, "no such content: " + code);
            JsonObject out = legacy(content);
            JsonObject latest = null;
            JsonArray plays = ContentShapes.activity(data, "plays");
            for (JsonElement e : plays) {
                JsonObject play = e.getAsJsonObject();
                if (viewer == null || !viewer.equals(ContentShapes.str(play, "user"))) continue;
                JsonObject played = data.find("contents", "code", ContentShapes.str(play, "content"));
                if (played == null) continue;
                if (code.equals(ContentShapes.str(played, "code")) || code.equals(ContentShapes.str(played, "season_code"))) latest = play;
            }
            if (latest == null) return out;
            int position = latest.has("position") ? latest.get("position").getAsInt() : 0;
            String playedCode = ContentShapes.str(latest, "content");
            if (playedCode.equals(code)) {
                out.addProperty("start_time", position);
            } else if ("true".equals(request.query.get("series_mode"))) {
                JsonObject episode = legacy(data.find("contents", "code", playedCode));
                episode.addProperty("start_time", position);
                out.add("current_watching_episode", episode);
            }
            return out;
        }
    }

    /** The session profile follows the user (a profile of any account) [code]; kept in the activity's "follows". */
    private Object follow(Request request, String code) {
        String viewer = Viewer.code(request, data);
        if (viewer == null) return Accounts.noSession();
        synchronized (data) {
            JsonObject user = null;
            for (JsonElement e : data.list("accounts")) {
                if (user == null) user = Accounts.profile(e.getAsJsonObject(), code);
            }
            if (user == null) return Reply.error(404, 404, "no such user: " + code);
            JsonArray follows = ContentShapes.activity(data, "follows");
            boolean following = false;
            for (JsonElement e : follows) {
                JsonObject f = e.getAsJsonObject();
                following |= viewer.equals(ContentShapes.str(f, "user")) && code.equals(ContentShapes.str(f, "target"));
            }
            if (!following) {
                JsonObject f = new JsonObject();
                f.addProperty("user", viewer);
                f.addProperty("target", code);
                follows.add(f);
                data.save();
            }
            JsonObject out = new JsonObject();
            out.addProperty("result", true);
            return out;
        }
    }

    private static JsonObject legacy(JsonObject content) {
        JsonObject out = new JsonObject();
        out.addProperty("code", ContentShapes.str(content, "code"));
        out.addProperty("content_type", ContentShapes.str(content, "content_type"));
        out.addProperty("title", ContentShapes.str(content, "title"));
        out.addProperty("start_time", 0);
        return out;
    }

    /** The region settings of this server (the requests all come from this machine): the data file's "region". */
    private Object region() {
        synchronized (data) {
            JsonObject region = data.object("region");
            JsonObject out = new JsonObject();
            out.add("ip_region_code", region.get("code"));
            out.add("domains", region.get("domains"));
            out.add("shares", region.get("shares"));
            out.add("authentications", region.get("authentications"));
            out.add("features", region.get("features"));
            return out;
        }
    }

    /**
     * The contract of [contractId] from the data file's "contracts": whether it is subscribed, its order,
     * and the account profile it is connected to, if any.
     */
    private Object contractInfo(String contractId) {
        synchronized (data) {
            JsonObject contract = contractId == null ? null : data.find("contracts", "id", contractId);
            if (contract == null) return Reply.error(404, 404, "no such contract: " + contractId);
            JsonObject out = new JsonObject();
            out.addProperty("is_subscribed", contract.has("subscribed") && contract.get("subscribed").getAsBoolean());
            // The order of a box subscribed through its operator, as the data file gives it (the app's Order).
            out.add("order", contract.get("order"));
            JsonElement user = contract.get("user");
            out.add("user", user == null || user.isJsonNull() ? null : profile(user.getAsString()));
            return out;
        }
    }

    /**
     * The box posts its contract: the account the contract is connected to signs in (a new session,
     * its cookie) and the contract's state is answered as [contractInfo] does. A contract that no
     * account is connected to signs nobody in: its state is answered without a session.
     */
    private Object signInContract(String contractId) {
        synchronized (data) {
            JsonObject contract = contractId == null ? null : data.find("contracts", "id", contractId);
            if (contract == null) return Reply.error(404, 404, "no such contract: " + contractId);
            JsonElement user = contract.get("user");
            // No account to sign in: the box stays without a session, and the app goes on without a user.
            if (user == null || user.isJsonNull()) return contractInfo(contractId);
            Accounts accounts = new Accounts(data);
            JsonObject account = null;
            for (JsonElement e : data.list("accounts")) {
                if (Accounts.profile(e.getAsJsonObject(), user.getAsString()) != null) account = e.getAsJsonObject();
            }
            JsonObject session = accounts.startSession(account);
            data.save();
            return Reply.json(contractInfo(contractId)).header("Set-Cookie", Accounts.SESSION_COOKIE + "=" + session.get("token").getAsString() + "; Path=/; HttpOnly");
        }
    }

    /** The box operator's page about its billing (the data file's "draverix" intro: title, description, telephone). */
    private Object draverixIntro() {
        synchronized (data) {
            JsonObject intro = data.object("draverix").getAsJsonObject("intro");
            JsonObject out = new JsonObject();
            out.add("title", intro.get("title"));
            out.add("description", intro.get("description"));
            out.add("telephone_number", intro.get("telephone"));
            return out;
        }
    }

    /** The content of the viewer's latest play (a season for an episode) under "result"; none when nothing was played. */
    private JsonObject latestWatching(Request request) {
        String viewer = Viewer.code(request, data);
        synchronized (data) {
            JsonObject latest = null;
            for (JsonElement e : ContentShapes.activity(data, "plays")) {
                JsonObject play = e.getAsJsonObject();
                if (viewer != null && viewer.equals(ContentShapes.str(play, "user"))) latest = play;
            }
            JsonObject out = new JsonObject();
            JsonObject played = latest == null ? null : data.find("contents", "code", ContentShapes.str(latest, "content"));
            if (played != null && played.has("season_code")) played = data.find("contents", "code", ContentShapes.str(played, "season_code"));
            if (played != null) out.add("result", legacy(played));
            return out;
        }
    }

    /** The bridge of [type] (signup, login, purchase ...): its title and the items it lists, each a text and an icon. */
    private Object tvBridge(Request request, String type) {
        synchronized (data) {
            JsonElement bridge = data.object("tv_bridges").get(type);
            if (bridge == null) return Reply.error(404, 404, "no such bridge: " + type);
            JsonArray items = new JsonArray();
            for (JsonElement e : bridge.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject item = new JsonObject();
                item.add("text", e.getAsJsonObject().get("text"));
                item.add("image", TvContents.image(e.getAsJsonObject(), "icon", request));
                items.add(item);
            }
            JsonObject out = new JsonObject();
            out.add("title", bridge.getAsJsonObject().get("title"));
            out.add("display_items", items);
            return out;
        }
    }

    /**
     * The plans of [list] under [key], each a month's price in its currency, its description and its ticket type;
     * a plan with more than one of the data file's ticket types ("tickets") has more types.
     */
    private Object tvPlans(String key, Iterable<JsonElement> list) {
        synchronized (data) {
            JsonArray plans = new JsonArray();
            for (JsonElement e : list) {
                JsonObject plan = e.getAsJsonObject();
                JsonObject out = new JsonObject();
                out.add("name", plan.get("title"));
                out.add("per_month", plan.get("price"));
                out.addProperty("month", 1);
                out.add("price_iso", plan.get("currency"));
                JsonArray descriptions = new JsonArray();
                descriptions.add(plan.get("description"));
                out.add("descriptions", descriptions);
                out.add("plan", plan.get("ticket_type"));
                out.addProperty("has_more_types", plan.has("tickets") && plan.getAsJsonArray("tickets").size() > 1);
                plans.add(out);
            }
            JsonObject out = new JsonObject();
            out.add(key, plans);
            return out;
        }
    }

    /** The profile [code] as users/me answers it (Accounts.user): with its account's fields, ticket and group. */
    private JsonObject profile(String code) {
        for (JsonElement account : data.list("accounts")) {
            JsonObject profile = Accounts.profile(account.getAsJsonObject(), code);
            if (profile != null) return new Accounts(data).user(account.getAsJsonObject(), profile);
        }
        return null;
    }
}
