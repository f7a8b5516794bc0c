package localserver;

import com.google.gson.JsonObject;

/**
 * Stands in for the app's API server on the settings page's route (ApiEndpoint.SETTING_GET, read by
 * StartUserSettingPageUseCase): the session's user, as users/me answers it, for the membership and login
 * rows of the settings screen; without a session the page gets no user.
 */
final class SettingHandler implements Handler {
    private final Data data;
    private final Accounts accounts;

    SettingHandler(Data data) {
        this.data = data;
        this.accounts = new Accounts(data);
    }

    @Override
    public Object handle(Request request) {
        if (request.match("GET", "/settings") != null) return settings(request);
        return null;
    }

    private Object settings(Request request) {
        synchronized (data) {
            JsonObject out = new JsonObject();
            JsonObject session = accounts.session(request);
            if (session != null) out.add("user", accounts.me(session));
            return out;
        }
    }
}
