/*
 * A single-member filter cell type; stringTo maps only "filter_chip" to it, otherwise null.
 */
package app.cell.row2

enum class FilterCellType : CellType2 {

	FILTER;

	companion object {
		fun stringTo(string: String): FilterCellType? = when (string) {
			"filter_chip" -> FILTER
			else -> null
		}
	}
}
