/*
 * Runs a party page row composable again for the captured row model and click listener. invoke
 * casts its arguments to a Composer and an int, then calls partyPageRowRecompose when kind is 0
 * and partyPageRowHeaderRecompose for any other kind. The changed value captured at construction
 * goes through unchanged.
 */
package com.lorsatra.wplay.party.partypage;

import com.lorsatra.wplay.party.partypage.model.PartyPageRowModel;

import kotlin.jvm.functions.Function2;

import cell3.RelationClickListener;

public final class PartyPageRowFooterRenderer implements Function2 {
    public final int kind;
    public final PartyPageRowModel rowModel;
    public final RelationClickListener handler;
    public final int changed;

    public PartyPageRowFooterRenderer(PartyPageRowModel rowModel, RelationClickListener handler, int changed, int kind) {
        this.kind = kind;
        this.rowModel = rowModel;
        this.handler = handler;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Both casts happen before the switch, so a wrong argument type or a null Integer fails
        // the same way whatever the kind.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int intValue = (Integer) o1;
        switch (this.kind) {
            case 0:
                return PartyPageScreenKt.partyPageRowRecompose(this.rowModel, this.handler, this.changed, composer, intValue);
            default:
                return PartyPageScreenKt.partyPageRowHeaderRecompose(this.rowModel, this.handler, this.changed, composer, intValue);
        }
    }
}
