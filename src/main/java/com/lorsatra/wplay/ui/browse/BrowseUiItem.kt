package com.lorsatra.wplay.ui.browse

import app.cell.row2.CellRow

/**
 * One item of the browse page's paged list, as BrowseViewModel emits it and the browse adapter
 * binds it: a row of cells.
 */
sealed class BrowseUiItem {
    data class Row(val row: CellRow) : BrowseUiItem()
}
