package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stands in for the server's side of the app's tutorial (action.UserActionApi's tutorial routes): each
 * profile in the data file lists the domains whose tutorial it still needs (needed_tutorial_domains,
 * which the user's payload carries); completing a domain's tutorial takes it off that list.
 */
final class TutorialHandler implements Handler {
    private final Data data;

    TutorialHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        if (request.match("POST", "/api/tutorial/complete") != null) {
            return complete(request, request.query.get("domain"));
        }
        return null;
    }

    private Object complete(Request request, String domain) {
        String user = EvaluationHandler.user(request, data);
        if (user == null) return EvaluationHandler.signedOut();
        if (!"video".equals(domain) && !"webtoon".equals(domain)) return Reply.error(400, 400, "no such domain: " + domain);
        synchronized (data) {
            JsonObject profile = profile(user);
            JsonArray needed = profile.has("needed_tutorial_domains") ? profile.getAsJsonArray("needed_tutorial_domains") : new JsonArray();
            for (int i = needed.size() - 1; i >= 0; i--) {
                if (domain.equals(needed.get(i).getAsString())) needed.remove(i);
            }
            data.save();
            JsonObject body = new JsonObject();
            body.addProperty("result", true);
            body.addProperty("domain", domain);
            body.add("skipped_at", null);
            return body;
        }
    }

    private JsonObject profile(String code) {
        for (JsonElement account : data.list("accounts")) {
            for (JsonElement profile : account.getAsJsonObject().getAsJsonArray("profiles")) {
                if (code.equals(profile.getAsJsonObject().get("code").getAsString())) return profile.getAsJsonObject();
            }
        }
        return null;
    }
}
