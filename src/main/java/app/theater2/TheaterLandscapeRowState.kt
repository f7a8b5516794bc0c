package app.theater2

import theater2.TheaterCell
import theater2.TypeNamed

/**
 * Rows hold only EpicCell entries; type, id and cellType come from CellInfo.
 */
data class TheaterLandscapeRowState(
    override val type: String,
    override val id: String,
    override val cellType: TypeNamed,
    val title: String,
    val cells: List<TheaterCell.EpicCell>,
    val nextUrl: String?,
) : CellInfo
