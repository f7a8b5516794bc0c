/*
 * A row of Cell3 cells placed by a CellLayout, with an optional title, subtitle, header media and
 * relation. As a data class, it generates its own equality and hash over all eleven constructor
 * values, replacing the open ones in CellRow.
 */
package app.cell.row2

import app.cell.Cell3
import app.playback3.HeaderMedia
import com.lorsatra.domain.cell.entity.relation.Relation

data class PostRow(
    override val id: Int,
    override val type: String,
    override val cellType: CellLayout,
    val title: String?,
    val subtitle: String?,
    val headerMedia: HeaderMedia?,
    override val cells: List<Cell3>,
    val relation: Relation?,
    override val remyId: String?,
    override val remyNarration: String?,
    override val remyRowIndex: Int?
) : CellRow()
