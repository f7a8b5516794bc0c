/*
 * A static bridge that builds a PartyCellClickListenerImpl from a party cell, its action handler,
 * a source string and a callback. The result is returned as a CellClickListener.
 */
package cell3;

import com.lorsatra.domain.cell.entity.cell.PartyCell;

import cellclick.CellClickListener;

import partyaction.PartyActionHandler;

public final class PartyCellClickListenerKt {
    public static final CellClickListener _access$getPartyCellClickListener(PartyCell cell, PartyActionHandler handler, String source, kotlin.jvm.functions.Function1 callback) {
        return new PartyCellClickListenerImpl(cell, handler, source, callback);
    }
}
