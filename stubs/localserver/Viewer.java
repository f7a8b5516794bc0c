package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the API server's replacement: who sends a request. The app sends its session cookie
 * (_guinness_session) as a cookie or as a header of that name; the data file's "sessions" list names
 * the profile each session token belongs to ({"token": ..., "user": profile code}).
 */
final class Viewer {
    static final String SESSION = "_guinness_session";

    private Viewer() {}

    /** The profile code of the request's session, or null for a guest. */
    static String code(Request request, Data data) {
        String token = request.cookie(SESSION);
        if (token == null) token = request.header(SESSION);
        if (token == null) return null;
        synchronized (data) {
            for (JsonElement e : data.list("sessions")) {
                JsonObject session = e.getAsJsonObject();
                if (token.equals(ContentShapes.str(session, "token"))) return ContentShapes.str(session, "user");
            }
        }
        return null;
    }
}
