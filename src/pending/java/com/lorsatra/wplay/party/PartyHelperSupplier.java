/*
 * Wraps a Context and a callback in a no-argument Kotlin function. On invoke, both are passed to a
 * static method chosen by type, and that method's result is returned.
 */
package com.lorsatra.wplay.party;

import android.content.Context;

public final class PartyHelperSupplier implements kotlin.jvm.functions.Function0 {

    // Selects which helper callback this instance runs.
    public final int type;

    public final Context context;

    public final kotlin.jvm.functions.Function0 callback;

    public PartyHelperSupplier(Context context, kotlin.jvm.functions.Function0 callback, int type) {
        this.type = type;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Context context = this.context;
        kotlin.jvm.functions.Function0 callback = this.callback;
        // Type 0 calls PartyDialogHelper.endSessionAndInvoke$lambda1 and every other value calls
        // PartyPlayHelperImpl.checkResources$lambda3, so a further case needs its own label placed
        // before default.
        switch (type) {
            case 0:
                return PartyDialogHelper.endSessionAndInvoke$lambda1(context, callback);
            default:
                return PartyPlayHelperImpl.checkResources$lambda3(context, callback);
        }
    }
}
