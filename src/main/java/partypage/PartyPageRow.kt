/*
 * Describes one row by its type, layout, title and optional relation, with its cells as a flow of
 * PagingData, so each row carries its own paged stream.
 */
package partypage

import androidx.paging.PagingData
import app.cell.row2.CellLayout
import com.lorsatra.domain.cell.entity.cell.PartyCell
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.party.entity.partypage.PartyPageRowType
import kotlinx.coroutines.flow.Flow

public data class PartyPageRow(
    val type: PartyPageRowType,
    val cellType: CellLayout,
    val title: String,
    val cells: Flow<PagingData<PartyCell>>,
    val relation: Relation?,
)
