/*
 * A Function2 that takes a Compose Composer and an Integer, the shape Compose uses to run a
 * composable again. It replays the call to one of four PartyPageScreenKt recompose helpers with
 * the paging items, row information and click listener it captured. The changed value stored at
 * construction goes along unchanged beside the int that each invoke supplies.
 */
package com.lorsatra.wplay.party.partypage;

import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation;

import kotlin.jvm.functions.Function2;

import cell3.RelationClickListener;

import androidx.paging.compose.LazyPagingItems;

// Recomposes one of the party rows; kind selects which.
public final class PartyPageRowContentRenderer implements Function2 {
    public final int kind;
    public final LazyPagingItems cell;
    public final RowInformation rowInformation;
    public final RelationClickListener handler;
    /**
     * This value comes from the original call and every recompose receives it as is, while the
     * second int comes new from each invoke.
     */
    public final int changed;

    public PartyPageRowContentRenderer(LazyPagingItems cell, RowInformation rowInformation, RelationClickListener handler, int changed, int kind) {
        this.kind = kind;
        this.cell = cell;
        this.rowInformation = rowInformation;
        this.handler = handler;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    // Unboxing throws NullPointerException if the second argument is null. The
                    // same cast-and-unbox pattern repeats in every branch.
                    int intValue = (Integer) o1;
                    return PartyPageScreenKt.followingPartyRowRecompose(this.cell, this.rowInformation, this.handler, this.changed, composer, intValue);
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int intValue = (Integer) o1;
                    return PartyPageScreenKt.openPartyRowRecompose(this.cell, this.rowInformation, this.handler, this.changed, composer, intValue);
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int intValue = (Integer) o1;
                    return PartyPageScreenKt.reservePartyRowRecompose(this.cell, this.rowInformation, this.handler, this.changed, composer, intValue);
                }
            // Every kind other than 0, 1 and 2 lands here and recomposes the special-party row.
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int intValue = (Integer) o1;
                    return PartyPageScreenKt.specialPartyRowRecompose(this.cell, this.rowInformation, this.handler, this.changed, composer, intValue);
                }
        }
    }
}
