/*
 * Replaces the default media route controller dialog with a ControllerDialog built with a custom
 * MediaRouter theme, cancelled by an outside touch. onCreate sets a frameless fullscreen fragment
 * style first, so the style is in place before any dialog is created.
 */
package mediarouter.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.mediarouter.app.MediaRouteControllerDialog;
import androidx.mediarouter.app.MediaRouteControllerDialogFragment;

import app.cast.ThemeResources;

public class ControllerDialogFragment extends MediaRouteControllerDialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle affects only dialogs created after it, so it must follow super.onCreate here
        // and precede onCreateControllerDialog.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_NoTitleBar_Fullscreen);
    }

    @Override
    public MediaRouteControllerDialog onCreateControllerDialog(Context context, Bundle savedInstanceState) {
        ControllerDialog dialog =
                new ControllerDialog(
                        context,
                        ThemeResources.Theme_MediaRouter_Custom);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }
}
