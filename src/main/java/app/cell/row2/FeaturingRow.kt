/*
 * A row of featuring cells with an optional title and relation. No parameter has a default, so
 * every value, null ones included, must be passed.
 */
package app.cell.row2

import app.cell.FeaturingCell
import com.lorsatra.domain.cell.entity.relation.Relation

data class FeaturingRow(
	override val id: Int,
	override val type: String,
	override val cellType: CellType2,
	override val cells: List<FeaturingCell>,
	override val remyId: String?,
	val title: String?,
	val relation: Relation?,
	override val remyNarration: String?,
	override val remyRowIndex: Int?
) : CellRow()
