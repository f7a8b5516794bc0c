package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

/**
 * Plain stand-in for the party sync server's requests (SyncApi: /_/pt00/api/sync/* and the notice), a
 * server that commands other machines and is not rebuilt: it accepts a member's play, pause, seek, level
 * and notice, checked against the member's sync token and the party's play control, and keeps the
 * party's last play state and position in the data file. It sends nothing on to the members.
 */
final class SyncHandler implements Handler {
    private final Data data;

    SyncHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        Map<String, String> p = request.match("POST", "/_/pt00/api/sync/{action}");
        boolean notice = request.match("POST", "/_/pt00/api/info/notice") != null;
        if (p == null && !notice) return null;
        String action = notice ? "notice" : p.get("action");
        if (!notice && !java.util.List.of("play", "pause", "seeking", "level").contains(action)) return null;
        JsonObject body = request.json == null ? new JsonObject() : request.json.getAsJsonObject();
        String token = body.has("token") ? body.get("token").getAsString() : "";
        synchronized (data) {
            JsonObject party = null;
            String member = null;
            for (JsonElement e : data.list("parties")) {
                for (Map.Entry<String, JsonElement> m : PartyHandler.members(e.getAsJsonObject()).entrySet()) {
                    if (m.getValue().getAsString().equals(token)) {
                        party = e.getAsJsonObject();
                        member = m.getKey();
                    }
                }
            }
            if (party == null) return status("SC_INVALID_TOKEN");
            boolean host = party.get("host").getAsString().equals(member);
            boolean everyone = party.get("level").getAsString().equals("all");
            if (!host && (!everyone || action.equals("level") || action.equals("notice"))) return status("SC_PERMISSION_DENIED");
            switch (action) {
                case "play":
                case "pause":
                    party.addProperty("play_status", action);
                    if (body.has("position") && !body.get("position").isJsonNull()) {
                        party.addProperty("position", (int) Double.parseDouble(body.get("position").getAsString()));
                    }
                    break;
                case "seeking":
                    party.addProperty("position", (int) Double.parseDouble(body.get("position").getAsString()));
                    break;
                case "level":
                    party.addProperty("level", body.get("level").getAsInt() == 1 ? "all" : "host");
                    break;
                default:
                    party.addProperty("notice", body.get("notice").getAsString());
            }
            data.save();
            JsonObject out = status("SC_SUCCESS");
            out.addProperty("state", "play".equals(party.has("play_status") ? party.get("play_status").getAsString() : "") ? "1" : "2");
            return out;
        }
    }

    private static JsonObject status(String code) {
        JsonObject out = new JsonObject();
        out.addProperty("statusCode", code);
        return out;
    }
}
