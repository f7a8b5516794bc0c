/*
 * Exposes seven Cast framework layout resource IDs from the generated R class as public constants.
 * Five are assigned in their declarations and two in the static initializer, so all are set once
 * the class is initialized.
 */
package cast.framework;

import com.google.android.gms.cast.framework.R;

public final class CastUiResources
{

    public static final int cast_device_chooser_dialog;
    public static final int cast_expanded_controller_activity = R.layout.cast_expanded_controller_activity;
    public static final int cast_help_text;
    public static final int cast_intro_overlay = R.layout.cast_intro_overlay;
    public static final int cast_mini_controller = R.layout.cast_mini_controller;
    public static final int cast_tracks_chooser_dialog_layout = R.layout.cast_tracks_chooser_dialog_layout;
    public static final int cast_tracks_chooser_dialog_row_layout = R.layout.cast_tracks_chooser_dialog_row_layout;

    /**
     * Assigns the two constants left blank in their declarations; each blank static final field
     * must be assigned exactly once here.
     */
    static
    {
        cast_device_chooser_dialog = R.layout.cast_device_chooser_dialog;
        cast_help_text = R.layout.cast_help_text;
    }
}
