/*
 * A row of filter chip cells that also carries the current filter string. Its remy values default
 * to null, and as a data class it compares all eight values.
 */
package app.cell.row2

import app.cell.FilterChipCell

data class ChipGroupRow(
    override val id: Int,
    override val type: String,
    override val cellType: FilterCellType,
    val currentFilter: String,
    override val cells: List<FilterChipCell>,
    override val remyId: String? = null,
    override val remyNarration: String? = null,
    override val remyRowIndex: Int? = null,
) : CellRow()
