/*
 * Builds CellRow lists from server rows, keeping only known cell types with a parseable layout,
 * and converts remy data into a Remy value.
 */
package app.mapper2

import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.remote.model.RowResponse
import com.lorsatra.wplay.core.dto.Remy
import com.lorsatra.remote.model.RemyResponse
import app.mapper.isKnownCellType
import app.cell.Cell3
import app.cell.row2.CellLayout
import app.cell.row2.CellRow
import app.cell.row2.PostRow

fun List<RowResponse>.toDto(): List<CellRow> {
    return filter { it.isKnownCellType }.mapIndexedNotNull { index, item ->
        val cellLayout = CellLayout.stringTo(item.cellType) ?: return@mapIndexedNotNull null
        // Cells not mapping to Cell3 are skipped; relations keep the first non-null mapping, and a
        // non-empty list with none throws.
        PostRow(
            id = index,
            type = item.type,
            cellType = cellLayout,
            title = item.title,
            subtitle = item.subtitle,
            headerMedia = item.headerImage?.toDto(),
            cells = item.cells?.mapNotNull { toDto(it, cellLayout) as? Cell3 } ?: emptyList(),
            relation = item.relations?.takeIf { it.isNotEmpty() }?.let { relations ->
                relations.mapNotNull { it.toDto() }.let { mapped ->
                    mapped.firstOrNull { it is Relation } ?: throw Exception("relation can't found : $mapped")
                }
            },
            remyId = item.remy?.responseId,
            remyNarration = item.remy?.context?.toString(),
            remyRowIndex = item.remy?.rowIndex
        )
    }
}

fun RemyResponse.toDto(): Remy {
    return Remy(
        remyId = this.responseId ?: "",
        rowIndex = this.rowIndex,
        context = this.context.toString()
    )
}
