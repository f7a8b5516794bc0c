/*
 * Converts a row response into a filter chip group row, or returns null when its cell type is
 * unknown or is not FILTER_CHIP. Each FilterChipCellResponse becomes a chip that pairs its title
 * with its first relation that maps successfully, and other cells are dropped.
 */
package theater

import app.cell.FilterChipCell
import app.cell.row2.CellRow
import app.cell.row2.CellType3
import app.cell.row2.ChipGroupRow
import app.cell.row2.FilterCellType
import app.mapper2.RelationMapper
import app.purchase.MultiModeHelper
import com.lorsatra.remote.model.RowResponse
import com.lorsatra.remote.model.cell.FilterChipCellResponse

fun RowResponse.getChipGroupRowOrNull(): CellRow? {
    val cellType = CellType3.of(this.cellType) ?: return null
    return when (cellType) {
        CellType3.FILTER_CHIP -> {
            ChipGroupRow(
                id = 0,
                type = type,
                cellType = FilterCellType.FILTER,
                currentFilter = "",
                cells = cells?.filterIsInstance<FilterChipCellResponse>()?.map { cellResponse ->
                    val title = cellResponse.title
                    val relations = cellResponse.relation?.mapNotNull { RelationMapper.toDto(it) } ?: listOf()
                    // Only the first mapped relation is used; for example, relations mapping to
                    // [null, R] give R. If the relations are absent or all map to null, this
                    // throws, and the function does not catch it.
                    val relation = relations.firstOrNull()
                        ?: throw Exception(MultiModeHelper.concatList("relation can't found : ", relations))
                    FilterChipCell(title, relation)
                } ?: listOf(),
                remyId = null,
                remyNarration = remy?.context?.toString(),
                remyRowIndex = null
            )
        }
        else -> null
    }
}
