/*
 * An epic cell that adds a title to optional media, badges and a content relation.
 */
package theater2

import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.wplay.core.dto.aiocontent.Media

data class TheaterEpicRankCell(
    override val cellType: TheaterCell.EpicCell.EpicCellType,
    val title: String,
    override val media: Media?,
    override val badges: List<CellBadge>,
    override val relation: ContentRelation
) : TheaterCell.EpicCell {
    /**
     * Computed on every read, not stored, so id always equals relation.id and is left out of
     * data-class equality.
     */
    override val id: String get() = relation.id
}
