package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the app's API server on the account routes of RemoteApi (app/remote/api/RemoteApi, paths
 * from ApiEndpoint): signing in with a sign-in service's token (sessions/{service}), the session's user
 * (users/me), its order's pend cancel and payment retry (users/me/pend, users/me/retry_pay) and store product
 * (iab/purchased), its password and e-mail address (users/me/profile), signing out, the group's members and switching to one of its profiles
 * (virtual_users/{code}/convertible and convert, users/me/kid_convertible and convert_kid), adding one or renaming one, and the
 * one-time passwords a TV signs in with (otp/{type}, otp/{code}/delay and verification; the data file's
 * "otps"), with the web page where the user confirms one (POST /otp, the web domain's input_url), and the one-time token
 * that the help page's login takes for the session's account (users/me/ott; the data file's "otts", see WebPageHandler).
 * A sign-in service's access token names its user (see stubs/signin/SignInAccount): the server reads it back
 * as the service would answer it, and signs in the account with that e-mail address that is connected to
 * the service.
 */
final class AccountRemoteApiHandler implements Handler {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Data data;
    private final Accounts accounts;

    AccountRemoteApiHandler(Data data) {
        this.data = data;
        this.accounts = new Accounts(data);
    }

    @Override
    public Object handle(Request request) {
        Map<String, String> p;
        if ((p = request.match("POST", "/sessions/{service}")) != null) return signIn(p.get("service"), request.form.get("token"));
        if (request.match("DELETE", "/sessions") != null) return signOut(request);
        if (request.match("POST", "/sessions") != null) return emailSignIn(request.form.get("email"), request.form.get("password"));
        if ((p = request.match("POST", "/users/validate/{field}")) != null) return validate(p.get("field"), request.form.get(p.get("field")));
        if (request.match("POST", "/users") != null) return signUp(request);
        if (request.match("GET", "/users/me") != null) return me(request);
        if (request.match("DELETE", "/users/me/pend") != null) return unpend(request);
        if (request.match("POST", "/users/me/retry_pay") != null) return retryPay(request);
        if (request.match("GET", "/iab/purchased") != null) return purchasedIab(request);
        if (request.match("PUT", "/users/me/profile") != null) return changeProfile(request);
        if (request.match("POST", "/users/me/devices") != null) return device(request);
        if (request.match("GET", "/groups/members") != null) return groupMembers(request);
        if (request.match("GET", "/groups/addable") != null) return groupAddable(request);
        if ((p = request.match("GET", "/virtual_users/{code}/convertible")) != null) return convertible(request, p.get("code"));
        if ((p = request.match("PUT", "/virtual_users/{code}/convert")) != null) return convert(request, p.get("code"));
        // A profile's addition from the TV's profile name page: MembershipApi's addition of a profile.
        if (request.match("POST", "/groups/virtual_users") != null) return new MembershipApiHandler(data).addProfile(request);
        // A profile's rename from the TV's profile edit: MembershipApi's edit of the profile.
        if ((p = request.match("PUT", "/virtual_users/{code}")) != null) return new MembershipApiHandler(data).editProfile(request, p.get("code"));
        if (request.match("GET", "/users/me/kid_convertible") != null) return convertible(request, kidsCode(request));
        if (request.match("PUT", "/users/me/convert_kid") != null) return convert(request, kidsCode(request));
        if ((p = request.match("GET", "/otp/{type}")) != null) return issueOtp(request, p.get("type"));
        if ((p = request.match("PUT", "/otp/{code}/delay")) != null) return delayOtp(p.get("code"));
        if ((p = request.match("POST", "/otp/{code}/verification")) != null) return verifyOtp(p.get("code"));
        if (request.match("POST", "/otp") != null) return confirmOtp(request);
        if (request.match("POST", "/users/me/ott") != null) return ott(request);
        return null;
    }

    private Object signIn(String service, String token) {
        String prefix = service + "-token:";
        if (token == null || !token.startsWith(prefix)) {
            return Accounts.error(401, "invalid_token", "The " + service + " sign-in could not be verified.");
        }
        String email = token.substring(prefix.length());
        synchronized (data) {
            JsonObject account = data.find("accounts", "email", email);
            if (account == null) {
                return Accounts.error(404, "connection_not_found", "No account is connected to this " + service + " account.");
            }
            if (!connected(account, service)) {
                return Accounts.error(409, "joined_email", email + " has joined without " + service + ". Sign in as before and connect " + service + " in the settings.");
            }
            JsonObject session = accounts.startSession(account);
            data.save();
            JsonObject out = new JsonObject();
            out.add("user", accounts.me(session));
            return Reply.json(out).header("Set-Cookie", Accounts.SESSION_COOKIE + "=" + session.get("token").getAsString() + "; Path=/; HttpOnly");
        }
    }

    /** Signs in the account with [email] once [password] is its password (EMAIL_LOGIN). */
    private Object emailSignIn(String email, String password) {
        synchronized (data) {
            JsonObject account = email == null ? null : data.find("accounts", "email", email.trim());
            if (account == null || !account.has("password") || !account.get("password").getAsString().equals(password)) {
                return Accounts.error(422, "invalid_credentials", "The e-mail address or password is wrong.");
            }
            return signedIn(accounts.startSession(account));
        }
    }

    /** The session's user, with the cookie that carries the session. Callers hold the data's lock. */
    private Reply signedIn(JsonObject session) {
        data.save();
        JsonObject out = new JsonObject();
        out.add("user", accounts.me(session));
        return Reply.json(out).header("Set-Cookie", Accounts.SESSION_COOKIE + "=" + session.get("token").getAsString() + "; Path=/; HttpOnly");
    }

    /**
     * The sign-up and login pages' check of one field before the next page (SESSION_FIELD_VALIDATE): an
     * e-mail address must look like one and be free (a taken one is the login's), a name must be given and
     * short, a password long enough. Answers the app's ValidateField.
     */
    private Object validate(String field, String value) {
        String text = value == null ? "" : value.trim();
        String reason = null;
        String message = null;
        synchronized (data) {
            if (field.equals("email")) {
                if (!text.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    reason = "invalid";
                    message = "Enter an e-mail address.";
                } else if (data.find("accounts", "email", text) != null) {
                    reason = "taken";
                    message = text + " is already in use.";
                }
            } else if (field.equals("name")) {
                if (text.isEmpty()) {
                    reason = "invalid";
                    message = "Enter your name.";
                } else if (text.length() > 20) {
                    reason = "too_long";
                    message = "A name has at most 20 characters.";
                }
            } else if (field.equals("password")) {
                if (text.length() < 6) {
                    reason = "too_short";
                    message = "A password has at least 6 characters.";
                }
            } else {
                return null;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("valid", reason == null);
        if (reason != null) {
            out.addProperty("invalid_reason", reason);
            out.addProperty("message", message);
        }
        return out;
    }

    /**
     * A new account (SIGNUP_EMAIL) for a free e-mail address, with its name and password, in the region of
     * the data file: one profile, its own, in a group of its own. A sign-up that a sign-in service hands on
     * (sns_service, with that service's token for the same address) connects the service too. Signs it in.
     */
    private Object signUp(Request request) {
        Map<String, String> form = request.form;
        String email = form.get("email");
        String name = form.get("name") == null ? "" : form.get("name").trim();
        String password = form.get("password");
        synchronized (data) {
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || name.isEmpty()
                    || password == null || password.length() < 6) {
                return Accounts.error(422, "invalid_sign_up", "Enter an e-mail address, a name and a password.");
            }
            if (data.find("accounts", "email", email) != null) {
                return Accounts.error(409, "joined_email", email + " is already in use.");
            }
            int next = 0;
            for (JsonElement e : data.list("accounts")) {
                for (JsonElement q : Accounts.profiles(e.getAsJsonObject())) {
                    next = Math.max(next, Integer.parseInt(q.getAsJsonObject().get("code").getAsString().substring(1)));
                }
            }
            String code = "u" + (next + 1);
            JsonArray connects = new JsonArray();
            String service = form.get("sns_service");
            if (service != null && (service + "-token:" + email).equals(form.get("token"))) connects.add(service);
            JsonArray legals = new JsonArray();
            legals.add("play_agreement");
            if ("true".equals(form.get("agree_marketing"))) legals.add("marketing");
            JsonObject profile = new JsonObject();
            profile.addProperty("code", code);
            profile.addProperty("name", name);
            profile.addProperty("kids", false);
            JsonArray profiles = new JsonArray();
            profiles.add(profile);
            JsonObject account = new JsonObject();
            account.addProperty("code", code);
            account.addProperty("email", email);
            account.addProperty("name", name);
            account.addProperty("cash", 0);
            account.add("region", data.object("region").get("code"));
            account.add("sns_connects", connects);
            account.addProperty("password", password);
            account.addProperty("group", "g" + (next + 1));
            account.addProperty("max_profiles", 4);
            account.add("cert", null);
            account.add("legals", legals);
            account.add("profiles", profiles);
            data.list("accounts").add(account);
            return signedIn(accounts.startSession(account));
        }
    }

    private static boolean connected(JsonObject account, String service) {
        for (JsonElement e : account.getAsJsonArray("sns_connects")) {
            if (e.getAsString().equals(service)) return true;
        }
        return false;
    }

    private Object signOut(Request request) {
        synchronized (data) {
            JsonObject session = accounts.session(request);
            if (session != null) {
                accounts.endSession(session);
                data.save();
            }
            JsonObject out = new JsonObject();
            out.addProperty("result", true);
            return Reply.json(out).header("Set-Cookie", Accounts.SESSION_COOKIE + "=; Path=/; Max-Age=0");
        }
    }

    /**
     * The account settings' password page: a new password for the session's account, once the current one
     * ("password") matches, or set where the account has none; and its e-mail page: a new e-mail address
     * ("new_email"), once the password ("email_password") matches, refused as the sign-up refuses it where
     * another account holds it.
     */
    private Object changeProfile(Request request) {
        synchronized (data) {
            JsonObject session = accounts.session(request);
            if (session == null) return Accounts.noSession();
            JsonObject account = accounts.account(session);
            String email = request.form.get("new_email");
            String password = request.form.get(email == null ? "password" : "email_password");
            if (email == null && request.form.get("new_password") == null) return null;
            if (account.has("password") && !account.get("password").getAsString().equals(password)) {
                return Accounts.error(422, "wrong_password", "The current password is wrong.");
            }
            JsonObject holder = email == null ? null : data.find("accounts", "email", email);
            if (holder != null && holder != account) {
                return Accounts.error(409, "joined_email", email + " is already in use.");
            }
            if (email != null) account.addProperty("email", email);
            else account.addProperty("password", request.form.get("new_password"));
            data.save();
            return accounts.me(session);
        }
    }

    /** The session's user; without a session, the guest (a user with no code), which a set-top box's start reads. */
    private Object me(Request request) {
        synchronized (data) {
            JsonObject session = accounts.session(request);
            return session == null ? new JsonObject() : accounts.me(session);
        }
    }

    /**
     * Cancels the pend of the session account's order (the account settings' cancel of a pending ticket, the
     * membership row's resubscribe): a pended order becomes active again and loses the button the data file gave
     * it for that state. Answers the user (the app's UserWrapper).
     */
    private Object unpend(Request request) {
        synchronized (data) {
            JsonObject session = accounts.session(request);
            if (session == null) return Accounts.noSession();
            JsonObject order = accounts.account(session).getAsJsonObject("order");
            if (order == null || !"pended".equals(order.get("status").getAsString())) return Accounts.error(422, "not_pended", "No pended order.");
            order.addProperty("status", "active");
            order.remove("button");
            data.save();
            JsonObject out = new JsonObject();
            out.add("user", accounts.me(session));
            return out;
        }
    }

    /**
     * Retries the failed payment of the session account's order: a charge, which billing leaves unpaid, so a held
     * order still waits for its payment (payment_retry), which the app shows as the retry's failure.
     */
    private Object retryPay(Request request) {
        synchronized (data) {
            JsonObject session = accounts.session(request);
            if (session == null) return Accounts.noSession();
            JsonObject order = accounts.account(session).getAsJsonObject("order");
            if (order != null && "held".equals(order.get("status").getAsString())) {
                order.addProperty("payment_retry", true);
                data.save();
            }
            return accounts.me(session);
        }
    }

    /** The store product of the session account's order: the data file's plan of its ticket type, its "store_id". */
    private Object purchasedIab(Request request) {
        synchronized (data) {
            JsonObject account = accounts.account(request);
            if (account == null) return Accounts.noSession();
            JsonObject out = new JsonObject();
            JsonObject plan = Accounts.hasTicket(account) ? data.find("plans", "ticket_type", account.get("ticket").getAsString()) : null;
            if (plan != null) out.add("purchased_item_id", plan.get("store_id"));
            return out;
        }
    }

    /** A device activating on the session (a TV after its one-time password): the session's user. */
    private Object device(Request request) {
        synchronized (data) {
            JsonObject session = accounts.session(request);
            return session == null ? Accounts.noSession() : accounts.me(session);
        }
    }

    private Object groupMembers(Request request) {
        synchronized (data) {
            JsonObject session = accounts.session(request);
            if (session == null) return Accounts.noSession();
            JsonObject account = accounts.account(session);
            JsonObject out = new JsonObject();
            out.addProperty("result", "success");
            out.add("naive_group", Accounts.group(account));
            // A group of several profiles asks which one watches, before the main screen.
            out.addProperty("block_intro_popup", Accounts.profiles(account).size() > 1);
            out.add("guides", new JsonArray());
            return out;
        }
    }

    /** Whether the session's group has room for another profile: the user, with the result of the check. */
    private Object groupAddable(Request request) {
        synchronized (data) {
            JsonObject session = accounts.session(request);
            if (session == null) return Accounts.noSession();
            JsonObject account = accounts.account(session);
            JsonObject out = accounts.me(session);
            boolean room = Accounts.profiles(account).size() < account.get("max_profiles").getAsInt();
            out.addProperty("result", room ? "success" : "cannot_order");
            if (!room) {
                out.addProperty("title", "No room for another profile");
                out.addProperty("message", "Delete a profile to add another.");
            }
            return out;
        }
    }

    /** The code of the kids profile of the session's group, or null. */
    private String kidsCode(Request request) {
        synchronized (data) {
            JsonObject session = accounts.session(request);
            if (session == null) return null;
            for (JsonElement e : Accounts.profiles(accounts.account(session))) {
                if (Accounts.isKids(e.getAsJsonObject())) return e.getAsJsonObject().get("code").getAsString();
            }
            return null;
        }
    }

    /**
     * Whether the session may switch to profile [code]: a profile with a passcode takes it in the
     * "passcode" parameter. Answers the app's ConvertibleResponse.
     */
    private Object convertible(Request request, String code) {
        synchronized (data) {
            JsonObject session = accounts.session(request);
            if (session == null) return Accounts.noSession();
            String refusal = refusal(accounts.account(session), code, request.query.get("passcode"));
            JsonObject out = new JsonObject();
            out.addProperty("result", refusal == null ? "available" : "cannot_order");
            if (refusal != null) {
                out.addProperty("title", "Cannot switch profiles");
                out.addProperty("message", refusal);
            }
            return out;
        }
    }

    private static String refusal(JsonObject account, String code, String passcode) {
        JsonObject profile = code == null ? null : Accounts.profile(account, code);
        if (profile == null) return "This profile no longer exists.";
        String expected = Accounts.passcode(profile);
        if (expected != null && !expected.equals(passcode)) return "The passcode does not match.";
        return null;
    }

    /** Switches the session to profile [code]; answers the profile's user with the result of the switch. */
    private Object convert(Request request, String code) {
        synchronized (data) {
            JsonObject session = accounts.session(request);
            if (session == null) return Accounts.noSession();
            JsonObject account = accounts.account(session);
            String refusal = refusal(account, code, request.query.get("passcode"));
            if (refusal != null) {
                JsonObject out = new JsonObject();
                out.addProperty("result", "cannot_order");
                out.addProperty("title", "Cannot switch profiles");
                out.addProperty("message", refusal);
                return out;
            }
            session.addProperty("profile", code);
            data.save();
            JsonObject out = accounts.me(session);
            out.addProperty("result", "success");
            JsonObject profile = Accounts.profile(account, code);
            // A profile other than the account's own is used through its own cookie.
            String cookie = Accounts.isChief(account, profile)
                    ? Accounts.VIRTUAL_COOKIE + "=; Path=/; Max-Age=0"
                    : Accounts.VIRTUAL_COOKIE + "=" + session.get("token").getAsString() + "." + code + "; Path=/; HttpOnly";
            return Reply.json(out).header("Set-Cookie", cookie);
        }
    }

    /** Seconds a one-time password stays valid, and how often a TV may ask to extend it. */
    private static final int OTP_SECONDS = 600;
    private static final int OTP_DELAYS = 2;

    /**
     * Issues a one-time password of [type] (sign_in, sign_up, certificate, ...) for a TV to show: the user
     * enters it on the web page at input_url (POST /otp) while the TV polls its verification path.
     */
    private Object issueOtp(Request request, String type) {
        synchronized (data) {
            String code;
            do {
                code = String.format("%06d", RANDOM.nextInt(1_000_000));
            } while (data.find("otps", "code", code) != null);
            JsonObject otp = new JsonObject();
            otp.addProperty("code", code);
            otp.addProperty("type", type);
            otp.addProperty("expires_at", Instant.now().plusSeconds(OTP_SECONDS).toString());
            otp.addProperty("delays_left", OTP_DELAYS);
            data.list("otps").add(otp);
            data.save();
            JsonObject out = new JsonObject();
            out.addProperty("onetime_password", code);
            out.addProperty("expires_in", OTP_SECONDS);
            out.addProperty("delay_path", "otp/" + code + "/delay");
            out.addProperty("verification_path", "otp/" + code + "/verification");
            out.addProperty("input_url", request.base() + "/otp");
            out.addProperty("interval", 5);
            return out;
        }
    }

    /** A one-time token for the session's account (the app's OneTimeToken), kept until the help page's login takes it. */
    private Object ott(Request request) {
        synchronized (data) {
            JsonObject account = accounts.account(request);
            if (account == null) return Accounts.noSession();
            String token = UUID.randomUUID().toString();
            JsonObject ott = new JsonObject();
            ott.addProperty("ott", token);
            ott.add("account", account.get("code"));
            data.list("otts").add(ott);
            data.save();
            JsonObject out = new JsonObject();
            out.addProperty("ott", token);
            return out;
        }
    }

    private static boolean expired(JsonObject otp) {
        return Instant.now().isAfter(Instant.parse(otp.get("expires_at").getAsString()));
    }

    private Object delayOtp(String code) {
        synchronized (data) {
            JsonObject otp = data.find("otps", "code", code);
            if (otp == null || expired(otp)) return Accounts.error(410, "otp_expired", "This code has expired.");
            int left = otp.get("delays_left").getAsInt();
            if (left <= 0) return Accounts.error(422, "otp_not_delayable", "This code cannot be extended again.");
            otp.addProperty("delays_left", left - 1);
            otp.addProperty("expires_at", Instant.now().plusSeconds(OTP_SECONDS).toString());
            data.save();
            JsonObject out = new JsonObject();
            out.addProperty("expires_in", OTP_SECONDS);
            out.addProperty("delayable", left - 1 > 0);
            return out;
        }
    }

    /**
     * Whether the code has been confirmed on the web page. A confirmed sign-in or sign-up code signs the TV in
     * to the account that confirmed it, once: the code is used up.
     */
    private Object verifyOtp(String code) {
        synchronized (data) {
            JsonObject otp = data.find("otps", "code", code);
            if (otp == null || expired(otp)) return Accounts.error(410, "otp_expired", "This code has expired.");
            JsonObject out = new JsonObject();
            JsonElement by = otp.get("confirmed_by");
            out.addProperty("completed", by != null && !by.isJsonNull());
            if (by == null || by.isJsonNull()) return out;
            data.list("otps").remove(otp);
            String type = otp.get("type").getAsString();
            if (!type.equals("sign_in") && !type.equals("sign_up")) {
                data.save();
                return out;
            }
            JsonObject session = accounts.startSession(data.find("accounts", "code", by.getAsString()));
            data.save();
            return Reply.json(out).header("Set-Cookie", Accounts.SESSION_COOKIE + "=" + session.get("token").getAsString() + "; Path=/; HttpOnly");
        }
    }

    /**
     * The web page at a one-time password's input_url, where the user signs in with the account's e-mail
     * address and password on another device and enters the code that the TV shows.
     */
    private Object confirmOtp(Request request) {
        synchronized (data) {
            JsonObject otp = data.find("otps", "code", String.valueOf(request.form.get("code")));
            if (otp == null || expired(otp)) return Accounts.error(404, "otp_not_found", "This code is wrong or has expired.");
            JsonObject account = data.find("accounts", "email", String.valueOf(request.form.get("email")));
            if (account == null || !account.has("password")
                    || !account.get("password").getAsString().equals(request.form.get("password"))) {
                return Accounts.error(401, "invalid_credentials", "The e-mail address or password is wrong.");
            }
            otp.add("confirmed_by", account.get("code"));
            data.save();
            JsonObject out = new JsonObject();
            out.addProperty("result", true);
            return out;
        }
    }
}
