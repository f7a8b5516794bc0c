package ids;

import com.lorsatra.wplay.R;

/**
 * Dimension resource ids by name. Each field is the R value of the resource of the same name, so it is a
 * compile-time constant and equals the id that R gives that resource.
 */
public final class DimenRes {
    public static final int track_cell_vertical_padding = R.dimen.track_cell_vertical_padding;

    private DimenRes() {
    }
}
