/*
 * Captures a Modifier, a row type and two int values so that the empty view of a party page row
 * can be drawn again from a (Composer, Integer) call. Kind 0 calls invokePartyPageRowEmptyView and
 * every other kind calls invokePartyPageRowEmptyViewUpdate, both with the same captured values in
 * the same order.
 */
package com.lorsatra.wplay.party.partypage.ui.loadstate;

import androidx.compose.ui.Modifier;

import com.lorsatra.domain.party.entity.partypage.PartyPageRowType;

import kotlin.jvm.functions.Function2;

public final class PartyPageRowEmptyViewRenderer implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final PartyPageRowType rowType;
    public final int changed;
    /**
     * This class never reads defaults or changed itself; it passes both unchanged to whichever
     * helper runs.
     */
    public final int defaults;

    public PartyPageRowEmptyViewRenderer(Modifier modifier, PartyPageRowType rowType, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.rowType = rowType;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    // A null second argument makes this unboxing throw NullPointerException; the
                    // default branch below behaves the same way.
                    int intValue = (Integer) o1;
                    return PartyPageRowEmptyViewKt.invokePartyPageRowEmptyView(this.modifier, this.rowType, this.changed, this.defaults, composer, intValue);
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int intValue = (Integer) o1;
                    return PartyPageRowEmptyViewKt.invokePartyPageRowEmptyViewUpdate(this.modifier, this.rowType, this.changed, this.defaults, composer, intValue);
                }
        }
    }
}
