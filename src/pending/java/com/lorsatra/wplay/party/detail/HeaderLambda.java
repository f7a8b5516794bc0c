/*
 * Holds two flags and a changed mask so a composable header-badges call can run later, with the
 * Composer and an int supplied at call time.
 */
package com.lorsatra.wplay.party.detail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class HeaderLambda implements Function2 {
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final int changed;

    /**
     * changed comes first in the constructor but is passed last of the captured values.
     */
    public HeaderLambda(int i, boolean z, boolean z2) {
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a boxed Integer, or the casts throw.
        return PartyDetailHeaderKt.headerTopBadgesContent(this.primaryFlag, this.secondaryFlag, this.changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
