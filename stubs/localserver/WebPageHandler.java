package localserver;

import com.google.gson.JsonObject;

/**
 * Part of the API server's replacement: the web domain's pages that show a document, which the app opens in its
 * web view by a path string (the settings' Terms documents, the sign-up's legal rows, the account settings' ticket
 * pause and privacy pages, the login's password reset, the profile choice's referral guide). The data file's
 * "web_pages" holds each one as {"path", "title", "text" (none for a page that shows only its title)}; GET at its
 * path answers its title and text. The help page's login (/zendesk/login?_ott=...) takes a one-time token that
 * users/me/ott gave (the data file's "otts", used once) and answers its page's title with the token's account's name;
 * a token it never gave is refused.
 */
final class WebPageHandler implements Handler {
    private final Data data;

    WebPageHandler(Data data) {
        this.data = data;
    }

    @Override
    public Object handle(Request request) {
        if (!request.method.equals("GET")) return null;
        if (request.path.equals("/zendesk/login")) return help(request);
        JsonObject page = data.find("web_pages", "path", request.path);
        if (page == null) return null;
        return page(ContentShapes.str(page, "title"), ContentShapes.str(page, "text"));
    }

    private Object help(Request request) {
        synchronized (data) {
            JsonObject ott = data.find("otts", "ott", request.query.get("_ott"));
            if (ott == null) return Accounts.error(401, "invalid_ott", "This help link is not valid. Open help from the app again.");
            data.list("otts").remove(ott);
            data.save();
            JsonObject account = data.find("accounts", "code", ott.get("account").getAsString());
            JsonObject page = data.find("web_pages", "path", request.path);
            return page(ContentShapes.str(page, "title"), ContentShapes.str(account, "name"));
        }
    }

    /** A page in its plainest form: its title, then its text. */
    private static Reply page(String title, String text) {
        return Reply.html("<html><body><h1>" + Reply.escape(title) + "</h1><p>" + Reply.escape(text) + "</p></body></html>");
    }
}
