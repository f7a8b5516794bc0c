/*
 * Two-argument Compose lambda taking a Composer and an int; it calls memberInfoContent or
 * ParticipantsView, chosen by caseIndex.
 */
package com.lorsatra.wplay.party.detail;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import party.HeaderImageMapperKt;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ParticipantsLambda implements Function2 {
    public final int caseIndex;
    public final Modifier modifier;
    public final int count;
    public final boolean flag;
    public final int changed;
    public final int defaultFlags;
    /**
     * Cast according to the case: to Host for case 0 and to TextStyle for the other case.
     */
    public final Object target;

    /**
     * The last argument is caseIndex and the object comes second, although the fields are declared
     * in a different order.
     */
    public ParticipantsLambda(Modifier modifier, Object obj, int i, boolean z, int i2, int i3, int i4) {
        this.caseIndex = i4;
        this.modifier = modifier;
        this.target = obj;
        this.count = i;
        this.flag = z;
        this.changed = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                // Case 0 forwards the incoming int unchanged and returns whatever
                // memberInfoContent returns.
                return PartyDetailHeaderKt.memberInfoContent(this.modifier, (Host) this.target, this.count, this.flag, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming int is unboxed but not used. Instead bit 0 is set on the stored
                // changed flags before updateChangedFlags (for example, 6 becomes 7), and the call
                // returns Unit.
                HeaderImageMapperKt.ParticipantsView(this.modifier, (TextStyle) this.target, this.count, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
