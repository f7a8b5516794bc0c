package localserver;

import com.google.gson.JsonObject;

/**
 * Part of the API server's replacement: who sends a request, the profile that the session of its cookie
 * uses (Accounts), or null for a guest.
 */
final class Viewer {
    private Viewer() {}

    /** The profile code of the request's session, or null for a guest. */
    static String code(Request request, Data data) {
        synchronized (data) {
            JsonObject profile = new Accounts(data).profile(request);
            return profile == null ? null : ContentShapes.str(profile, "code");
        }
    }
}
