/*
 * Wraps a PartyMakeDialog as a one-argument callback; invoke casts its argument to the type that
 * the chosen dialog method takes and passes the dialog and the argument on.
 */
package com.lorsatra.wplay.party.make;

import com.lorsatra.domain.error.entity.CommonError;
import com.lorsatra.wplay.core.view.text.FormatString;

import kotlin.jvm.functions.Function1;

// Passes its argument to one of the dialog's lambdas, chosen by kind.
public final class PartyMakeDialogCallback implements Function1 {
    public final int kind;

    public final PartyMakeDialog dialog;

    public PartyMakeDialogCallback(PartyMakeDialog partyMakeDialog, int i11) {
        this.kind = i11;
        this.dialog = partyMakeDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a FormatString for the error-message path, and any other kind expects a
        // CommonError for the device-limit path; a mismatched argument throws ClassCastException
        // at the cast.
        switch (this.kind) {
            case 0:
                return PartyMakeDialog.showErrorMessage$lambda$78(this.dialog, (FormatString) obj);
            default:
                return PartyMakeDialog.showDeviceLimitExceeded$lambda$80(this.dialog, (CommonError) obj);
        }
    }
}
