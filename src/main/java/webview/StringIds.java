package webview;

import com.lorsatra.wplay.R;

/**
 * String resource ids by name. Each field is the R value of the resource of the same name, so it is a
 * compile-time constant and equals the id that R gives that resource.
 */
public final class StringIds {
    public static final int adult_verified_fail = R.string.adult_verified_fail;
    public static final int adult_verified_ipin_success = R.string.adult_verified_ipin_success;
    public static final int adult_verified_success = R.string.adult_verified_success;
    public static final int cert_fail = R.string.cert_fail;
    public static final int cert_success = R.string.cert_success;
    public static final int cert_title = R.string.cert_title;
    public static final int webview_certification_form = R.string.webview_certification_form;

    private StringIds() {
    }
}
