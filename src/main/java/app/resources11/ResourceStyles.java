package app.resources11;

import com.lorsatra.wplay.R;

/**
 * Style ids the TV cards pass to their base view, read from the generated R at run time.
 */
public final class ResourceStyles {
    public static final int TvBaseCardStyle = R.style.TvBaseCardStyle;

    private ResourceStyles() {
    }
}
