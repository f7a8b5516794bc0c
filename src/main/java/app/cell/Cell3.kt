package app.cell

import com.lorsatra.domain.cell.entity.cell.CellThumbnail

/**
 * A row cell with a title, the server cell type and an optional thumbnail: the playing, rank,
 * square list, tag and party cells. Being a Cell2, a List<Cell3> can stand as a row's cells.
 */
interface Cell3 : Cell2 {
    val title: String?
    val cellType: String
    val thumbnail: CellThumbnail?
}
