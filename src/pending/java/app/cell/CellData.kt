package app.cell

import com.lorsatra.domain.cell.entity.cell.CellThumbnail
import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.wplay.core.dto.aiocontent.relation.ContentMenuRelation

/** A list row cell (portrait, circle or square): one thumbnail or a grid of them, a subtitle and a badge. */
interface CellData : Cell3 {
    val subtitle: String?
    val contentRelation: Relation
    val menuRelation: ContentMenuRelation?
    val badge: CellBadge?
    val listThumbnail: List<CellThumbnail>?
}
