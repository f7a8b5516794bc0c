package app.theater;

import app.cell.Cell2;

import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation;
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation;
import com.lorsatra.domain.cell.entity.relation.Relation;

/**
 * There are two click callbacks; the second one also receives the cell that was clicked.
 */
public interface CellClickListener {
    public void onClick(Relation relation, RowInformation rowInformation, CellInformation cellInformation);

    public void onClick(Cell2 cell, Relation relation, RowInformation rowInformation, CellInformation cellInformation);

    /**
     * The row's "show all" button (the party row); listeners whose screen opens a row's full list
     * override this, the others ignore the click.
     */
    default void onShowAllClick(RowInformation rowInformation) {
    }
}
