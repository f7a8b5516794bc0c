/*
 * Pairs an optional summary with a flow that emits whole lists of page rows.
 */
package partypage

import com.lorsatra.domain.cell.entity.row.Summary
import kotlinx.coroutines.flow.Flow

public data class PartyPageData(
    val summary: Summary?,
    val rows: Flow<List<PartyPageRow>>,
)
