/*
 * Bundles the listener, row information, cell and position captured for one item, so that a
 * clicked Relation can be routed to the matching row's onRelationClick helper. invoke casts its
 * argument to Relation before it looks at kind, so a non-Relation argument throws
 * ClassCastException whatever the kind.
 */
package com.lorsatra.wplay.party.partypage;

import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation;
import com.lorsatra.domain.cell.entity.relation.Relation;
import com.lorsatra.wplay.party.partypage.model.PartyPageCell;

import kotlin.jvm.functions.Function1;

import cell3.RelationClickListener;

// Forwards a relation click to the row selected by kind.
public final class PartyPageCellRowRenderer implements Function1 {
    public final int kind;
    public final RelationClickListener handler;
    public final RowInformation rowInformation;
    public final PartyPageCell cell;
    /**
     * Not read here; it goes unchanged, with the cell, to whichever click helper runs.
     */
    public final int position;

    public PartyPageCellRowRenderer(RelationClickListener handler, RowInformation rowInformation, PartyPageCell cell, int position, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.rowInformation = rowInformation;
        this.cell = cell;
        this.position = position;
    }

    @Override
    public final Object invoke(Object o) {
        Relation relation = (Relation) o;
        switch (this.kind) {
            case 0:
                return PartyPageScreenKt$FollowingPartyRow$1$1$1.onRelationClick(this.handler, this.rowInformation, this.cell, this.position, relation);
            case 1:
                return PartyPageScreenKt$OpenPartyRow$1$1$1.onRelationClick(this.handler, this.rowInformation, this.cell, this.position, relation);
            case 2:
                return PartyPageScreenKt$ReservePartyRow$1$1$1.onRelationClick(this.handler, this.rowInformation, this.cell, this.position, relation);
            // Any kind other than 0, 1 or 2 sends the click to the special-party row's helper.
            default:
                return PartyPageScreenKt$SpecialPartyRow$1$1$1.onRelationClick(this.handler, this.rowInformation, this.cell, this.position, relation);
        }
    }
}
