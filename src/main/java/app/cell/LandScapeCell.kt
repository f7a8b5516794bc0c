/*
 * Pairs a nullable thumbnail with a content relation and a badge list.
 */
package app.cell

import com.lorsatra.domain.cell.entity.cell.CellThumbnail
import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.domain.cell.entity.relation.ContentRelation

/**
 * relation is typed ContentRelation here, not the Relation used by HomeLargeCell and
 * JumboTronCell.
 */
data class LandScapeCell(
    override val title: String,
    override val cellType: String,
    override val thumbnail: CellThumbnail?,
    val relation: ContentRelation,
    val cellBadges: List<CellBadge>,
) : ThumbnailCell
