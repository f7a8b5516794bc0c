package localserver;

import com.google.gson.JsonObject;

/**
 * Stands in for the app's API server on the route of the theater's TheaterService (api/theater) that the
 * theater's adult tab calls: stop viewing adult video (/api/users/me/stop_viewing_adult_video), which the
 * session's profile keeps in the data file ("adult_video_stopped"); the theater's header (BrowseHandler)
 * then offers that profile no adult tab.
 */
final class TheaterHandler implements Handler {
    private final Data data;
    private final Accounts accounts;

    TheaterHandler(Data data) {
        this.data = data;
        this.accounts = new Accounts(data);
    }

    @Override
    public Object handle(Request request) {
        if (request.match("PUT", "/api/users/me/stop_viewing_adult_video") != null) return stopViewingAdultVideo(request);
        return null;
    }

    private Object stopViewingAdultVideo(Request request) {
        synchronized (data) {
            JsonObject profile = accounts.profile(request);
            if (profile == null) return Accounts.noSession();
            profile.addProperty("adult_video_stopped", true);
            data.save();
            return new JsonObject();
        }
    }

    /** Whether [profile] (null: a guest) stopped viewing adult video. */
    static boolean stoppedAdultVideo(JsonObject profile) {
        return profile != null && profile.has("adult_video_stopped") && profile.get("adult_video_stopped").getAsBoolean();
    }
}
