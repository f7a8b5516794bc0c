/*
 * Holds a titled row of cells tagged with CellType4, and the fields marked override implement
 * CellRow's members.
 */
package app.cell.row2

import app.cell.AbstractCellItem

data class TrackRow(
    override val id: Int,
    override val type: String,
    override val cellType: CellType4,
    val title: String,
    override val cells: List<AbstractCellItem>,
    override val remyId: String?,
    override val remyNarration: String?,
    override val remyRowIndex: Int?
) : CellRow()
