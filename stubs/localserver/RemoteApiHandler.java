package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stands in for the app's API server on the routes of RemoteApi (app/remote/api/RemoteApi, paths from
 * ApiEndpoint) that the start calls: the region settings and a set-top box contract's state.
 */
final class RemoteApiHandler implements Handler {
    private final Data data;

    RemoteApiHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        if (request.match("GET", "/region") != null) return region();
        if (request.match("PATCH", "/draverix/contracts/info") != null) return contractInfo(request.form.get("contract_id"));
        return null;
    }

    /** The region settings of this server (the requests all come from this machine): the data file's "region". */
    private Object region() {
        synchronized (data) {
            JsonObject region = data.object("region");
            JsonObject out = new JsonObject();
            out.add("ip_region_code", region.get("code"));
            out.add("domains", region.get("domains"));
            out.add("shares", region.get("shares"));
            out.add("authentications", region.get("authentications"));
            out.add("features", region.get("features"));
            return out;
        }
    }

    /**
     * The contract of [contractId] from the data file's "contracts": whether it is subscribed, and the
     * account profile it is connected to, if any.
     */
    private Object contractInfo(String contractId) {
        synchronized (data) {
            JsonObject contract = contractId == null ? null : data.find("contracts", "id", contractId);
            if (contract == null) return Reply.error(404, 404, "no such contract: " + contractId);
            JsonObject out = new JsonObject();
            out.addProperty("is_subscribed", contract.has("subscribed") && contract.get("subscribed").getAsBoolean());
            JsonElement user = contract.get("user");
            out.add("user", user == null || user.isJsonNull() ? null : profile(user.getAsString()));
            return out;
        }
    }

    private JsonObject profile(String code) {
        for (JsonElement account : data.list("accounts")) {
            for (JsonElement p : account.getAsJsonObject().getAsJsonArray("profiles")) {
                JsonObject profile = p.getAsJsonObject();
                if (profile.get("code").getAsString().equals(code)) {
                    JsonObject user = new JsonObject();
                    user.addProperty("code", code);
                    user.add("name", profile.get("name"));
                    return user;
                }
            }
        }
        return null;
    }
}
