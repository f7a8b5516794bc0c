/*
 * Runs an optional runnable when a MessageDialog button is clicked or an API request fails. The
 * type code only matters for clicks: 0 leaves the dialog open, and any other value dismisses the
 * dialog first.
 */
package com.lorsatra.wplay.helpers;

import com.lorsatra.remote.base.ErrorResponse;

import app.tellenia.MessageDialog;
import app.network2.ErrorCallback;
import app.remote.api.ApiEndpoint;

public final class RunnableDismissListener implements MessageDialog.OnButtonClickListener, ErrorCallback {

    public final int type;
    public final Runnable runnable;

    public RunnableDismissListener(Runnable runnable, int type) {
        this.type = type;
        this.runnable = runnable;
    }

    @Override public void onClick(MessageDialog dialog, MessageDialog.ButtonType buttonType) {
        switch (type) {
            // Type 0 does not dismiss the dialog, so the runnable runs with the dialog still on
            // screen.
            case 0:
                if (runnable != null) {
                    runnable.run();
                }
                return;
            default:
                // Dismissing comes before the runnable, so anything the runnable shows is not
                // closed by this dismiss.
                dialog.dismiss();
                if (runnable != null) {
                    runnable.run();
                }
                return;
        }
    }

    /**
     * Ignores the type and all error details; a failed request simply continues the flow, and a
     * null runnable is skipped.
     */
    @Override public void onError(ApiEndpoint api, String message, int status, ErrorResponse errorResponse) {
        if (runnable != null) {
            runnable.run();
        }
    }
}
