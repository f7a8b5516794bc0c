package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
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
 * buy the sale, and the charge goes to Google Play, which is not rebuilt: the purchase ends unpaid. When the
 * balance covers the price (the data file's balance does not; a test may raise it), its form pays with the
 * account's cash: the sale's contents become the account's possessions, and the page hands the purchase to the
 * app (android.onSuccessPurchase), which shows its own completion page.
 * The gift payment page of a content (the string gift_payment_url) is the same page, whose request carries the
 * gift card's message. The gift page (the string url_take_gift, which TakeGiftFragment shows from a
 * take-a-gift link) shows a gift of the data file's "gifts" whose token matches; its form registers the gift
 * to the session account (the gift is marked received by it; the gift's sale is not recorded as the
 * account's purchase), and the page then hands the receiving profile to the app (android.goToGift), which
 * switches to it and opens the received gifts. A signed-out visitor is asked to sign in (android.openLoginSheet).
 * And the API server's subscription products in the store (RemoteApi's iab/available routes, which a plan's
 * purchase asks before it starts the store's subscription): the plans' store product ids ("store_id").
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
        if (request.match("GET", "/iab/available/all") != null) return storeIds();
        if (request.match("GET", "/iab/available") != null) return storeId(request.query.get("ticket_type"));
        Map<String, String> p;
        if ((p = request.match("GET", "/purchase/sales/{code}")) != null) return salePaymentPage(request, p.get("code"));
        if ((p = request.match("POST", "/purchase/sales/{code}")) != null) return payWithCash(request, p.get("code"));
        if ((p = request.match("GET", "/purchase/contents/{code}")) != null) return contentPaymentPage(request, p.get("code"));
        if ((p = request.match("GET", "/gift/contents/{code}")) != null) return giftPaymentPage(request, p.get("code"));
        if ((p = request.match("GET", "/gift/take/{code}")) != null) return takeGiftPage(request, p.get("code"), request.query.get("token"), null);
        if ((p = request.match("POST", "/gift/take/{code}")) != null) return takeGift(request, p.get("code"));
        return null;
    }

    /** The plans, in the data file's order; a signed-out visitor sees them too (the app asks them to sign in). */
    private Object purchasePage(Request request) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Membership</title></head><body>\n");
        synchronized (data) {
            JsonObject session = accounts.session(request);
            if (session != null) {
                html.append("<p class=\"user\">").append(Reply.escape(accounts.currentProfile(session).get("name").getAsString())).append("</p>\n");
            }
            for (JsonElement e : data.list("plans")) {
                JsonObject plan = e.getAsJsonObject();
                String type = plan.get("ticket_type").getAsString();
                html.append("<section class=\"plan\" id=\"").append(Reply.escape(type)).append("\">")
                    .append("<h2>").append(Reply.escape(plan.get("title").getAsString())).append("</h2>")
                    .append("<p>").append(Reply.escape(plan.get("description").getAsString())).append("</p>")
                    .append("<p class=\"price\">").append(String.format("%,d", plan.get("price").getAsInt())).append(" ").append(Reply.escape(plan.get("currency").getAsString())).append(" / month</p>")
                    .append("<button onclick=\"android.purchase('").append(Reply.escape(type)).append("')\">Subscribe</button>")
                    .append("</section>\n");
            }
        }
        html.append("</body></html>\n");
        return Reply.html(html.toString());
    }

    /** The store product ids of all plans. */
    private Object storeIds() {
        JsonArray ids = new JsonArray();
        synchronized (data) {
            for (JsonElement e : data.list("plans")) ids.add(e.getAsJsonObject().get("store_id"));
        }
        JsonObject out = new JsonObject();
        out.add("subscription_ids", ids);
        return Reply.json(out);
    }

    /** The store product id of the plan [ticketType]; an unknown plan is not sold. */
    private Object storeId(String ticketType) {
        synchronized (data) {
            JsonObject plan = ticketType == null ? null : data.find("plans", "ticket_type", ticketType);
            if (plan == null) return Accounts.error(404, "plan_not_found", "This plan is not sold.");
            JsonObject out = new JsonObject();
            out.add("subscription_id", plan.get("store_id"));
            return Reply.json(out);
        }
    }

    private static Object html(String title, String body) {
        String page = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + Reply.escape(title) + "</title></head><body>\n" + body + "</body></html>\n";
        return Reply.html(page);
    }

    /** The coupon form, with the outcome of the last registration ([message]) above it. */
    private Object couponPage(Request request, String message) {
        StringBuilder body = new StringBuilder();
        if (message != null) body.append("<p class=\"message\">").append(Reply.escape(message)).append("</p>\n");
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
            return paymentPage(request, sale == null || !"bundle".equals(sale.get("kind").getAsString()) ? List.of() : List.of(sale), null);
        }
    }

    /** The payment page of a content (the string contents_payment_url, which the detail's purchase opens): the sales that sell it. */
    private Object contentPaymentPage(Request request, String code) {
        synchronized (data) {
            return paymentPage(request, salesOf(data, code), null);
        }
    }

    /** The gift payment page of a content: the sales that sell it, bought with the gift card's message. */
    private Object giftPaymentPage(Request request, String code) {
        synchronized (data) {
            String message = request.query.get("message");
            return paymentPage(request, salesOf(data, code), message == null ? "" : message);
        }
    }

    /**
     * The payment page of [sales]: each with its price in cash and, when the account's balance falls short,
     * the button that charges the smallest of the cash products that covers the shortfall. A gift's
     * purchase ([giftMessage] not null) carries the gift card's message.
     */
    private Object paymentPage(Request request, List<JsonObject> sales, String giftMessage) {
        if (sales.isEmpty()) return html("Purchase", "<p class=\"message\">This item is no longer on sale.</p>\n");
        StringBuilder body = new StringBuilder();
        JsonObject session = accounts.session(request);
        if (session == null) body.append("<p class=\"message\">Sign in to buy.</p>\n");
        int cash = session == null ? 0 : accounts.account(session).get("cash").getAsInt();
        if (session != null) body.append("<p class=\"balance\">You have ").append(String.format("%,d", cash)).append(" cash.</p>\n");
        for (JsonObject sale : sales) {
            int price = sale.get("price").getAsInt();
            body.append("<section class=\"sale\" id=\"").append(Reply.escape(sale.get("code").getAsString())).append("\">")
                .append("<h2>").append(Reply.escape(sale.get("title").getAsString())).append("</h2>\n")
                .append("<p class=\"price\">").append(String.format("%,d", price)).append(" cash</p>\n");
            int shortfall = price - cash;
            JsonObject product = null;
            for (JsonElement e : data.list("sales")) {
                JsonObject bullets = e.getAsJsonObject();
                if (!"bullets".equals(bullets.get("kind").getAsString()) || bullets.get("cash").getAsInt() < shortfall) continue;
                if (product == null || bullets.get("cash").getAsInt() < product.get("cash").getAsInt()) product = bullets;
            }
            if (session != null && shortfall <= 0 && giftMessage == null) {
                body.append("<form method=\"post\" action=\"/purchase/sales/").append(Reply.escape(sale.get("code").getAsString())).append("\">")
                    .append("<button type=\"submit\">Pay ").append(String.format("%,d", price)).append(" cash</button></form>\n");
            }
            if (session != null && shortfall > 0 && product != null) {
                JsonObject saleInfo = new JsonObject();
                saleInfo.add("sale_code", sale.get("code"));
                saleInfo.add("coupon_codes", new JsonArray());
                JsonArray sold = new JsonArray();
                sold.add(saleInfo);
                JsonObject purchase = new JsonObject();
                purchase.add("bullet_code", product.get("code"));
                purchase.add("store_code", product.get("store_ids"));
                purchase.add("sales", sold);
                purchase.add("contents", contentsOf(sale));
                purchase.add("code", sale.get("code"));
                purchase.add("product_name", sale.get("title"));
                purchase.addProperty("product_category", "bundle");
                if (giftMessage != null) purchase.addProperty("gift_card_message", giftMessage);
                JsonObject requested = new JsonObject();
                requested.add("response", purchase);
                body.append("<p class=\"shortfall\">").append(String.format("%,d", shortfall)).append(" cash more is needed: ")
                    .append(Reply.escape(product.get("title").getAsString())).append(" is charged first.</p>\n")
                    .append("<button onclick=\"android.onRequestPurchase('").append(Reply.escape(requested.toString())).append("')\">Charge and buy</button>\n");
            }
            body.append("</section>\n");
        }
        return html(giftMessage == null ? "Purchase" : "Gift", body.toString());
    }

    /** The contents of [sale] as the app's purchase results name them: each content's code and type. */
    private JsonArray contentsOf(JsonObject sale) {
        JsonArray contents = new JsonArray();
        for (JsonElement c : sale.getAsJsonArray("contents")) {
            JsonObject content = new JsonObject();
            content.add("content_code", c);
            content.add("content_type", data.find("contents", "code", c.getAsString()).get("content_type"));
            contents.add(content);
        }
        return contents;
    }

    /** The data file's gift [code] when [token] is its token, else null. */
    private JsonObject gift(String code, String token) {
        JsonObject gift = data.find("gifts", "code", code);
        return gift == null || !gift.get("token").getAsString().equals(token) ? null : gift;
    }

    /** The gift page: the gift's sale, sender and message, and the way to receive it ([message]: the last registration's outcome). */
    private Object takeGiftPage(Request request, String code, String token, String message) {
        synchronized (data) {
            StringBuilder body = new StringBuilder();
            if (message != null) body.append("<p class=\"message\">").append(Reply.escape(message)).append("</p>\n");
            JsonObject gift = gift(code, token);
            if (gift == null) return html("Gift", body.append("<p class=\"message\">This gift does not exist.</p>\n").toString());
            JsonObject sale = data.find("sales", "code", gift.get("sale").getAsString());
            JsonObject sender = data.find("accounts", "code", gift.get("from").getAsString());
            body.append("<h2>").append(Reply.escape(sale.get("title").getAsString())).append("</h2>\n")
                .append("<p class=\"from\">From ").append(Reply.escape(sender.get("name").getAsString())).append("</p>\n")
                .append("<p class=\"card\">").append(Reply.escape(gift.get("message").getAsString())).append("</p>\n");
            JsonObject session = accounts.session(request);
            if (session == null) {
                body.append("<button onclick=\"android.openLoginSheet()\">Sign in to receive</button>\n");
            } else if (gift.has("received_by") && !gift.get("received_by").isJsonNull()) {
                body.append("<p class=\"message\">This gift has been received.</p>\n");
                if (gift.get("received_by").equals(session.get("account"))) {
                    body.append("<button onclick=\"android.goToGift('").append(Reply.escape(gift.get("received_profile").getAsString())).append("')\">See my gifts</button>\n");
                }
            } else {
                body.append("<form method=\"post\" action=\"/gift/take/").append(Reply.escape(code)).append("\">")
                    .append("<input type=\"hidden\" name=\"token\" value=\"").append(Reply.escape(gift.get("token").getAsString())).append("\">")
                    .append("<button type=\"submit\">Receive</button></form>\n");
            }
            return html("Gift", body.toString());
        }
    }

    /** Registers the gift [code] to the session account, when its token matches and nobody has received it. */
    private Object takeGift(Request request, String code) {
        synchronized (data) {
            JsonObject session = accounts.session(request);
            String token = request.form.get("token");
            JsonObject gift = gift(code, token);
            if (session == null || gift == null || (gift.has("received_by") && !gift.get("received_by").isJsonNull())) return takeGiftPage(request, code, token, null);
            gift.add("received_by", session.get("account"));
            gift.add("received_profile", session.get("profile"));
            data.save();
            return takeGiftPage(request, code, token, "You received " + data.find("sales", "code", gift.get("sale").getAsString()).get("title").getAsString() + ".");
        }
    }

    /**
     * Pays the bundle sale [code] with the session account's cash when it covers the price: an invoice paid
     * in cash, and the sale's contents as the account's possessions; the page hands the purchase to the app.
     */
    private Object payWithCash(Request request, String code) {
        synchronized (data) {
            JsonObject session = accounts.session(request);
            JsonObject sale = data.find("sales", "code", code);
            if (session == null || sale == null || !"bundle".equals(sale.get("kind").getAsString())) return salePaymentPage(request, code);
            JsonObject account = accounts.account(session);
            int price = sale.get("price").getAsInt();
            int cash = account.get("cash").getAsInt();
            if (cash < price) return salePaymentPage(request, code);
            account.addProperty("cash", cash - price);
            JsonObject invoice = new JsonObject();
            invoice.addProperty("key", java.util.UUID.randomUUID().toString());
            invoice.add("account", account.get("code"));
            JsonArray codes = new JsonArray();
            codes.add(sale.get("code"));
            invoice.add("sales", codes);
            invoice.addProperty("status", "paid_with_cash");
            data.list("invoices").add(invoice);
            for (JsonElement c : sale.getAsJsonArray("contents")) recordPurchase(data, account, session, sale, c);
            data.save();
            JsonObject bought = new JsonObject();
            bought.add("contents", contentsOf(sale));
            bought.add("code", sale.get("code"));
            bought.add("product_name", sale.get("title"));
            bought.addProperty("product_category", "bundle");
            bought.addProperty("product_quantity", 1);
            bought.addProperty("price", price);
            bought.addProperty("product_price", price);
            bought.addProperty("currency", "cash");
            JsonObject success = new JsonObject();
            success.add("response", bought);
            String body = "<p class=\"message\">" + Reply.escape(sale.get("title").getAsString()) + " is yours. You have " + String.format("%,d", cash - price) + " cash left.</p>\n"
                + "<script>android.onSuccessPurchase('" + success.toString().replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\u003c") + "')</script>\n";
            return html("Purchase", body);
        }
    }

    /** Records [account]'s purchase of [content] through [sale] for the session's profile, as the data file's "purchases" keep them. */
    static void recordPurchase(Data data, JsonObject account, JsonObject session, JsonObject sale, JsonElement content) {
        JsonObject purchase = new JsonObject();
        purchase.add("account", account.get("code"));
        purchase.add("user", session.get("profile"));
        purchase.add("content", content);
        purchase.add("kind", sale.get("method"));
        purchase.add("sale", sale.get("code"));
        data.object("activity").getAsJsonArray("purchases").add(purchase);
    }
}
