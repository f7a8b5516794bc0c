package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the API server's replacement: the gift card history of the app's GiftService, which the
 * library's gift card page (its tabs from LibraryHandler's /api/libraries/giftcards/header) lists.
 * GET /api/libraries/giftcards?context=sent|received, paged by page and size: the data file's "gifts"
 * that the session's account sent ("from") or received ("received_by"), the latest last in the file
 * shown first, each with its sale as the gift's content, the other account, its message and whether it
 * was received ("sent_at" the time the gift was sent).
 */
final class GiftHandler implements Handler {
    private final Data data;

    GiftHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        if (request.match("GET", "/api/libraries/giftcards") == null) return null;
        synchronized (data) {
            JsonObject session = new Accounts(data).session(request);
            if (session == null) return Reply.error(401, 401, "sign in to see your gifts");
            String side = "received".equals(request.query.get("context")) ? "received_by" : "from";
            List<JsonObject> items = new ArrayList<>();
            List<JsonElement> gifts = data.list("gifts").asList();
            for (int i = gifts.size() - 1; i >= 0; i--) {
                JsonObject gift = gifts.get(i).getAsJsonObject();
                if (session.get("account").equals(gift.get(side))) items.add(item(request, gift));
            }
            int page = Math.max(1, request.intQuery("page", 1));
            int size = request.intQuery("size", 18);
            JsonObject result = new JsonObject();
            result.add("items", ContentShapes.array(ContentShapes.page(items, page, size)));
            result.addProperty("next", page * size < items.size() ? Integer.valueOf(page + 1) : null);
            JsonObject o = new JsonObject();
            o.add("result", result);
            return o;
        }
    }

    private JsonObject item(Request request, JsonObject gift) {
        JsonObject sale = data.find("sales", "code", gift.get("sale").getAsString());
        boolean received = gift.has("received_by") && !gift.get("received_by").isJsonNull();
        JsonObject source = new JsonObject();
        source.addProperty("type", "basic");
        JsonObject name = new JsonObject();
        name.addProperty("medium", sale.get("title").getAsString());
        source.add("name", name);
        source.addProperty("downloadable", false);
        source.addProperty("playable", false);
        source.addProperty("partyable", false);
        JsonObject artworks = new JsonObject();
        artworks.add("thumbnail", ContentShapes.image(request, ContentShapes.str(sale, "banner")));
        JsonObject content = new JsonObject();
        content.add("titles", ContentShapes.titles(sale, null));
        content.add("artworks", artworks);
        content.add("source", source);
        JsonObject o = new JsonObject();
        o.add("code", gift.get("code"));
        o.add("content", content);
        o.add("expired_at", null);
        o.add("from", user(gift.get("from")));
        o.add("to", received ? user(gift.get("received_by")) : null);
        o.add("human_readable_code", gift.get("code"));
        o.add("message", gift.get("message"));
        o.addProperty("status", received ? "used" : "not_used");
        o.addProperty("status_description", received ? "Received" : "Not received yet");
        o.add("used_at", null);
        o.add("sent_at", gift.get("sent_at"));
        o.addProperty("content_purchase_desc", "possession".equals(ContentShapes.str(sale, "method")) ? "Owned" : "Rented");
        return o;
    }

    /** An account as the gift names it: its code and name. */
    private JsonObject user(JsonElement code) {
        JsonObject account = data.find("accounts", "code", code.getAsString());
        JsonObject o = new JsonObject();
        o.add("code", account.get("code"));
        o.add("name", account.get("name"));
        return o;
    }
}
