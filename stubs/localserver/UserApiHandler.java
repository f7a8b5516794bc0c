package localserver;

import com.google.gson.JsonObject;

/**
 * Stands in for the app's API server on the routes of UserApi (user/UserApi): the session's user and its
 * most recent age certification (the account's "cert": birth year and gender).
 */
final class UserApiHandler implements Handler {
    private final Data data;
    private final Accounts accounts;

    UserApiHandler(Data data) {
        this.data = data;
        this.accounts = new Accounts(data);
    }

    @Override
    public Object handle(Request request) {
        if (request.match("GET", "/api/users/me") != null) return me(request);
        if (request.match("GET", "/api/users/me/recent_cert") != null) return recentCert(request);
        return null;
    }

    private Object me(Request request) {
        synchronized (data) {
            JsonObject session = accounts.session(request);
            return session == null ? Accounts.noSession() : accounts.me(session);
        }
    }

    private Object recentCert(Request request) {
        synchronized (data) {
            JsonObject session = accounts.session(request);
            if (session == null) return Accounts.noSession();
            JsonObject account = accounts.account(session);
            if (!Accounts.isCertified(account)) return Accounts.error(404, "cert_not_found", "This account has not verified its age.");
            JsonObject cert = account.getAsJsonObject("cert");
            JsonObject out = new JsonObject();
            out.add("code", cert.get("code"));
            out.add("year", cert.get("year"));
            // The rewards login reads the gender as M or F.
            out.addProperty("gender", "male".equals(cert.get("gender").getAsString()) ? "M" : "F");
            out.addProperty("age", Accounts.age(account));
            return out;
        }
    }
}
