/*
 * Dialog that passes the back key to the activity of the fragment it was built for instead of
 * cancelling itself; that fragment must be attached, or requireActivity throws.
 */
package app.tellenia;

import android.app.Dialog;
import android.content.Context;

import com.lorsatra.wplay.helpers.DeviceHelper;

public final class BackHandlingDialog extends Dialog {
    public final ErrorDialogFragment fragment;

    public BackHandlingDialog(ErrorDialogFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onBackPressed() {
        // On TV the whole activity is closed instead of stepping back
        if (DeviceHelper.isTelevision()) {
            this.fragment.requireActivity().finish();
        } else {
            // Elsewhere the activity handles back as usual; this override never calls super, so
            // the back key never cancels the dialog itself.
            this.fragment.requireActivity().onBackPressed();
        }
    }
}
