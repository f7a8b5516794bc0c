package com.lorsatra.wplay.ui.browse.cell

import app.cell.Cell2
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation

/**
 * A track cell holder that binds a cell with the row it sits in and its index in that row.
 */
interface TrackCellBinder {
    fun bind(cell: Cell2, rowInformation: RowInformation, index: Int)
}
