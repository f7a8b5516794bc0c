/*
 * Merges the RelationClickListener interfaces of cell2 and cell3 into one type, so a single
 * listener handles both clicks that carry row and cell information and clicks that carry the
 * relation alone.
 */
package app.browse;

import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation;
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation;
import com.lorsatra.domain.cell.entity.relation.Relation;

public interface RelationClickListener extends cell2.RelationClickListener, cell3.RelationClickListener {
    @Override
    void onClick(Relation relation, RowInformation rowInformation, CellInformation cellInformation);
    @Override
    void onClick(Relation relation);
}
