/*
 * Wraps a Context in a no-argument Kotlin function that, when invoked, calls one of three static
 * methods with that context and returns its result.
 */
package com.lorsatra.wplay.party;

import android.content.Context;

import com.lorsatra.wplay.party.view.RhombusView;

public final class PartyContextSupplier implements kotlin.jvm.functions.Function0 {

    // Selects which context-based callback this instance runs.
    public final int type;

    public final Context context;

    public PartyContextSupplier(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Context context = this.context;
        // 0 picks PartyDialogHelper and 1 picks PartyViewExtKt; any other value, including a
        // negative one, falls to RhombusView.
        switch (type) {
            case 0:
                return PartyDialogHelper.endCastSession$lambda0(context);
            case 1:
                return PartyViewExtKt.rhombusDrawable$lambda0(context);
            default:
                return RhombusView.createPaint$lambda1(context);
        }
    }
}
