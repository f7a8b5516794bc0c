/*
 * An epic cell that adds a tag string to optional media, badges and a content relation.
 */
package theater2

import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.wplay.core.dto.aiocontent.Media

data class TheaterEpicTagCell(
    override val cellType: TheaterCell.EpicCell.EpicCellType,
    val tag: String,
    override val media: Media?,
    override val badges: List<CellBadge>,
    override val relation: ContentRelation
) : TheaterCell.EpicCell {
    /**
     * Computed from relation on each read, so it never diverges from relation.id.
     */
    override val id: String get() = relation.id
}
