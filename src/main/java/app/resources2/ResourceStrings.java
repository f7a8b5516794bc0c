package app.resources2;

import com.lorsatra.wplay.R;

/**
 * String resource ids by name. Each field is the R value of the resource of the same name, so it is a
 * compile-time constant and equals the id that R gives that resource.
 */
public final class ResourceStrings {
    public static final int connection_unavailable_modal_message = R.string.connection_unavailable_modal_message;
    public static final int connection_unavailable_modal_title = R.string.connection_unavailable_modal_title;
    public static final int error_server_connection_unstable_message = R.string.error_server_connection_unstable_message;
    public static final int error_server_connection_unstable_title = R.string.error_server_connection_unstable_title;
    public static final int retry = R.string.retry;
    public static final int zendesk_button = R.string.zendesk_button;

    private ResourceStrings() {
    }
}
