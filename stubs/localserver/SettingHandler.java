package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Stands in for the app's API server on the settings page's route (ApiEndpoint.SETTING_GET, read by
 * StartUserSettingPageUseCase, and by the purchase helper before a purchase): the session's user, as users/me
 * answers it, for the membership and login rows of the settings screen, and the button of the account's order
 * (OrderInfo), which the membership row shows and acts on; without a session the page gets no user. And the web's notification settings
 * page (the settings' notification row loads WEB_DOMAIN + setting_menu_handler_08f6): whether the session's
 * account takes marketing notifications, its "marketing" legal (users/me's legals); its form saves the choice.
 * And the account settings' payments page (WEB_DOMAIN + payments_history_path): the session account's "orders"
 * ({"plan" (a ticket type), "amount" (in its plan's currency), "paid_at"}, the latest last), the latest first.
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
        if (request.match("GET", "/settings/notifications") != null) return notifications(request, null);
        if (request.match("POST", "/settings/notifications") != null) return notifications(request, "on".equals(request.form.get("marketing")));
        if (request.match("GET", "/settings/payments") != null) return payments(request);
        return null;
    }

    /** The notification settings page of the session's account; [marketing], when given, is saved first. */
    private Object notifications(Request request, Boolean marketing) {
        synchronized (data) {
            JsonObject session = accounts.session(request);
            if (session == null) return Reply.html("Sign in to change the notifications.");
            JsonObject account = accounts.account(session);
            JsonArray legals = account.getAsJsonArray("legals");
            JsonElement item = new JsonPrimitive("marketing");
            if (marketing != null) {
                legals.remove(item);
                if (marketing) legals.add(item);
                data.save();
            }
            return Reply.html("<form method=\"post\" action=\"/settings/notifications\">"
                + "<label><input name=\"marketing\" type=\"checkbox\"" + (legals.contains(item) ? " checked" : "") + "> Marketing notifications</label>"
                + "<button type=\"submit\">Save</button></form>");
        }
    }

    /** The payments page of the session's account: each of its orders' plan, amount and date. */
    private Object payments(Request request) {
        synchronized (data) {
            JsonObject session = accounts.session(request);
            if (session == null) return Reply.html("Sign in to see the payments.");
            JsonArray orders = accounts.account(session).getAsJsonArray("orders");
            if (orders == null || orders.isEmpty()) return Reply.html("No payments yet.");
            StringBuilder html = new StringBuilder("<html><body><ul>");
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject order = orders.get(i).getAsJsonObject();
                JsonObject plan = data.find("plans", "ticket_type", ContentShapes.str(order, "plan"));
                html.append("<li>").append(Reply.escape(plan == null ? ContentShapes.str(order, "plan") : ContentShapes.str(plan, "title")))
                    .append(" ").append(String.format(java.util.Locale.ROOT, "%,d", order.get("amount").getAsLong()))
                    .append(" ").append(Reply.escape(ContentShapes.str(plan, "currency")))
                    .append(" ").append(Reply.escape(ContentShapes.str(order, "paid_at"))).append("</li>");
            }
            return Reply.html(html.append("</ul></body></html>").toString());
        }
    }

    private Object settings(Request request) {
        synchronized (data) {
            JsonObject out = new JsonObject();
            JsonObject session = accounts.session(request);
            if (session == null) return out;
            out.add("user", accounts.me(session));
            JsonObject account = accounts.account(session);
            if (account.has("order") && account.getAsJsonObject("order").has("button")) out.add("order", Accounts.orderInfo(account));
            return out;
        }
    }
}
