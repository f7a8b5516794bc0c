/*
 * Holds a video cell's type, optional title and subtitle, thumbnail, badges and content relation.
 */
package app.cell

import com.lorsatra.domain.cell.entity.cell.CellThumbnail
import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.domain.cell.entity.relation.ContentRelation

/**
 * cellType comes before title in this constructor, unlike the other cells, so positional calls
 * must follow this order.
 */
data class LandScapeVideoCell(
    override val cellType: String,
    override val title: String?,
    override val thumbnail: CellThumbnail?,
    val subtitle: String?,
    val cellBadges: List<CellBadge>,
    val content: ContentRelation,
) : ThumbnailCell
