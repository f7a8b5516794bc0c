/*
 * Defines the common shape of a row of cells: an id, a type string, a cell type, the cell list and
 * three optional remy values. Subclasses fix the cell and cell-type kinds.
 */
package app.cell.row2

import app.cell.Cell2

abstract class CellRow {

    abstract val type: String
    abstract val id: Int
    abstract val cellType: CellType2
    abstract val cells: List<Cell2>
    abstract val remyId: String?
    abstract val remyNarration: String?
    abstract val remyRowIndex: Int?

    // Rows match on id, type, cell type and number of cells only
    override fun equals(other: Any?): Boolean {
        if (other is CellRow) {
            // Cell contents are never compared, so two rows with id 5 whose lists each hold 3
            // different cells still match.
            if (id == other.id && type == other.type && cellType == other.cellType && cells.size == other.cells.size) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Starts from id and folds in each property with the usual multiply-by-31 step; a null
        // remy value adds 0.
        var result = id
        result = 31 * result + type.hashCode()
        result = 31 * result + cellType.hashCode()
        result = 31 * result + cells.hashCode()
        result = 31 * result + (remyId?.hashCode() ?: 0)
        result = 31 * result + (remyNarration?.hashCode() ?: 0)
        result = 31 * result + (remyRowIndex?.hashCode() ?: 0)
        return result
    }
}
