/*
 * A Function2 over two boxed ints whose only state is kind. Kind 0 passes them to the reserve
 * screen's emptyTimeChangedAction, and any other kind passes them to the time picker's
 * onPreviewTimeChanged.
 */
package com.lorsatra.wplay.party.reserve.ui;

import kotlin.jvm.functions.Function2;

public final class PartyReserveIntPairFunction implements Function2 {
    public final int kind;

    public PartyReserveIntPairFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p02, Object p12) {
        // Both values are unboxed before the switch, so a null argument throws
        // NullPointerException whatever the kind.
        int intValue = ((Integer) p02).intValue();
        int intValue2 = ((Integer) p12).intValue();
        switch (this.kind) {
            case 0:
                return PartyReserveScreenKt.emptyTimeChangedAction(intValue, intValue2);
            default:
                return PartyTimePickerKt.onPreviewTimeChanged(intValue, intValue2);
        }
    }
}
