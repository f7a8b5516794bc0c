/*
 * A single Function1 class that acts as four lambdas. The constructor captures the paging items, a
 * relation click listener and row information. invoke passes these, together with its one
 * argument, to one of four PartyPageScreenKt item builders. The kind fixed at construction picks
 * the builder, so a caller must pair each kind with an argument of the scope type its branch casts
 * to.
 */
package com.lorsatra.wplay.party.partypage;

import H.E_2;

import I.K_2;

import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation;

import kotlin.jvm.functions.Function1;

import cell3.RelationClickListener;

import androidx.paging.compose.LazyPagingItems;

// kind selects which row's item content is built.
public final class PartyPageCellActionHandler implements Function1 {
    /**
     * 0 is the following row, 1 the open row and 2 the reserve row; any other value, including a
     * negative one, falls to the special-row branch.
     */
    public final int kind;
    public final LazyPagingItems cell;
    public final RelationClickListener handler;
    public final RowInformation rowInformation;

    public PartyPageCellActionHandler(LazyPagingItems cell, RelationClickListener handler, RowInformation rowInformation, int kind) {
        this.kind = kind;
        this.cell = cell;
        this.handler = handler;
        this.rowInformation = rowInformation;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                {
                    E_2 scope = (E_2) o;
                    return PartyPageScreenKt.followingPartyRowItems(this.cell, this.handler, this.rowInformation, scope);
                }
            case 1:
                {
                    E_2 scope = (E_2) o;
                    return PartyPageScreenKt.openPartyRowItems(this.cell, this.handler, this.rowInformation, scope);
                }
            case 2:
                {
                    E_2 scope = (E_2) o;
                    return PartyPageScreenKt.reservePartyRowItems(this.cell, this.handler, this.rowInformation, scope);
                }
            // Unlike the first three branches, this one casts its argument to K_2, so passing an
            // E_2 object with a kind outside 0 to 2 throws ClassCastException.
            default:
                {
                    K_2 scope = (K_2) o;
                    return PartyPageScreenKt.specialPartyRowItems(this.cell, this.handler, this.rowInformation, scope);
                }
        }
    }
}
