package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stands in for the app's API server on the routes of RemoteApi (app/remote/api/RemoteApi, paths from
 * ApiEndpoint) that the start calls: the region settings, and a set-top box contract's state and the
 * sign-in of the account it is connected to.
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
        if (request.match("POST", "/draverix/contracts") != null) return signInContract(request.form.get("contract_id"));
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

    /**
     * The box posts its contract: the account the contract is connected to signs in (a new session,
     * its cookie) and the contract's state is answered as [contractInfo] does. A contract that no
     * account is connected to signs nobody in.
     */
    private Object signInContract(String contractId) {
        synchronized (data) {
            JsonObject contract = contractId == null ? null : data.find("contracts", "id", contractId);
            if (contract == null) return Reply.error(404, 404, "no such contract: " + contractId);
            JsonElement user = contract.get("user");
            if (user == null || user.isJsonNull()) return Accounts.error(404, "connection_not_found", "No account is connected to this contract.");
            Accounts accounts = new Accounts(data);
            JsonObject account = null;
            for (JsonElement e : data.list("accounts")) {
                if (Accounts.profile(e.getAsJsonObject(), user.getAsString()) != null) account = e.getAsJsonObject();
            }
            JsonObject session = accounts.startSession(account);
            data.save();
            return Reply.json(contractInfo(contractId)).header("Set-Cookie", Accounts.SESSION_COOKIE + "=" + session.get("token").getAsString() + "; Path=/; HttpOnly");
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
