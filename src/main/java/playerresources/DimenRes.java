package playerresources;

import com.lorsatra.wplay.R;

/**
 * Dimension resource ids by name. Each field is the R value of the resource of the same name, so it is a
 * compile-time constant and equals the id that R gives that resource.
 */
public final class DimenRes {
    public static final int player_controller_side_button_medium_size = R.dimen.player_controller_side_button_medium_size;
    public static final int player_controller_side_button_small_size = R.dimen.player_controller_side_button_small_size;
    public static final int player_controller_side_icon_medium_size = R.dimen.player_controller_side_icon_medium_size;
    public static final int player_controller_side_icon_small_size = R.dimen.player_controller_side_icon_small_size;

    private DimenRes() {
    }
}
