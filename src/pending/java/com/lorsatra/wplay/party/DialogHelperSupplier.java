/*
 * Packs a party player controller and a callback into a no-argument Kotlin function. When invoked,
 * it passes both to one of two static methods, in PartyDialogHelper or PartyPlayHelperImpl, chosen
 * by type. It returns that method's result unchanged.
 */
package com.lorsatra.wplay.party;

import app.player.lookup.PartyPlayerController;

public final class DialogHelperSupplier implements kotlin.jvm.functions.Function0 {

    // Selects which helper callback this instance runs.
    public final int type;

    public final PartyPlayerController controller;

    public final kotlin.jvm.functions.Function0 callback;

    public DialogHelperSupplier(PartyPlayerController partyPlayerController, kotlin.jvm.functions.Function0 callback, int type) {
        this.type = type;
        this.controller = partyPlayerController;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        PartyPlayerController partyPlayerController = this.controller;
        kotlin.jvm.functions.Function0 callback = this.callback;
        // Only 0 selects the PartyDialogHelper method; any other type goes to
        // PartyPlayHelperImpl.checkResources$lambda1.
        switch (type) {
            case 0:
                return PartyDialogHelper.dismissPlayerAndInvoke$lambda0(partyPlayerController, callback);
            default:
                return PartyPlayHelperImpl.checkResources$lambda1(partyPlayerController, callback);
        }
    }
}
