/*
 * A Function1 whose only state is a kind code that picks one of eight one-argument callbacks.
 * Kinds 0 to 2 pass text, a Boolean or a Privacy to the choose-config singleton. Kinds 3 to 6 pass
 * a Privacy to four separate onPrivacySelected helpers. Any other kind passes an Integer to
 * emptyEpisodeIndexAction.
 */
package com.lorsatra.wplay.party.reserve.ui;

import app.party.model.Privacy;

import kotlin.jvm.functions.Function1;

public final class ReserveScreenLambdaDispatcher implements Function1 {
    public final int kind;

    public ReserveScreenLambdaDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$PartyChooseConfigScreenKt$2.onInputChanged((String) obj);
            case 1:
                return ComposableSingletons$PartyChooseConfigScreenKt$2.onToggleWrongPasscode((Boolean) obj);
            case 2:
                return ComposableSingletons$PartyChooseConfigScreenKt$2.onPrivacyChanged((Privacy) obj);
            case 3:
                return ComposableSingletons$PartyChooseConfigScreenKt$3.onPrivacySelected((Privacy) obj);
            case 4:
                return ComposableSingletons$PartyChooseConfigScreenKt$4.onPrivacySelected((Privacy) obj);
            case 5:
                return ComposableSingletons$PartyChooseConfigScreenKt$5.onPrivacySelected((Privacy) obj);
            case 6:
                return ComposableSingletons$PartyChooseConfigScreenKt$6.onPrivacySelected((Privacy) obj);
            // Each branch casts the argument to the type its helper expects, so a kind paired with
            // the wrong argument type throws ClassCastException.
            default:
                return PartyReserveScreenKt.emptyEpisodeIndexAction((Integer) obj);
        }
    }
}
