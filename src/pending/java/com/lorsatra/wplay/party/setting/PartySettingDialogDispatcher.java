/*
 * Implements a one-argument Kotlin function whose invoke casts its argument and forwards it, with
 * the dialog, to one of two static callbacks on PartySettingDialog. The callback's return value
 * becomes the result of invoke.
 */
package com.lorsatra.wplay.party.setting;

import kotlin.jvm.functions.Function1;

import app.party.model.PlayControl;

import settingstate.SettingChange;

// Shared lambda body for the dialog; kind selects which callback runs.
public final class PartySettingDialogDispatcher implements Function1 {
    public final int kind;
    public final PartySettingDialog dialog;

    public PartySettingDialogDispatcher(PartySettingDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a PlayControl and any other kind expects a SettingChange. A non-null
        // argument of the wrong type throws ClassCastException at the cast.
        switch (kind) {
            case 0:
                return PartySettingDialog.handlePlayControl(dialog, (PlayControl) obj);
            default:
                return PartySettingDialog.handleSettingChange(dialog, (SettingChange) obj);
        }
    }
}
