package app.resources7

import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.domain.cell.entity.relation.Relation

/**
 * Events raised from cell lists: a click carrying its relation plus optional row and cell info, or
 * a scroll-state change.
 */
sealed interface CellEvent {
    data class CellClickEvent(
        val cellRelation: Relation,
        val cellRowInformation: RowInformation?,
        val cellInformation: CellInformation?
    ) : CellEvent

    data class ScrollEvent(val newState: Int) : CellEvent
}
