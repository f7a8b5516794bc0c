/*
 * Forwards a click to one of two static handlers on ConfirmDialog, passing the stored dialog and
 * the clicked view; the type given at construction decides which handler runs.
 */
package com.lorsatra.wplay.party;

import android.view.View;

public final class ConfirmDialogClickListener implements View.OnClickListener {

    // Selects which of the dialog's click handlers this listener runs.
    public final int type;

    public final ConfirmDialog dialog;

    public ConfirmDialogClickListener(ConfirmDialog confirmDialog, int type) {
        this.type = type;
        this.dialog = confirmDialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        ConfirmDialog confirmDialog = this.dialog;
        // Type 0 runs setupViews$lambda2; every other value, not just 1, falls through to
        // setupViews$lambda1.
        switch (type) {
            case 0:
                ConfirmDialog.setupViews$lambda2(confirmDialog, view);
                return;
            default:
                ConfirmDialog.setupViews$lambda1(confirmDialog, view);
                return;
        }
    }
}
