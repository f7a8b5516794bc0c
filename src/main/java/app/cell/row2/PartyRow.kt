/*
 * A row of Cell3 cells placed by a CellLayout, with an optional title, summary and relation. None
 * of its ten constructor values has a default, so all must be given.
 */
package app.cell.row2

import app.cell.Cell3
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.cell.entity.row.Summary

data class PartyRow(
	override val id: Int,
	override val type: String,
	override val cellType: CellLayout,
	val title: String?,
	val summary: Summary?,
	override val cells: List<Cell3>,
	val relation: Relation?,
	override val remyId: String?,
	override val remyNarration: String?,
	override val remyRowIndex: Int?
) : CellRow()
