package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The accounts of the server replacement, shared by the handlers of the account routes: the data file's
 * "accounts" (each with its group's profiles; the first profile is the account's own user, the chief of the
 * group) and "sessions" (a session token, sent back by the app in the _s_guit cookie, with its account and
 * the profile it uses). Builds the users, groups and memberships in the shapes the app reads
 * (UserResponse, WPGroupResponse, WPMembershipResponse, VirtualUserResponse). Callers hold the data's lock.
 */
final class Accounts {
    static final String SESSION_COOKIE = "_s_guit";
    static final String VIRTUAL_COOKIE = "_s_guitv";

    private final Data data;

    Accounts(Data data) {
        this.data = data;
    }

    /** The session that the request's cookie names, or null. */
    JsonObject session(Request request) {
        String token = request.cookie(SESSION_COOKIE);
        return token == null ? null : data.find("sessions", "token", token);
    }

    /** The profile that the request's session uses, or null without a session. */
    JsonObject profile(Request request) {
        JsonObject session = session(request);
        return session == null ? null : currentProfile(session);
    }

    JsonObject account(JsonObject session) {
        return data.find("accounts", "code", session.get("account").getAsString());
    }

    /** The account of the request's session, or null without a session. */
    JsonObject account(Request request) {
        JsonObject session = session(request);
        return session == null ? null : account(session);
    }

    /** [account]'s purchases of the content [code], as the activity's "purchases" keep them; none for a guest. */
    List<JsonObject> purchases(JsonObject account, String code) {
        List<JsonObject> out = new ArrayList<>();
        if (account == null || code == null) return out;
        for (JsonElement e : data.object("activity").getAsJsonArray("purchases")) {
            JsonObject purchase = e.getAsJsonObject();
            if (purchase.get("account").equals(account.get("code")) && code.equals(purchase.get("content").getAsString())) out.add(purchase);
        }
        return out;
    }

    /** [account]'s purchases of [content]: an episode's own and its season's (an episode is owned through its season too). */
    List<JsonObject> purchases(JsonObject account, JsonObject content) {
        List<JsonObject> out = purchases(account, ContentShapes.str(content, "code"));
        if (content.has("season_code")) out.addAll(purchases(account, ContentShapes.str(content, "season_code")));
        return out;
    }

    /** Starts a session for [account] on its own profile; returns the new session. */
    JsonObject startSession(JsonObject account) {
        JsonObject session = new JsonObject();
        session.addProperty("token", "s-" + UUID.randomUUID());
        session.addProperty("account", account.get("code").getAsString());
        session.addProperty("profile", account.get("code").getAsString());
        data.list("sessions").add(session);
        return session;
    }

    void endSession(JsonObject session) {
        data.list("sessions").remove(session);
    }

    static JsonArray profiles(JsonObject account) {
        return account.getAsJsonArray("profiles");
    }

    /** The profile [code] of [account], or null. */
    static JsonObject profile(JsonObject account, String code) {
        for (JsonElement e : profiles(account)) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The passcode of a staff account's developer settings, or null for other accounts. */
    static String adminPasscode(JsonObject account) {
        JsonElement value = account.get("admin_passcode");
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static boolean isChief(JsonObject account, JsonObject profile) {
        return profile.get("code").getAsString().equals(account.get("code").getAsString());
    }

    static boolean isKids(JsonObject profile) {
        return profile.has("kids") && profile.get("kids").getAsBoolean();
    }

    static String passcode(JsonObject profile) {
        JsonElement value = profile.get("passcode");
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The profile whose membership is [membershipCode], or null. */
    static JsonObject profileOfMembership(JsonObject account, String membershipCode) {
        for (JsonElement e : profiles(account)) {
            JsonObject p = e.getAsJsonObject();
            if (p.has("membership") && p.get("membership").getAsString().equals(membershipCode)) return p;
        }
        return null;
    }

    /** The profile that [session] uses. */
    JsonObject currentProfile(JsonObject session) {
        JsonObject account = account(session);
        JsonObject profile = profile(account, session.get("profile").getAsString());
        return profile != null ? profile : profile(account, account.get("code").getAsString());
    }

    /** A profile as the app's VirtualUserResponse. */
    static JsonObject virtualUser(JsonObject account, JsonObject profile) {
        JsonObject user = new JsonObject();
        user.addProperty("type", isChief(account, profile) ? "User::Normal" : isKids(profile) ? "User::VirtualKid" : "User::Virtual");
        user.add("code", profile.get("code"));
        user.add("name", profile.get("name"));
        return user;
    }

    /** The account's group as the app's WPGroupResponse. */
    static JsonObject group(JsonObject account) {
        JsonObject group = new JsonObject();
        group.add("code", account.get("group"));
        group.addProperty("status", "normal");
        JsonArray memberships = new JsonArray();
        JsonObject chief = null;
        for (JsonElement e : profiles(account)) {
            JsonObject p = e.getAsJsonObject();
            if (isChief(account, p)) {
                chief = p;
                continue;
            }
            JsonObject membership = new JsonObject();
            membership.add("user", virtualUser(account, p));
            membership.addProperty("status", "valid");
            membership.add("code", p.get("membership"));
            membership.addProperty("passcoded", passcode(p) != null);
            memberships.add(membership);
        }
        group.add("chief_user", chief == null ? JsonNull.INSTANCE : virtualUser(account, chief));
        group.add("valid_memberships", memberships);
        group.add("locked_memberships", new JsonArray());
        // Room for another profile shows as the group's next (pseudo) membership: the app's "add" entry.
        if (profiles(account).size() < account.get("max_profiles").getAsInt()) {
            JsonObject next = new JsonObject();
            JsonObject user = new JsonObject();
            user.addProperty("type", "User::Virtual");
            next.add("user", user);
            next.addProperty("status", "pseudo");
            next.addProperty("passcoded", false);
            group.add("next_pseudo_membership", next);
        }
        group.addProperty("passcoded", chief != null && passcode(chief) != null);
        return group;
    }

    /** [profile] of [account] as the app's UserResponse, with the account's fields, its ticket and its group. */
    JsonObject user(JsonObject account, JsonObject profile) {
        JsonObject user = new JsonObject();
        user.add("code", profile.get("code"));
        user.add("name", profile.get("name"));
        user.add("email", account.get("email"));
        user.addProperty("is_email_confirmed", true);
        user.addProperty("temp_email", false);
        user.addProperty("is_password_initialized", account.has("password"));
        user.add("region", account.get("region"));
        user.add("sns_connects", account.get("sns_connects"));
        user.add("legals", account.get("legals"));
        // Whether a certified account is an adult; an account without certification has no answer (not verified).
        if (isCertified(account)) user.addProperty("adult", isAdult(account));
        user.addProperty("is_certificated", isCertified(account));
        user.addProperty("power_overwhelming", adminPasscode(account) != null);
        // Plays and downloads with a ticket: the data file's account "ticket" (the billing stand-in sells none).
        user.addProperty("playable", hasTicket(account));
        if (hasTicket(account)) user.add("current_ticket", ticket(account));
        // The ticket's schedule (the settings' membership row) from the account's "ticket_expires_at".
        if (hasTicket(account) && account.has("ticket_expires_at")) user.addProperty("ticket_schedule", schedule(account));
        // The account's subscription order, as the data file's account "order" gives it (none in the shipped account).
        if (account.has("order")) user.add("current_order", order(account));
        // The tutorial's domains the profile has not completed yet (TutorialHandler takes them off).
        user.add("needed_tutorial_domains", profile.get("needed_tutorial_domains"));
        user.add("naive_group", group(account));
        // The features the account is offered (the webtoon tab, ...), as the data file lists them.
        if (account.has("features")) user.add("features", account.get("features"));
        // The service's domains the account has (the theater, its cash and purchases, with "theater"; the webtoon tab,
        // with "webtoon"), as the data file lists them; without them the app takes the region's.
        if (account.has("domains")) user.add("domains", account.get("domains"));
        return user;
    }

    /**
     * The account's ticket as the app's Ticket (current_ticket): its type is the account's "ticket", named
     * by the data file's plan of that ticket type; its state is the account's "ticket_context" (e.g. "need_upgrade"),
     * else available; its upgradable plans are the plans dearer than its own (upgradablePlans).
     */
    private JsonObject ticket(JsonObject account) {
        String type = account.get("ticket").getAsString();
        JsonObject plan = data.find("plans", "ticket_type", type);
        JsonObject ticket = new JsonObject();
        ticket.addProperty("type", type);
        ticket.addProperty("display_name", plan == null ? type : plan.get("title").getAsString());
        if (plan != null) ticket.add("display_description", plan.get("description"));
        ticket.add("current_context", account.has("ticket_context") ? account.get("ticket_context") : new JsonPrimitive("available"));
        JsonArray upgradable = new JsonArray();
        for (JsonObject dearer : dearerPlans(account)) {
            JsonObject changeable = new JsonObject();
            changeable.add("name", dearer.get("title"));
            upgradable.add(changeable);
        }
        ticket.add("upgradable_plans", upgradable);
        return ticket;
    }

    /** The data file's plans dearer than [account]'s ticket's plan, to which the ticket can be upgraded; none without a ticket. */
    List<JsonObject> dearerPlans(JsonObject account) {
        List<JsonObject> dearer = new ArrayList<>();
        JsonObject current = account == null || !hasTicket(account) ? null : data.find("plans", "ticket_type", account.get("ticket").getAsString());
        if (current == null) return dearer;
        for (JsonElement e : data.list("plans")) {
            if (e.getAsJsonObject().get("price").getAsInt() > current.get("price").getAsInt()) dearer.add(e.getAsJsonObject());
        }
        return dearer;
    }

    /** The ticket's schedule: its next payment while an order renews it (active), else the day it is valid until. */
    private static String schedule(JsonObject account) {
        String date = account.get("ticket_expires_at").getAsString();
        boolean renews = account.has("order") && "active".equals(account.getAsJsonObject("order").get("status").getAsString());
        return (renews ? "Next payment on " : "Valid until ") + date;
    }

    /**
     * The account's order as the app's Order: the data file's fields (id, type, status "active", "pended" or "held",
     * payment_retry, its message and display fields); an active order can be pended and a pended one unpended.
     */
    static JsonObject order(JsonObject account) {
        JsonObject order = account.getAsJsonObject("order").deepCopy();
        order.remove("button");
        String status = order.get("status").getAsString();
        boolean retry = order.has("payment_retry") && order.get("payment_retry").getAsBoolean();
        order.addProperty("pendable", "active".equals(status) && !retry);
        order.addProperty("unpendable", "pended".equals(status));
        return order;
    }

    /** The settings' order (OrderInfo): the button (name and target action) that the data file gives the account's order. */
    static JsonObject orderInfo(JsonObject account) {
        JsonObject info = new JsonObject();
        info.add("button", account.getAsJsonObject("order").get("button"));
        return info;
    }

    /** Whether the account holds a ticket (its "ticket", e.g. "premium"). */
    static boolean hasTicket(JsonObject account) {
        return account.has("ticket") && !account.get("ticket").isJsonNull();
    }

    /** Whether the account has verified its age (its certification record in "cert"). */
    static boolean isCertified(JsonObject account) {
        return account.has("cert") && !account.get("cert").isJsonNull();
    }

    /** An adult: a verified age of 19 or more this year. */
    static boolean isAdult(JsonObject account) {
        return isCertified(account) && age(account) >= 19;
    }

    static int age(JsonObject account) {
        return java.time.Year.now().getValue() - account.getAsJsonObject("cert").get("year").getAsInt();
    }

    /** The session's user, as GET users/me answers it. */
    JsonObject me(JsonObject session) {
        return user(account(session), currentProfile(session));
    }

    /** The server's error shape with the symbol the app tells its cases by. */
    static Reply error(int status, String symbol, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("code", status);
        body.addProperty("symbol", symbol);
        body.addProperty("message", message);
        return Reply.json(status, body);
    }

    static Reply noSession() {
        return error(401, "no_session", "Sign in first.");
    }
}
