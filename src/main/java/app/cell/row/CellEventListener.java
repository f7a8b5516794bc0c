/*
 * Callback contract for a cell in a row: one method reports a play action with a float value, the
 * other a focus change with a flag.
 */
package app.cell.row;

import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation;
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation;
import com.lorsatra.domain.cell.entity.relation.Relation;

public interface CellEventListener {
    void onPlay(RowInformation rowInformation, Relation relation, CellInformation cellInformation, String text, float value);

    void onFocus(RowInformation rowInformation, Relation relation, CellInformation cellInformation, String text, boolean focused);
}
