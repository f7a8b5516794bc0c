package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

/**
 * Stands in for the API server's play pings (the app's PingService, POST /v2/contents/{code}/ping):
 * the player reports the span it played ("from", "to" in seconds, "duration", "control"); the last
 * position of each content is kept in the activity's "plays" under the session's profile ("user"), the
 * latest last, where the play information reads the position to resume from. The answer hands the
 * play's payload back.
 */
final class PingHandler implements Handler {
    private final Data data;

    PingHandler(Data data) {
        this.data = data;
    }

    /** The payload that ties a content's play information to its pings. */
    static String payload(String code) {
        return "play-" + code;
    }

    /** Where [user] resumes a content: its last reported position, or the start once it was played to its end. */
    static int resumePosition(Data data, String user, String code, int duration) {
        JsonObject play = find(data, user, code);
        if (play == null) return 0;
        int position = play.get("position").getAsInt();
        return position < duration ? position : 0;
    }

    private static JsonObject find(Data data, String user, String code) {
        for (JsonElement e : data.object("activity").getAsJsonArray("plays")) {
            JsonObject play = e.getAsJsonObject();
            if (user != null && user.equals(ContentShapes.str(play, "user")) && play.get("content").getAsString().equals(code)) return play;
        }
        return null;
    }

    @Override
    public Object handle(Request request) {
        Map<String, String> params = request.match("POST", "/v2/contents/{code}/ping");
        if (params == null) return null;
        String code = params.get("code");
        String user = Viewer.code(request, data);
        if (user == null) return Reply.error(401, 401, "sign in first");
        synchronized (data) {
            if (data.find("contents", "code", code) == null) return Reply.error(404, 404, "no such content: " + code);
            JsonArray plays = data.object("activity").getAsJsonArray("plays");
            JsonObject play = find(data, user, code);
            if (play == null) {
                play = new JsonObject();
                play.addProperty("user", user);
                play.addProperty("content", code);
            }
            // The latest play goes last.
            plays.remove(play);
            plays.add(play);
            play.addProperty("position", (int) Double.parseDouble(request.form.getOrDefault("to", "0")));
            play.addProperty("duration", (int) Double.parseDouble(request.form.getOrDefault("duration", "0")));
            play.addProperty("updated_at", System.currentTimeMillis() / 1000);
            data.save();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("ping_payload", payload(code));
        return answer;
    }
}
