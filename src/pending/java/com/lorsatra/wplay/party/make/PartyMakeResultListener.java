/*
 * Routes a fragment result into a PartyMakeDialog. The kind fixed at construction selects which
 * static dialog method receives the request key and the bundle.
 */
package com.lorsatra.wplay.party.make;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

// Forwards a fragment result to the dialog's config or reserve handler, chosen by kind.
public final class PartyMakeResultListener implements FragmentResultListener {
    public final int kind;

    public final PartyMakeDialog dialog;

    public PartyMakeResultListener(PartyMakeDialog partyMakeDialog, int i11) {
        this.kind = i11;
        this.dialog = partyMakeDialog;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        switch (this.kind) {
            // Kind 0 goes to the config handler; every other value, not just 1, falls through to
            // the reserve handler.
            case 0:
                PartyMakeDialog.onConfigResult$lambda$48(this.dialog, str, bundle);
                return;
            default:
                PartyMakeDialog.onReserveResult$lambda$51(this.dialog, str, bundle);
                return;
        }
    }
}
