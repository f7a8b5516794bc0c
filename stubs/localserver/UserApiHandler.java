package localserver;

import com.google.gson.JsonObject;

/**
 * Stands in for the app's API server on the routes of UserApi (user/UserApi): the session's user and its
 * most recent age certification (the account's "cert": birth year and gender). With it, the web's age
 * certification form (the app's webview_certification_form, which the adult verification page loads):
 * the birth year and gender that its form sends to /certification/success (adult_verified_success)
 * become the session account's "cert".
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
        if (request.match("GET", "/certification") != null) {
            return Reply.html("<form method=\"post\" action=\"/certification/success\">"
                + "<input name=\"year\" type=\"number\"><select name=\"gender\"><option>female</option><option>male</option></select>"
                + "<button type=\"submit\">Verify</button></form>");
        }
        if (request.match("POST", "/certification/success") != null) return certify(request);
        return null;
    }

    private Object certify(Request request) {
        synchronized (data) {
            JsonObject session = accounts.session(request);
            String year = request.form.get("year");
            if (session == null || year == null || !year.matches("\\d{4}")) return Reply.html("Not verified.");
            JsonObject account = accounts.account(session);
            JsonObject cert = new JsonObject();
            cert.addProperty("code", "cert-" + account.get("code").getAsString());
            cert.addProperty("year", Integer.parseInt(year));
            cert.addProperty("gender", "male".equals(request.form.get("gender")) ? "male" : "female");
            account.add("cert", cert);
            data.save();
            return Reply.html(Accounts.isAdult(account) ? "Verified: adult." : "Verified.");
        }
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
            // An account that has not verified its age has an empty record (the app reads it as not certified).
            if (!Accounts.isCertified(account)) return new JsonObject();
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
