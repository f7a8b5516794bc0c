/*
 * The constructor used fixes which branch invoke takes, because the two constructors differ only
 * in parameter order. (handler, rowModel) sets kind 0 and (rowModel, handler) sets kind 1. The
 * argument is then cast to View or MaltSectionHeader and passed with the captured model and
 * listener to a PartyPageScreenKt helper.
 */
package com.lorsatra.wplay.party.partypage;

import android.view.View;

import com.lorsatra.malt_android.component.header.MaltSectionHeader;
import com.lorsatra.wplay.party.partypage.model.PartyPageRowModel;

import kotlin.jvm.functions.Function1;

import cell3.RelationClickListener;

// kind 0 handles a row view, kind 1 the section header.
public final class PartyPageRowActionHandler implements Function1 {
    public final int kind;
    public final PartyPageRowModel rowModel;
    public final RelationClickListener handler;

    /**
     * Swapping the order of the two arguments calls the other constructor and gives kind 1, so a
     * call site must keep this order to get view handling.
     */
    public PartyPageRowActionHandler(RelationClickListener handler, PartyPageRowModel rowModel) {
        this.kind = 0;
        this.handler = handler;
        this.rowModel = rowModel;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                {
                    View view = (View) o;
                    return PartyPageScreenKt.handleRowView(this.handler, this.rowModel, view);
                }
            default:
                {
                    MaltSectionHeader header = (MaltSectionHeader) o;
                    // The header helper takes the row model before the listener, the reverse of
                    // handleRowView.
                    return PartyPageScreenKt.handleSectionHeader(this.rowModel, this.handler, header);
                }
        }
    }

    public PartyPageRowActionHandler(PartyPageRowModel rowModel, RelationClickListener handler) {
        this.kind = 1;
        this.rowModel = rowModel;
        this.handler = handler;
    }
}
