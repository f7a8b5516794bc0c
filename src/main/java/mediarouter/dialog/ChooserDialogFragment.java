/*
 * Builds the media route chooser dialog with a custom MediaRouter theme instead of the default
 * one. Touching outside the dialog cancels it, and a DialogShowListener constructed with the
 * dialog and the value 1 is registered for the moment the dialog is shown.
 */
package mediarouter.dialog;

import app.list.detail.DialogShowListener;

import android.content.Context;
import android.os.Bundle;

import androidx.mediarouter.app.MediaRouteChooserDialog;
import androidx.mediarouter.app.MediaRouteChooserDialogFragment;

import app.cast.ThemeResources;

public class ChooserDialogFragment extends MediaRouteChooserDialogFragment {

    @Override
    public MediaRouteChooserDialog onCreateChooserDialog(Context context, Bundle savedInstanceState) {
        MediaRouteChooserDialog dialog =
                new MediaRouteChooserDialog(
                        context,
                        ThemeResources.Theme_MediaRouter_Custom);
        dialog.setCanceledOnTouchOutside(true);
        // The listener receives the dialog itself, so it can act on that instance when it appears.
        dialog.setOnShowListener(new DialogShowListener(dialog, 1));

        return dialog;
    }
}
