/*
 * Callback for a click on a relation. It receives the relation and the row and cell information
 * where it appears.
 */
package cell3;

import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation;
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation;
import com.lorsatra.domain.cell.entity.relation.Relation;

public interface RelationClickListener extends ResourceMarker {
    void onClick(Relation relation, RowInformation rowInformation, CellInformation cellInformation);
}
