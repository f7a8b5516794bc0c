/*
 * Rows with a summary, title, subtitle, header media and relation come in two forms. Static holds
 * its cells as a list. LocalSync exposes them only through a flow that can emit new lists.
 */
package app.cell.row2

import app.cell.Cell2
import app.cell.Cell3
import app.playback3.HeaderMedia
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.cell.entity.row.Summary
import kotlinx.coroutines.flow.Flow

abstract class CellRow2 : CellRow() {
    abstract val summary: Summary?
    abstract val title: String?
    abstract val subtitle: String?
    abstract val headerMedia: HeaderMedia?
    abstract val relation: Relation?
    data class LocalSync(
            override val id: Int,
            override val type: String,
            override val summary: Summary?,
            override val cellType: CellType3,
            override val title: String?,
            override val subtitle: String?,
            override val headerMedia: HeaderMedia?,
            val cellListFlow: Flow<List<Cell3>>,
            override val relation: Relation?,
            override val remyId: String?,
            override val remyNarration: String?,
            override val remyRowIndex: Int?
    ): CellRow2() {
        // Always empty, so a LocalSync row's cells must be read by collecting cellListFlow.
        override val cells: List<Cell2>
            get() = emptyList()
    }

    /**
     * Its List<Cell3> can override the inherited List<Cell2> cells because Cell3 must be a subtype
     * of Cell2 for this to compile.
     */
    data class Static(
            override val id: Int,
            override val type: String,
            override val summary: Summary?,
            override val cellType: CellType3,
            override val title: String?,
            override val subtitle: String?,
            override val headerMedia: HeaderMedia?,
            override val cells: List<Cell3>,
            override val relation: Relation?,
            override val remyId: String?,
            override val remyNarration: String?,
            override val remyRowIndex: Int?
    ): CellRow2()
}
