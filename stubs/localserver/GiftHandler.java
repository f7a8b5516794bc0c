package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the app's API server on the gift cards of GiftService (app/gift/GiftService): the library's
 * gift page (its tabs, received and sent, as the library's header of the domain "giftcards" gives them) and
 * each tab's gift cards, paged by page and size: the data file's "gifts" that the session account received
 * (its "received_by") or sent (its "from"), each with its sale (the bundle's title, its first content's
 * artworks), the other account's name and the card's message; a received gift is not used yet.
 */
final class GiftHandler implements Handler {
    private final Data data;
    private final Accounts accounts;

    GiftHandler(Data data) {
        this.data = data;
        this.accounts = new Accounts(data);
    }

    @Override
    public Object handle(Request request) {
        if (request.match("GET", "/api/libraries/giftcards/header") != null) return header();
        if (request.match("GET", "/api/libraries/giftcards") != null) return gifts(request, request.query.get("context"));
        return null;
    }

    private static Object header() {
        JsonArray tabs = new JsonArray();
        for (String[] tab : new String[][] {{"received", "Received"}, {"sent", "Sent"}}) {
            JsonObject o = new JsonObject();
            o.addProperty("type", tab[0]);
            o.addProperty("text", tab[1]);
            o.addProperty("contents_path", "/api/libraries/giftcards?context=" + tab[0]);
            tabs.add(o);
        }
        JsonObject result = new JsonObject();
        result.addProperty("title", "Gifts");
        result.addProperty("domain", "giftcards");
        result.add("tabs", tabs);
        JsonObject out = new JsonObject();
        out.add("result", result);
        return out;
    }

    private static JsonObject user(JsonObject account) {
        if (account == null) return null;
        JsonObject o = new JsonObject();
        o.add("code", account.get("code"));
        o.add("name", account.get("name"));
        return o;
    }

    private Object gifts(Request request, String context) {
        synchronized (data) {
            JsonObject session = accounts.session(request);
            if (session == null) return Accounts.noSession();
            String code = session.get("account").getAsString();
            String side = "sent".equals(context) ? "from" : "received_by";
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : data.list("gifts")) {
                JsonObject gift = e.getAsJsonObject();
                if (!gift.has(side) || gift.get(side).isJsonNull() || !gift.get(side).getAsString().equals(code)) continue;
                JsonObject sale = data.find("sales", "code", gift.get("sale").getAsString());
                JsonObject first = data.find("contents", "code", sale.getAsJsonArray("contents").get(0).getAsString());
                JsonObject titles = new JsonObject();
                titles.add("original", sale.get("title"));
                titles.add("long", sale.get("title"));
                JsonObject name = new JsonObject();
                name.addProperty("medium", sale.getAsJsonArray("contents").size() + " titles");
                JsonObject source = new JsonObject();
                source.addProperty("type", "contents");
                source.add("name", name);
                JsonObject content = new JsonObject();
                content.add("titles", titles);
                content.add("artworks", ContentShapes.artworks(request, first));
                content.add("source", source);
                boolean received = gift.has("received_by") && !gift.get("received_by").isJsonNull();
                JsonObject item = new JsonObject();
                item.add("code", gift.get("code"));
                item.add("human_readable_code", gift.get("code"));
                item.add("content", content);
                item.add("from", user(data.find("accounts", "code", gift.get("from").getAsString())));
                item.add("to", received ? user(data.find("accounts", "code", gift.get("received_by").getAsString())) : null);
                item.add("message", gift.get("message"));
                item.addProperty("status", "not_used");
                item.addProperty("status_description", received ? "Received" : "Not received yet");
                item.add("sent_at", gift.get("sent_at"));
                item.addProperty("content_purchase_desc", "Owned");
                items.add(item);
            }
            int page = Math.max(1, request.intQuery("page", 1));
            int size = request.intQuery("size", 20);
            JsonObject result = new JsonObject();
            result.add("items", ContentShapes.array(ContentShapes.page(items, page, size)));
            if (page * size < items.size()) result.addProperty("next", page + 1);
            JsonObject out = new JsonObject();
            out.add("result", result);
            return out;
        }
    }
}
