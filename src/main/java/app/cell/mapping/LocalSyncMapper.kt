/*
 * Converts a static row into a LocalSync row, copying its title, media, relation and remy fields
 * and attaching the given cell flow.
 */
package app.cell.mapping

import app.cell.Cell3
import app.cell.row2.CellRow2
import kotlinx.coroutines.flow.Flow

/**
 * The first positional argument is always 0.
 */
fun CellRow2.Static.toLocalSync(cellListFlow: Flow<List<Cell3>>): CellRow2.LocalSync =
    CellRow2.LocalSync(
        0,
        type = type,
        summary = summary,
        cellType = cellType,
        title = title,
        subtitle = subtitle,
        headerMedia = headerMedia,
        cellListFlow = cellListFlow,
        relation = relation,
        remyId = remyId,
        remyNarration = remyNarration,
        remyRowIndex = remyRowIndex,
    )
