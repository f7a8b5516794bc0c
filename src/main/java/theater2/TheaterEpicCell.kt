/*
 * Epic cell for a single content item, whose relation is a ContentRelation.
 */
package theater2

import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.wplay.core.dto.aiocontent.Media

data class TheaterEpicCell(
    override val cellType: TheaterCell.EpicCell.EpicCellType,
    val title: String,
    override val media: Media?,
    override val badges: List<CellBadge>,
    override val relation: ContentRelation
) : TheaterCell.EpicCell {
    /**
     * Read from the relation on each access, so it always matches relation.id.
     */
    override val id: String
        get() = relation.id
}
