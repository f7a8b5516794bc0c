/*
 * Adds a second callback, for a relation's action, on top of the plain relation click. Both
 * callbacks receive the relation along with its row and cell information.
 */
package cell3;

import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation;
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation;
import com.lorsatra.domain.cell.entity.relation.Relation;

public interface RelationActionListener extends RelationClickListener {
    @Override
    void onClick(Relation relation, RowInformation rowInformation, CellInformation cellInformation);

    void onClickRelationAction(Relation relation, RowInformation rowInformation, CellInformation cellInformation);
}
