/*
 * Click callback that receives the Relation that was clicked and also extends ResourceMarker.
 */
package cell2;

import com.lorsatra.domain.cell.entity.relation.Relation;

import cell3.ResourceMarker;

public interface RelationClickListener extends ResourceMarker {
    void onClick(Relation relation);
}
