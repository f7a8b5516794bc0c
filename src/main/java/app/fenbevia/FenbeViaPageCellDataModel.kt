/*
 * Pairs an id and Cell3 content with a checked flag for one page row.
 */
package app.fenbevia

import app.cell.Cell3

data class FenbeViaPageCellDataModel(
    val id: String,
    val resumeCell: Cell3,
    val isChecked: Boolean = false,
)
