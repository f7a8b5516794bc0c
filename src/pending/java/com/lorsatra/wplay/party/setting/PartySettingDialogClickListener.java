/*
 * Routes clicks on dialog views to one of two static handlers on PartySettingDialog, chosen by the
 * kind fixed at construction.
 */
package com.lorsatra.wplay.party.setting;

import android.view.View;

// Shared click listener for the dialog; kind selects which handler runs.
public final class PartySettingDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final PartySettingDialog dialog;

    public PartySettingDialogClickListener(PartySettingDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 picks handleClick; every other value, negative ones included, falls through
        // to handleAlternateClick.
        switch (kind) {
            case 0:
                PartySettingDialog.handleClick(dialog, view);
                return;
            default:
                PartySettingDialog.handleAlternateClick(dialog, view);
                return;
        }
    }
}
