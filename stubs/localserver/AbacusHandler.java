package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the app's API server on the cash routes of AbacusApi (app/abacus/api/AbacusApi): the
 * session account's cash balance (the data file's account "cash"), and invoices for the data file's
 * "sales" (kept in the data file's "invoices", unpaid); and for the web domain's cash pages that BillingFragment
 * shows (the strings charge_guide and cash_charge_guide): the cash products, the sales of kind "bullets",
 * each with the button that hands its sale code and store product ids to the app's JavaScript bridge
 * (android.onClickCashItem). Google Play Billing is not rebuilt: no invoice is paid here.
 * Also the theater's bundle sales (the sales of kind "bundle": the contents they sell together, for a price in
 * cash, rented or owned per "method"): a sale's detail with what the session account already owns of it
 * (/abacus/sales/{code}), and its contents as the sales dialog lists them (/api/sales/{code}/contents).
 * A sale's detail lists the session account's coupons (the data file's "sale_coupons", each taking its "amount" of
 * cash off), takes those the request desires off the price, and recommends (omakase) the coupons and, when the
 * balance falls short, the smallest cash product that covers the shortfall, which the TV's purchase page charges first.
 * When the balance covers it, that page pays the sale's invoice with the account's cash (/abacus/payments/bullets): the
 * price less the coupons the invoice names (then used) comes off the balance, and the sale's contents become the
 * account's purchases (the data file's "activity.purchases").
 * The TV's cash charge page lists the cash products a page at a time (/abacus/sales/bullets/google_iab).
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
        if (request.match("POST", "/abacus/payments/bullets") != null) return payWithCash(request);
        if (request.match("GET", "/cash/charge") != null) return chargePage(request, true);
        if (request.match("GET", "/cash/guide") != null) return chargePage(request, false);
        if (request.match("GET", "/abacus/sales/bullets/google_iab") != null) return cashProducts(request);
        Map<String, String> p;
        if ((p = request.match("GET", "/abacus/sales/{code}")) != null) return saleDetail(request, p.get("code"));
        if ((p = request.match("GET", "/api/sales/{code}/contents")) != null) return saleContents(request, p.get("code"));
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
            JsonArray coupons = new JsonArray();
            for (JsonElement e : sales) {
                String code = e.getAsJsonObject().get("code").getAsString();
                if (data.find("sales", "code", code) == null) return Accounts.error(404, "sale_not_found", "This item is no longer on sale.");
                codes.add(code);
                JsonArray saleCoupons = e.getAsJsonObject().getAsJsonArray("coupon_codes");
                if (saleCoupons != null) coupons.addAll(saleCoupons);
            }
            JsonObject invoice = new JsonObject();
            invoice.addProperty("key", UUID.randomUUID().toString());
            invoice.add("account", account.get("code"));
            invoice.add("sales", codes);
            if (coupons.size() > 0) invoice.add("coupons", coupons);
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

    /** An error the app's payment calls tell apart by its "type" (CashRemoteDataSourceImpl). */
    private static Reply invoiceError(int status, String type, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("code", status);
        body.addProperty("type", type);
        body.addProperty("message", message);
        return Reply.json(status, body);
    }

    /**
     * Pays an invoice of bundle sales with the session account's cash: the sales' price less the account's unused
     * sale coupons the invoice names (marked used), and grants the sales' contents as the data file's "purchases"
     * (owned or rented per the sale's "method").
     */
    private Object payWithCash(Request request) {
        synchronized (data) {
            JsonObject session = accounts.session(request);
            if (session == null) return Accounts.noSession();
            JsonObject account = accounts.account(session);
            JsonObject invoice = data.find("invoices", "key", request.query.get("invoice_key"));
            if (invoice == null) return Accounts.error(404, "invoice_not_found", "This order could not be found.");
            if (!invoice.get("account").equals(account.get("code"))) return invoiceError(403, "Invoice::Refused", "This order belongs to another account.");
            if (!"unpaid".equals(invoice.get("status").getAsString())) return invoiceError(422, "Invoice::AlreadyCheckedOut", "This order is already paid.");
            int price = 0;
            for (JsonElement code : invoice.getAsJsonArray("sales")) {
                JsonObject sale = bundle(code.getAsString());
                if (sale == null) return Accounts.error(404, "sale_not_found", "This item is no longer on sale.");
                price += sale.get("price").getAsInt();
            }
            JsonArray named = invoice.has("coupons") ? invoice.getAsJsonArray("coupons") : new JsonArray();
            List<JsonObject> coupons = new java.util.ArrayList<>();
            for (JsonElement e : data.list("sale_coupons")) {
                JsonObject coupon = e.getAsJsonObject();
                if (!named.contains(coupon.get("code")) || !coupon.get("account").equals(account.get("code")) || coupon.get("used").getAsBoolean()) continue;
                coupons.add(coupon);
                price -= coupon.get("amount").getAsInt();
            }
            price = Math.max(price, 0);
            int cash = account.get("cash").getAsInt();
            if (cash < price) return Accounts.error(422, "not_enough_bullets", "You need " + formatted(price - cash) + " more cash.");
            account.addProperty("cash", cash - price);
            for (JsonObject coupon : coupons) coupon.addProperty("used", true);
            invoice.addProperty("status", "paid_with_cash");
            JsonArray possessions = new JsonArray();
            JsonArray rentals = new JsonArray();
            for (JsonElement code : invoice.getAsJsonArray("sales")) {
                JsonObject sale = bundle(code.getAsString());
                for (JsonElement c : sale.getAsJsonArray("contents")) {
                    BillingHandler.recordPurchase(data, account, session, sale, c);
                    JsonObject item = new JsonObject();
                    item.add("code", c);
                    item.add("title", data.find("contents", "code", c.getAsString()).get("title"));
                    JsonObject affected = new JsonObject();
                    affected.addProperty("status", "applied");
                    affected.add("item", item);
                    ("possession".equals(sale.get("method").getAsString()) ? possessions : rentals).add(affected);
                }
            }
            data.save();
            JsonObject payment = new JsonObject();
            payment.addProperty("code", UUID.randomUUID().toString());
            payment.addProperty("type_str", "bullets");
            payment.addProperty("status", "success");
            payment.addProperty("amount", price);
            payment.addProperty("amount_symbol", formatted(price));
            payment.addProperty("amount_currency", "cash");
            payment.add("invoice_key", invoice.get("key"));
            JsonObject bullets = new JsonObject();
            bullets.addProperty("count_scala", price);
            bullets.addProperty("count_scala_formatted", formatted(price));
            JsonObject out = (JsonObject) balance(request);
            out.add("payment", payment);
            out.add("bullets", bullets);
            out.add("affected_possessions", possessions);
            out.add("affected_rentals", rentals);
            return out;
        }
    }

    /** The cash products with the session account's balance; [charge] adds each product's buy button, the guide a link to the charge page. */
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
                html.append("<section class=\"product\" id=\"").append(Reply.escape(code)).append("\">")
                    .append("<h2>").append(Reply.escape(sale.get("title").getAsString())).append("</h2>")
                    .append("<p class=\"price\">").append(formatted(sale.get("price").getAsInt())).append(" ").append(Reply.escape(sale.get("currency").getAsString())).append("</p>");
                if (charge) {
                    html.append("<button onclick=\"android.onClickCashItem('").append(Reply.escape(code)).append("', '")
                        .append(Reply.escape(sale.getAsJsonArray("store_ids").toString())).append("')\">Charge</button>");
                }
                html.append("</section>\n");
            }
            // The guide goes on to the charge page (cash_charge_guide), which the app's web view opens in place.
            if (!charge) html.append("<a class=\"charge\" href=\"/cash/charge\">Charge cash</a>\n");
        }
        html.append("</body></html>\n");
        return Reply.html(html.toString());
    }

    private JsonObject bundle(String code) {
        JsonObject sale = data.find("sales", "code", code);
        return sale != null && "bundle".equals(sale.get("kind").getAsString()) ? sale : null;
    }

    /** The account's grants of the data file's "purchases" (a content code each) among [sale]'s contents. */
    private int owned(JsonObject account, JsonObject sale) {
        int owned = 0;
        if (account == null) return 0;
        for (JsonElement e : data.object("activity").getAsJsonArray("purchases")) {
            JsonObject purchase = e.getAsJsonObject();
            if (purchase.get("account").equals(account.get("code")) && sale.getAsJsonArray("contents").contains(purchase.get("content"))) owned++;
        }
        return owned;
    }

    /** A bundle sale as a cell of the theater's sale row (cell type sale_unit), opening its sales dialog. */
    static JsonObject saleCell(Request request, Data data, JsonObject sale) {
        JsonArray items = new JsonArray();
        for (JsonElement code : sale.getAsJsonArray("contents")) {
            JsonObject content = data.find("contents", "code", code.getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("type", "contents");
            item.add("titles", ContentShapes.titles(content, null));
            item.add("thumbnail", ContentShapes.image(request, ContentShapes.str(content, "thumbnail")));
            item.add("source_badges", new JsonArray());
            item.addProperty("predicted_rating", 0.0);
            items.add(item);
        }
        JsonObject relation = new JsonObject();
        relation.addProperty("type", "sales");
        relation.add("sale_code", sale.get("code"));
        relation.add("sale_items", items);
        JsonArray relations = new JsonArray();
        relations.add(relation);
        JsonObject cell = new JsonObject();
        cell.addProperty("cell_type", "sale_unit");
        cell.add("title", sale.get("title"));
        cell.add("media", ContentShapes.image(request, sale.get("banner").getAsString()));
        cell.add("relations", relations);
        return cell;
    }

    private Object saleDetail(Request request, String code) {
        synchronized (data) {
            JsonObject sale = bundle(code);
            if (sale == null) return Accounts.error(404, "sale_not_found", "This item is no longer on sale.");
            JsonObject account = account(request);
            int price = sale.get("price").getAsInt();
            int contents = sale.getAsJsonArray("contents").size();
            JsonArray items = new JsonArray();
            for (JsonElement e : sale.getAsJsonArray("contents")) {
                JsonObject target = new JsonObject();
                target.addProperty("type", "contents");
                target.add("code", e);
                JsonObject item = new JsonObject();
                item.addProperty("type", "contents");
                item.add("target", target);
                items.add(item);
            }
            JsonObject unit = new JsonObject();
            unit.add("title", sale.get("title"));
            unit.addProperty("original_price_cents", price);
            unit.addProperty("original_price_formatted", formatted(price));
            unit.addProperty("original_price_currency", "cash");
            unit.addProperty("items_summary", contents + " titles");
            unit.add("items", items);
            JsonObject detail = new JsonObject();
            detail.add("code", sale.get("code"));
            detail.add("title", sale.get("title"));
            detail.add("method_type_str", sale.get("method"));
            detail.add("unit", unit);
            detail.addProperty("price_cents", price);
            detail.addProperty("price_formatted", formatted(price));
            detail.addProperty("price_currency", "cash");
            detail.addProperty("price_with_instruction", formatted(price) + " cash");
            JsonObject context = new JsonObject();
            if (account != null) {
                int owned = owned(account, sale);
                JsonObject user = new JsonObject();
                user.add("code", account.get("code"));
                user.add("email", account.get("email"));
                user.add("name", account.get("name"));
                user.addProperty("sale_concern_status", owned == 0 ? "none" : owned < contents ? "partially_granted" : "fully_granted");
                if (owned > 0) user.addProperty("sale_concern_message", "You already have " + owned + " of these titles.");
                // The account's sale coupons: those the request desires are applied to the price.
                JsonArray available = new JsonArray();
                JsonArray selected = new JsonArray();
                int couponDiscount = 0;
                String desired = request.query.get("desired_coupon_codes");
                List<String> desiredCodes = desired == null ? List.of() : Arrays.asList(desired.split(","));
                for (JsonElement e : data.list("sale_coupons")) {
                    JsonObject coupon = e.getAsJsonObject();
                    if (!coupon.get("account").equals(account.get("code")) || coupon.get("used").getAsBoolean()) continue;
                    available.add(coupon(coupon));
                    if (!desiredCodes.contains(coupon.get("code").getAsString())) continue;
                    selected.add(coupon(coupon));
                    couponDiscount += coupon.get("amount").getAsInt();
                }
                user.add("available_coupons", available);
                user.add("selected_coupons", selected);
                if (selected.size() > 0) {
                    JsonObject coupons = new JsonObject();
                    coupons.addProperty("scala", -couponDiscount);
                    coupons.addProperty("scala_formatted", formatted(couponDiscount));
                    JsonObject estimation = new JsonObject();
                    estimation.add("coupons", coupons);
                    estimation.addProperty("scala", 0);
                    estimation.addProperty("scala_formatted", formatted(0));
                    detail.add("discount_estimation", estimation);
                }
                JsonObject omakase = omakase(account, price - couponDiscount);
                omakase.add("recommended_coupons", available);
                user.add("omakase", omakase);
                context.add("current_user", user);
            }
            detail.add("context", context);
            JsonObject out = new JsonObject();
            out.addProperty("result", "success");
            out.add("sale", detail);
            return out;
        }
    }

    /** A cash product (a sale of kind "bullets") as the app's cash products read it: its price and its store products. */
    private static JsonObject cashProduct(JsonObject product) {
        JsonArray items = new JsonArray();
        for (JsonElement storeId : product.getAsJsonArray("store_ids")) {
            JsonObject bulletPackage = new JsonObject();
            bulletPackage.add("count", product.get("cash"));
            JsonObject detail = new JsonObject();
            detail.add("bullet_package", bulletPackage);
            JsonObject item = new JsonObject();
            item.addProperty("type", "bullet_package");
            item.add("name", product.get("title"));
            item.addProperty("quantity", 1);
            item.addProperty("store", "google_iab");
            item.add("store_code", storeId);
            item.add("detail", detail);
            items.add(item);
        }
        JsonObject unit = new JsonObject();
        unit.add("items", items);
        unit.add("original_price_cents", product.get("price"));
        JsonObject sale = new JsonObject();
        sale.add("code", product.get("code"));
        sale.add("title", product.get("title"));
        sale.add("price_cents", product.get("price"));
        sale.addProperty("price_formatted", formatted(product.get("price").getAsInt()));
        sale.add("price_currency", product.get("currency"));
        sale.add("price_currency_translated", product.get("currency"));
        sale.add("unit", unit);
        return sale;
    }

    /** The cash products that the store sells, a page ("page" from 1, "per" each) at a time. */
    private Object cashProducts(Request request) {
        int page = Math.max(request.intQuery("page", 1), 1);
        int per = Math.max(request.intQuery("per", 10), 1);
        synchronized (data) {
            List<JsonObject> products = new java.util.ArrayList<>();
            for (JsonElement e : data.list("sales")) {
                if ("bullets".equals(e.getAsJsonObject().get("kind").getAsString())) products.add(e.getAsJsonObject());
            }
            JsonArray sales = new JsonArray();
            for (JsonObject product : ContentShapes.page(products, page, per)) sales.add(cashProduct(product));
            JsonObject out = new JsonObject();
            out.addProperty("result", "success");
            out.add("sales", sales);
            out.addProperty("has_next", (long) page * per < products.size());
            if ((long) page * per < products.size()) out.addProperty("next_page", page + 1);
            return out;
        }
    }

    /**
     * What the server recommends for paying [price] from the account's balance: when the balance falls short,
     * the smallest cash product (a sale of kind "bullets") that covers the shortfall, to be charged first.
     */
    private JsonObject omakase(JsonObject account, int price) {
        int shortfall = price - account.get("cash").getAsInt();
        JsonObject product = null;
        for (JsonElement e : data.list("sales")) {
            JsonObject bullets = e.getAsJsonObject();
            if (shortfall <= 0 || !"bullets".equals(bullets.get("kind").getAsString()) || bullets.get("cash").getAsInt() < shortfall) continue;
            if (product == null || bullets.get("cash").getAsInt() < product.get("cash").getAsInt()) product = bullets;
        }
        JsonArray recommended = new JsonArray();
        if (product != null) recommended.add(cashProduct(product));
        JsonObject omakase = new JsonObject();
        omakase.add("recommended_bullet_sales", recommended);
        omakase.addProperty("price_cents", price);
        omakase.addProperty("price_formatted", formatted(price));
        omakase.addProperty("price_currency", "cash");
        return omakase;
    }

    /** A sale coupon of the data file as the sale's detail lists it: its promotion takes [amount] cash off. */
    private static JsonObject coupon(JsonObject coupon) {
        JsonObject discount = new JsonObject();
        discount.addProperty("by", "amount");
        discount.add("amount", coupon.get("amount"));
        discount.addProperty("amount_formatted", formatted(coupon.get("amount").getAsInt()));
        discount.addProperty("amount_currency", "cash");
        JsonObject promotion = new JsonObject();
        promotion.add("title", coupon.get("title"));
        promotion.add("slug", coupon.get("code"));
        promotion.add("discount", discount);
        JsonObject out = new JsonObject();
        out.add("code", coupon.get("code"));
        out.addProperty("track", "sale");
        out.add("promotion", promotion);
        return out;
    }

    private Object saleContents(Request request, String code) {
        synchronized (data) {
            JsonObject sale = bundle(code);
            if (sale == null) return Accounts.error(404, "sale_not_found", "This item is no longer on sale.");
            JsonArray contents = new JsonArray();
            JsonArray items = new JsonArray();
            for (JsonElement e : sale.getAsJsonArray("contents")) {
                JsonObject content = data.find("contents", "code", e.getAsString());
                JsonObject item = ContentShapes.contentItem(request, content);
                contents.add(item);
                JsonObject target = new JsonObject();
                target.addProperty("type", "contents");
                target.add("id", content.get("code"));
                JsonObject source = new JsonObject();
                source.addProperty("type", "contents");
                source.add("target", target);
                items.add(source);
            }
            JsonObject result = new JsonObject();
            result.add("items", items);
            result.add("contents", contents);
            JsonObject out = new JsonObject();
            out.add("result", result);
            return out;
        }
    }
}
