package maltresources;

import com.lorsatra.wplay.R;

/**
 * Dimension resource ids by name. Each field is the R value of the resource of the same name, so it is a
 * compile-time constant and equals the id that R gives that resource.
 */
public final class DimenRes {
    public static final int notification_badge_bottom_padding = R.dimen.notification_badge_bottom_padding;
    public static final int notification_badge_horizontal_padding = R.dimen.notification_badge_horizontal_padding;
    public static final int notification_badge_top_padding = R.dimen.notification_badge_top_padding;

    private DimenRes() {
    }
}
