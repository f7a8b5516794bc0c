package app.cell.mapping

import app.cell.Cell3
import app.cell.row2.CellRow2
import kotlinx.coroutines.flow.Flow

/**
 * The first constructor argument is fixed at 0; every other field is copied from this static row,
 * and cells come from the given flow.
 */
fun CellRow2.StaticRow.toLocalSync(cellListFlow: Flow<List<Cell3>>): CellRow2.LocalRow =
    CellRow2.LocalRow(
        0,
        type = type,
        summary = summary,
        style = cellType,
        title = title,
        subtitle = subtitle,
        headerMedia = headerMedia,
        cellListFlow = cellListFlow,
        relation = relation,
        remyId = remyId,
        remyNarration = remyNarration,
        remyRowIndex = remyRowIndex,
    )
