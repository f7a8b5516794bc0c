/*
 * Pairs a title with square list cells; construction throws IllegalArgumentException if the cell
 * list is empty.
 */
package app.contentdetail2

import app.cell.SquareListCell

data class PopularListCells(
	val title: String,
	val squareCellList: List<SquareListCell>,
) {
	init {
		require(squareCellList.isNotEmpty())
	}
}
