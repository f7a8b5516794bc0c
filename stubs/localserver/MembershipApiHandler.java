package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.Map;

/**
 * Stands in for the app's API server on the routes of MembershipApi (membership/MembershipApi): the
 * profiles of the session's group (add, edit, delete), their passcodes (set, checked, reset by mail: the
 * request is recorded in the data file's "passcode_reset_mails"), the account password check before the
 * admin and account settings, and a profile's age rating, with the web's page of the session profile's. The
 * group's own passcode is its chief profile's (the account's own user); a membership's is its profile's.
 */
final class MembershipApiHandler implements Handler {
    private final Data data;
    private final Accounts accounts;

    MembershipApiHandler(Data data) {
        this.data = data;
        this.accounts = new Accounts(data);
    }

    @Override
    public Object handle(Request request) {
        Map<String, String> p;
        if (request.match("POST", "/api/groups/virtual") != null) return addProfile(request);
        if ((p = request.match("PUT", "/api/users/{code}/info")) != null) return editProfile(request, p.get("code"));
        if ((p = request.match("DELETE", "/api/groups/{group}/member/{code}")) != null) return deleteProfile(request, p.get("group"), p.get("code"));
        if ((p = request.match("PUT", "/api/groups/{group}/passcode")) != null) return setPasscode(request, chief(request, p.get("group")));
        if ((p = request.match("PUT", "/api/memberships/{membership}/passcode")) != null) return setPasscode(request, member(request, p.get("membership")));
        if ((p = request.match("PUT", "/api/groups/{group}/passcode_check")) != null) return checkPasscode(request, chief(request, p.get("group")));
        if ((p = request.match("PUT", "/api/memberships/{membership}/passcode_check")) != null) return checkPasscode(request, member(request, p.get("membership")));
        if ((p = request.match("GET", "/api/groups/{group}/passcode_reset_mail")) != null) return resetMail(request, chief(request, p.get("group")));
        if ((p = request.match("GET", "/api/memberships/{membership}/passcode_reset_mail")) != null) return resetMail(request, member(request, p.get("membership")));
        if (request.match("POST", "/api/session/check_password") != null) return checkPassword(request);
        if ((p = request.match("GET", "/api/users/{code}/age_rating")) != null) return ageRating(request, p.get("code"));
        if (request.match("GET", "/settings/age_rating") != null) return ageRatingPage(request);
        return null;
    }

    /** The session's account, or null without a session. */
    private JsonObject account(Request request) {
        JsonObject session = accounts.session(request);
        return session == null ? null : accounts.account(session);
    }

    /** The chief profile of [group] when it is the session's group, else null. */
    private JsonObject chief(Request request, String group) {
        synchronized (data) {
            JsonObject account = account(request);
            if (account == null || !account.get("group").getAsString().equals(group)) return null;
            return Accounts.profile(account, account.get("code").getAsString());
        }
    }

    /** The profile of [membership] in the session's group, else null. */
    private JsonObject member(Request request, String membership) {
        synchronized (data) {
            JsonObject account = account(request);
            return account == null ? null : Accounts.profileOfMembership(account, membership);
        }
    }

    private static JsonObject result(boolean result) {
        JsonObject out = new JsonObject();
        out.addProperty("result", result);
        return out;
    }

    /** A profile's name: taken as given, without surrounding spaces; null when empty. */
    private static String name(Request request) {
        String name = request.form.get("name");
        return name == null || name.trim().isEmpty() ? null : name.trim();
    }

    Object addProfile(Request request) {
        synchronized (data) {
            JsonObject account = account(request);
            if (account == null) return Accounts.noSession();
            String name = name(request);
            if (name == null) return Accounts.error(422, "invalid_name", "Enter the profile's name.");
            if (Accounts.profiles(account).size() >= account.get("max_profiles").getAsInt()) {
                return Accounts.error(422, "group_full", "This account has no room for another profile.");
            }
            int next = 0;
            for (JsonElement e : data.list("accounts")) {
                for (JsonElement q : Accounts.profiles(e.getAsJsonObject())) {
                    next = Math.max(next, Integer.parseInt(q.getAsJsonObject().get("code").getAsString().substring(1)));
                }
            }
            JsonObject profile = new JsonObject();
            profile.addProperty("code", "u" + (next + 1));
            profile.addProperty("name", name);
            profile.addProperty("kids", false);
            profile.addProperty("passcode", request.form.get("passcode"));
            profile.addProperty("membership", "ms" + (next + 1));
            Accounts.profiles(account).add(profile);
            data.save();
            JsonObject out = new JsonObject();
            out.addProperty("result", "success");
            out.add("naive_group", Accounts.group(account));
            out.add("added_user", Accounts.virtualUser(account, profile));
            return out;
        }
    }

    Object editProfile(Request request, String code) {
        synchronized (data) {
            JsonObject account = account(request);
            if (account == null) return Accounts.noSession();
            JsonObject profile = Accounts.profile(account, code);
            if (profile == null) return Accounts.error(404, "user_not_found", "This profile no longer exists.");
            String name = name(request);
            if (name == null) return Accounts.error(422, "invalid_name", "Enter the profile's name.");
            profile.addProperty("name", name);
            data.save();
            return accounts.user(account, profile);
        }
    }

    private Object deleteProfile(Request request, String group, String code) {
        synchronized (data) {
            JsonObject account = account(request);
            if (account == null) return Accounts.noSession();
            JsonObject profile = Accounts.profile(account, code);
            if (profile == null || !account.get("group").getAsString().equals(group)) {
                return Accounts.error(404, "user_not_found", "This profile no longer exists.");
            }
            if (Accounts.isChief(account, profile)) {
                return Accounts.error(422, "chief_user", "The account's own profile cannot be deleted.");
            }
            String passcode = Accounts.passcode(profile);
            if (passcode != null && !passcode.equals(request.query.get("passcode"))) {
                return Accounts.error(403, "invalid_passcode", "The passcode does not match.");
            }
            Accounts.profiles(account).remove(profile);
            // Sessions on the deleted profile go back to the account's own.
            for (JsonElement e : data.list("sessions")) {
                JsonObject session = e.getAsJsonObject();
                if (session.get("profile").getAsString().equals(code)) session.add("profile", account.get("code"));
            }
            data.save();
            JsonObject out = new JsonObject();
            out.addProperty("result", "success");
            out.add("naive_group", Accounts.group(account));
            return out;
        }
    }

    /**
     * Sets or (without new_passcode) removes [profile]'s passcode; a profile that has one must be given it as
     * current_passcode. Answers whether it was changed.
     */
    private Object setPasscode(Request request, JsonObject profile) {
        synchronized (data) {
            if (profile == null) return Accounts.error(404, "not_found", "No such profile in this account.");
            String current = Accounts.passcode(profile);
            if (current != null && !current.equals(request.query.get("current_passcode"))) return result(false);
            String next = request.query.get("new_passcode");
            if (next != null && !next.matches("\\d{4}")) return result(false);
            profile.addProperty("passcode", next);
            data.save();
            return result(true);
        }
    }

    private Object checkPasscode(Request request, JsonObject profile) {
        synchronized (data) {
            if (profile == null) return Accounts.error(404, "not_found", "No such profile in this account.");
            String passcode = Accounts.passcode(profile);
            return result(passcode == null || passcode.equals(request.query.get("passcode")));
        }
    }

    /** Records a mail that lets the account's owner reset [profile]'s passcode; answers what the app tells the user. */
    private Object resetMail(Request request, JsonObject profile) {
        synchronized (data) {
            JsonObject account = account(request);
            if (account == null) return Accounts.noSession();
            if (profile == null) return Accounts.error(404, "not_found", "No such profile in this account.");
            JsonObject mail = new JsonObject();
            mail.add("to", account.get("email"));
            mail.add("profile", profile.get("code"));
            mail.addProperty("requested_at", Instant.now().toString());
            data.list("passcode_reset_mails").add(mail);
            data.save();
            JsonObject message = new JsonObject();
            message.addProperty("message", "We sent a mail to " + account.get("email").getAsString() + " to reset the passcode of " + profile.get("name").getAsString() + ".");
            JsonObject out = new JsonObject();
            out.add("result", message);
            return out;
        }
    }

    private Object checkPassword(Request request) {
        synchronized (data) {
            JsonObject account = account(request);
            if (account == null) return Accounts.noSession();
            String password = account.has("password") ? account.get("password").getAsString() : null;
            return result(password != null && password.equals(request.form.get("password")));
        }
    }

    /** The age rating a profile watches under: kids titles for a kids profile, all titles for a verified adult. */
    private Object ageRating(Request request, String code) {
        synchronized (data) {
            JsonObject account = account(request);
            if (account == null) return Accounts.noSession();
            JsonObject profile = Accounts.profile(account, code);
            if (profile == null) return Accounts.error(404, "user_not_found", "This profile no longer exists.");
            JsonObject out = new JsonObject();
            out.add("age_rating", rating(account, profile));
            return out;
        }
    }

    private static JsonObject rating(JsonObject account, JsonObject profile) {
        JsonObject rating = new JsonObject();
        if (Accounts.isKids(profile)) {
            rating.addProperty("key", "kids");
            rating.addProperty("name", "Kids");
            rating.addProperty("description", "Only titles rated for all ages.");
        } else if (Accounts.isAdult(account)) {
            rating.addProperty("key", "adult");
            rating.addProperty("name", "Adult");
            rating.addProperty("description", "All titles, including those for adults.");
        } else {
            rating.addProperty("key", "teen");
            rating.addProperty("name", "Under 19");
            rating.addProperty("description", "All titles but those for adults. Verify your age to watch them.");
        }
        return rating;
    }

    /** The web's age rating page of the account settings (setting_graph_age_rating): the session profile's rating. */
    private Object ageRatingPage(Request request) {
        synchronized (data) {
            JsonObject session = accounts.session(request);
            if (session == null) return Reply.html("Sign in to see the age rating.");
            JsonObject profile = accounts.currentProfile(session);
            JsonObject rating = rating(accounts.account(session), profile);
            return Reply.html("<h1>" + profile.get("name").getAsString() + ": " + rating.get("name").getAsString() + "</h1><p>"
                + rating.get("description").getAsString() + "</p>");
        }
    }
}
