package mediarouter.dialog;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteControllerDialog;

/**
 * The media route controller dialog that ControllerDialogFragment creates under the app's media
 * router theme.
 */
public class ControllerDialog extends MediaRouteControllerDialog {
    public ControllerDialog(Context context, int theme) {
        super(context, theme);
    }
}
