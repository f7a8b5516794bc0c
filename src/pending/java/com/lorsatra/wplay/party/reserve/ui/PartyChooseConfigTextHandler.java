/*
 * Sends a changed text value and a captured callback to one of two handlers: kind 0 goes to the
 * passcode dialog's handler and any other kind to the choose-config screen's. The argument is cast
 * to String, which lets null through.
 */
package com.lorsatra.wplay.party.reserve.ui;

import kotlin.jvm.functions.Function1;

public final class PartyChooseConfigTextHandler implements Function1 {
    public final int kind;
    public final Function1 callback;

    public PartyChooseConfigTextHandler(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PartyPasscodeDialogKt$PartyPasscodeDialog$3.onPasscodeTextChanged((String) obj, this.callback);
            default:
                return PartyChooseConfigScreenKt.invokePasscodeChanged((String) obj, this.callback);
        }
    }
}
