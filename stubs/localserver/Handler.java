package localserver;

/**
 * The routes of one API interface of the app. Answers a request it knows with a {@link Reply} or with
 * a value that is sent as JSON (a Gson tree, a map or a list), and a request it does not know with null.
 */
public interface Handler {
    Object handle(Request request);
}
