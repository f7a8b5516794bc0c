package localserver;

import com.google.gson.JsonObject;
import java.util.List;

/**
 * TEMPORARY, for the bring-up only: the routes that the start calls, answered as the old plain stand-in
 * did (an empty object) until their own handlers answer them from the data file. To be removed.
 */
final class BringUpHandler implements Handler {
    private static final List<String[]> ROUTES = List.of(
            new String[] {"GET", "/region"},
            new String[] {"PATCH", "/draverix/contracts/info"},
            new String[] {"GET", "/api/ads/splash"},
            new String[] {"GET", "/api/ads/welcome_display"},
            new String[] {"GET", "/api/users/me/unrated_contents/count"});

    @Override
    public Object handle(Request request) {
        for (String[] route : ROUTES) {
            if (request.match(route[0], route[1]) != null) return new JsonObject();
        }
        return null;
    }
}
