/*
 * Turns a focus callback into a named function type that passes the relation, cell information,
 * optional featuring id and content flag through unchanged, with no logic of its own.
 */
package app.cell.row

import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.domain.cell.entity.relation.Relation

class CellFocusForwarder(
    private val onCellFocus: (Relation, CellInformation, String?, Boolean) -> Unit,
) : (Relation, CellInformation, String?, Boolean) -> Unit {
    override fun invoke(
        relation: Relation,
        cellInformation: CellInformation,
        primaryFeaturingId: String?,
        hasSmuraiContent: Boolean,
    ) {
        onCellFocus(relation, cellInformation, primaryFeaturingId, hasSmuraiContent)
    }
}
