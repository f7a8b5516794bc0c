/*
 * Holds a fragment and a kind so that one class can serve as the no-argument callback for two
 * fragment types, casting the fragment to the type the chosen method needs.
 */
package com.lorsatra.wplay.party.make;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

// Runs a no-argument lambda of the held fragment, chosen by kind.
public final class PartyMakeViewAction implements Function0 {
    public final int kind;

    public final Fragment fragment;

    public PartyMakeViewAction(Fragment fragment, int i11) {
        this.kind = i11;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 need a PartyMakeDialog, and any other kind needs a
        // PartyChooseConfigFragment; pairing a kind with the wrong fragment throws
        // ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return PartyMakeDialog$onViewCreated$1$1$1.invoke$lambda$0((PartyMakeDialog) this.fragment);
            case 1:
                return PartyMakeDialog$onViewCreated$1$1$1.invoke$lambda$1((PartyMakeDialog) this.fragment);
            default:
                return PartyChooseConfigFragment.invokeAction((PartyChooseConfigFragment) this.fragment);
        }
    }
}
