package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stands in for the app's API server on the cash routes of AbacusApi (app/abacus/api/AbacusApi): the
 * session account's cash balance (the data file's account "cash"), and invoices for the data file's
 * "sales" (kept in the data file's "invoices", unpaid); and for the web domain's cash pages that BillingFragment
 * shows (the strings charge_guide and cash_charge_guide): the cash products, the sales of kind "bullets",
 * each with the button that hands its sale code and store product ids to the app's JavaScript bridge
 * (android.onClickCashItem). Google Play Billing is not rebuilt: no invoice is paid here.
 */
final class AbacusHandler implements Handler {
    private final Data data;
    private final Accounts accounts;

    AbacusHandler(Data data) {
        this.data = data;
        this.accounts = new Accounts(data);
    }

    @Override
    public Object handle(Request request) {
        if (request.match("GET", "/abacus/bullets/balance") != null) return balance(request);
        if (request.match("POST", "/abacus/invoices") != null) return issueInvoice(request);
        if (request.match("GET", "/cash/charge") != null) return chargePage(request, true);
        if (request.match("GET", "/cash/guide") != null) return chargePage(request, false);
        return null;
    }

    private JsonObject account(Request request) {
        JsonObject session = accounts.session(request);
        return session == null ? null : accounts.account(session);
    }

    private static String formatted(int count) {
        return String.format("%,d", count);
    }

    private Object balance(Request request) {
        synchronized (data) {
            JsonObject account = account(request);
            if (account == null) return Accounts.noSession();
            int cash = account.get("cash").getAsInt();
            JsonObject detail = new JsonObject();
            detail.addProperty("count", cash);
            detail.addProperty("count_formatted", formatted(cash));
            detail.addProperty("type_str", "charged");
            JsonArray details = new JsonArray();
            details.add(detail);
            JsonObject balance = new JsonObject();
            balance.add("details", details);
            balance.addProperty("total_count", cash);
            balance.addProperty("total_count_formatted", formatted(cash));
            JsonObject bulletAccount = new JsonObject();
            bulletAccount.add("balance", balance);
            JsonObject user = new JsonObject();
            user.add("bullet_account", bulletAccount);
            JsonObject out = new JsonObject();
            out.addProperty("result", "success");
            out.add("current_user", user);
            return out;
        }
    }

    /**
     * An invoice for the request's sales, each a sale of the data file; it stays unpaid until a store's
     * payment is registered for it, which no route here does.
     */
    private Object issueInvoice(Request request) {
        synchronized (data) {
            JsonObject account = account(request);
            if (account == null) return Accounts.noSession();
            JsonArray sales = request.json == null || !request.json.isJsonObject() ? null : request.json.getAsJsonObject().getAsJsonArray("sales");
            if (sales == null || sales.size() == 0) return Accounts.error(422, "invalid_sales", "Choose what to buy.");
            JsonArray codes = new JsonArray();
            for (JsonElement e : sales) {
                String code = e.getAsJsonObject().get("code").getAsString();
                if (data.find("sales", "code", code) == null) return Accounts.error(404, "sale_not_found", "This item is no longer on sale.");
                codes.add(code);
            }
            JsonObject invoice = new JsonObject();
            invoice.addProperty("key", UUID.randomUUID().toString());
            invoice.add("account", account.get("code"));
            invoice.add("sales", codes);
            invoice.addProperty("status", "unpaid");
            data.list("invoices").add(invoice);
            data.save();
            JsonObject key = new JsonObject();
            key.add("key", invoice.get("key"));
            JsonObject platform = new JsonObject();
            platform.add("google_obfuscated_account_id", account.get("code"));
            JsonObject out = new JsonObject();
            out.addProperty("result", "success");
            out.add("invoice", key);
            out.add("platform_context", platform);
            return out;
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    /** The cash products with the session account's balance; [charge] adds each product's buy button. */
    private Object chargePage(Request request, boolean charge) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Cash</title></head><body>\n");
        synchronized (data) {
            JsonObject account = account(request);
            if (account != null) {
                html.append("<p class=\"balance\">").append(formatted(account.get("cash").getAsInt())).append(" cash</p>\n");
            }
            for (JsonElement e : data.list("sales")) {
                JsonObject sale = e.getAsJsonObject();
                if (!"bullets".equals(sale.get("kind").getAsString())) continue;
                String code = sale.get("code").getAsString();
                html.append("<section class=\"product\" id=\"").append(escape(code)).append("\">")
                    .append("<h2>").append(escape(sale.get("title").getAsString())).append("</h2>")
                    .append("<p class=\"price\">").append(formatted(sale.get("price").getAsInt())).append(" ").append(escape(sale.get("currency").getAsString())).append("</p>");
                if (charge) {
                    html.append("<button onclick=\"android.onClickCashItem('").append(escape(code)).append("', '")
                        .append(escape(sale.getAsJsonArray("store_ids").toString())).append("')\">Charge</button>");
                }
                html.append("</section>\n");
            }
        }
        html.append("</body></html>\n");
        return Reply.bytes(html.toString().getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }
}
