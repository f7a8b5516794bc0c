package localserver;

import com.google.gson.JsonObject;

/**
 * Stands in for the app's API server on AdminSessionApi (app/remote/api/AdminSessionApi): the developer
 * settings' passcode check. A session whose account is staff (the data file's account "admin_passcode")
 * becomes an admin session when the passcode matches; the answer is whether it did.
 */
final class AdminSessionHandler implements Handler {
    private final Data data;
    private final Accounts accounts;

    AdminSessionHandler(Data data) {
        this.data = data;
        this.accounts = new Accounts(data);
    }

    @Override
    public Object handle(Request request) {
        if (request.match("POST", "/api/session/admin") != null) return adminSession(request);
        return null;
    }

    private Object adminSession(Request request) {
        synchronized (data) {
            JsonObject session = accounts.session(request);
            if (session == null) return Accounts.noSession();
            String passcode = Accounts.adminPasscode(accounts.account(session));
            boolean admin = passcode != null && passcode.equals(request.query.get("passcode"));
            session.addProperty("admin", admin);
            data.save();
            JsonObject out = new JsonObject();
            out.addProperty("result", admin);
            return out;
        }
    }
}
