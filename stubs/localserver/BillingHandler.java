package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the web domain's membership purchase page (the string url_randombox_purchase, which
 * billing4.BillingDialogHelper opens in the app's web view): the data file's "plans", each with the button
 * that hands its ticket type to the app's JavaScript bridge (android.purchase), which starts the Google Play
 * purchase. Google Play Billing is not rebuilt: no purchase is made or recorded here, and the app's own
 * billing client finds no store to pay in.
 * Also the web domain's coupon page (the string ADDRESS_COUPON), whose form registers a code: a code of the
 * data file's "coupons" that no account has used adds its cash to the session account's and is marked used by
 * it; any other code is refused with the reason.
 * And the web domain's payment pages of a bundle sale and of a content that bundles sell (the strings
 * bundle_payment_url and contents_payment_url, which BillingContentFragment shows): the sale, its price in cash and the session account's balance; when the balance falls short, its button
 * asks the app (android.onRequestPurchase) to charge the smallest cash product that covers the shortfall and then
 * buy the sale, and the charge goes to Google Play, which is not rebuilt: the purchase ends unpaid.
 */
final class BillingHandler implements Handler {
    private final Data data;
    private final Accounts accounts;

    BillingHandler(Data data) {
        this.data = data;
        this.accounts = new Accounts(data);
    }

    @Override
    public Object handle(Request request) {
        if (request.match("GET", "/purchase") != null) return purchasePage(request);
        if (request.match("GET", "/coupon") != null) return couponPage(request, null);
        if (request.match("POST", "/coupon") != null) return registerCoupon(request);
        Map<String, String> p;
        if ((p = request.match("GET", "/purchase/sales/{code}")) != null) return salePaymentPage(request, p.get("code"));
        if ((p = request.match("GET", "/purchase/contents/{code}")) != null) return contentPaymentPage(request, p.get("code"));
        return null;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    /** The plans, in the data file's order; a signed-out visitor sees them too (the app asks them to sign in). */
    private Object purchasePage(Request request) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Membership</title></head><body>\n");
        synchronized (data) {
            JsonObject session = accounts.session(request);
            if (session != null) {
                html.append("<p class=\"user\">").append(escape(accounts.currentProfile(session).get("name").getAsString())).append("</p>\n");
            }
            for (JsonElement e : data.list("plans")) {
                JsonObject plan = e.getAsJsonObject();
                String type = plan.get("ticket_type").getAsString();
                html.append("<section class=\"plan\" id=\"").append(escape(type)).append("\">")
                    .append("<h2>").append(escape(plan.get("title").getAsString())).append("</h2>")
                    .append("<p>").append(escape(plan.get("description").getAsString())).append("</p>")
                    .append("<p class=\"price\">").append(String.format("%,d", plan.get("price").getAsInt())).append(" ").append(escape(plan.get("currency").getAsString())).append(" / month</p>")
                    .append("<button onclick=\"android.purchase('").append(escape(type)).append("')\">Subscribe</button>")
                    .append("</section>\n");
            }
        }
        html.append("</body></html>\n");
        return Reply.bytes(html.toString().getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    private static Object html(String title, String body) {
        String page = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body>\n" + body + "</body></html>\n";
        return Reply.bytes(page.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    /** The coupon form, with the outcome of the last registration ([message]) above it. */
    private Object couponPage(Request request, String message) {
        StringBuilder body = new StringBuilder();
        if (message != null) body.append("<p class=\"message\">").append(escape(message)).append("</p>\n");
        body.append("<form method=\"post\" action=\"/coupon\"><input name=\"code\" placeholder=\"Coupon code\"><button type=\"submit\">Register</button></form>\n");
        return html("Coupon", body.toString());
    }

    private Object registerCoupon(Request request) {
        synchronized (data) {
            JsonObject session = accounts.session(request);
            if (session == null) return couponPage(request, "Sign in to register a coupon.");
            JsonObject account = accounts.account(session);
            String code = request.form.get("code") == null ? "" : request.form.get("code").trim().toUpperCase(java.util.Locale.ROOT);
            JsonObject coupon = code.isEmpty() ? null : data.find("coupons", "code", code);
            if (coupon == null) return couponPage(request, "The coupon code " + code + " does not exist.");
            if (coupon.has("used_by") && !coupon.get("used_by").isJsonNull()) return couponPage(request, "The coupon code " + code + " has already been used.");
            int cash = coupon.get("cash").getAsInt();
            account.addProperty("cash", account.get("cash").getAsInt() + cash);
            coupon.add("used_by", account.get("code"));
            data.save();
            return couponPage(request, String.format("%,d cash was added. You now have %,d cash.", cash, account.get("cash").getAsInt()));
        }
    }

    /** The bundle sales of the data file that sell the content [code] (a theater's content). */
    static List<JsonObject> salesOf(Data data, String code) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.list("sales")) {
            JsonObject sale = e.getAsJsonObject();
            if ("bundle".equals(sale.get("kind").getAsString()) && sale.getAsJsonArray("contents").contains(new JsonPrimitive(code))) out.add(sale);
        }
        return out;
    }

    private Object salePaymentPage(Request request, String code) {
        synchronized (data) {
            JsonObject sale = data.find("sales", "code", code);
            return paymentPage(request, sale == null || !"bundle".equals(sale.get("kind").getAsString()) ? List.of() : List.of(sale));
        }
    }

    /** The payment page of a content (the string contents_payment_url, which the detail's purchase opens): the sales that sell it. */
    private Object contentPaymentPage(Request request, String code) {
        synchronized (data) {
            return paymentPage(request, salesOf(data, code));
        }
    }

    /**
     * The payment page of [sales]: each with its price in cash and, when the account's balance falls short,
     * the button that charges the smallest of the cash products that covers the shortfall.
     */
    private Object paymentPage(Request request, List<JsonObject> sales) {
        if (sales.isEmpty()) return html("Purchase", "<p class=\"message\">This item is no longer on sale.</p>\n");
        StringBuilder body = new StringBuilder();
        JsonObject session = accounts.session(request);
        if (session == null) body.append("<p class=\"message\">Sign in to buy.</p>\n");
        int cash = session == null ? 0 : accounts.account(session).get("cash").getAsInt();
        if (session != null) body.append("<p class=\"balance\">You have ").append(String.format("%,d", cash)).append(" cash.</p>\n");
        for (JsonObject sale : sales) {
            int price = sale.get("price").getAsInt();
            body.append("<section class=\"sale\" id=\"").append(escape(sale.get("code").getAsString())).append("\">")
                .append("<h2>").append(escape(sale.get("title").getAsString())).append("</h2>\n")
                .append("<p class=\"price\">").append(String.format("%,d", price)).append(" cash</p>\n");
            int shortfall = price - cash;
            JsonObject product = null;
            for (JsonElement e : data.list("sales")) {
                JsonObject bullets = e.getAsJsonObject();
                if (!"bullets".equals(bullets.get("kind").getAsString()) || bullets.get("cash").getAsInt() < shortfall) continue;
                if (product == null || bullets.get("cash").getAsInt() < product.get("cash").getAsInt()) product = bullets;
            }
            if (session != null && shortfall > 0 && product != null) {
                JsonObject saleInfo = new JsonObject();
                saleInfo.add("sale_code", sale.get("code"));
                saleInfo.add("coupon_codes", new JsonArray());
                JsonArray sold = new JsonArray();
                sold.add(saleInfo);
                JsonArray contents = new JsonArray();
                for (JsonElement c : sale.getAsJsonArray("contents")) {
                    JsonObject content = new JsonObject();
                    content.add("content_code", c);
                    content.add("content_type", data.find("contents", "code", c.getAsString()).get("content_type"));
                    contents.add(content);
                }
                JsonObject purchase = new JsonObject();
                purchase.add("bullet_code", product.get("code"));
                purchase.add("store_code", product.get("store_ids"));
                purchase.add("sales", sold);
                purchase.add("contents", contents);
                purchase.add("code", sale.get("code"));
                purchase.add("product_name", sale.get("title"));
                purchase.addProperty("product_category", "bundle");
                JsonObject requested = new JsonObject();
                requested.add("response", purchase);
                body.append("<p class=\"shortfall\">").append(String.format("%,d", shortfall)).append(" cash more is needed: ")
                    .append(escape(product.get("title").getAsString())).append(" is charged first.</p>\n")
                    .append("<button onclick=\"android.onRequestPurchase('").append(escape(requested.toString())).append("')\">Charge and buy</button>\n");
            }
            body.append("</section>\n");
        }
        return html("Purchase", body.toString());
    }
}
