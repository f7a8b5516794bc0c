package com.lorsatra.wplay.party.reserve.ui;

import lw.l_2;

/**
 * Forwards passcode text to a callback; kind 0 goes through the dialog, any other kind through the
 * config screen.
 */
public final class PartyChooseConfigTextHandler implements l_2 {
    public final int kind;
    public final l_2 callback;

    public PartyChooseConfigTextHandler(l_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Argument must be a String; the stored callback is passed along unchanged.
                return PartyPasscodeDialogKt$PartyPasscodeDialog$3.onPasscodeTextChanged((String) obj, this.callback);
            default:
                return PartyChooseConfigScreenKt.invokePasscodeChanged((String) obj, this.callback);
        }
    }
}
