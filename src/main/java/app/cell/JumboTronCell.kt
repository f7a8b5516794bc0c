/*
 * Bundles landscape media, an optional title logo, a fallback title, a description, a relation and
 * a badge list with the thumbnail-cell fields it overrides.
 */
package app.cell

import com.lorsatra.domain.cell.entity.cell.CellThumbnail
import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.share.entity.TitleLogo
import com.lorsatra.wplay.core.dto.aiocontent.Media

/**
 * Only thumbnail and titleLogo may be null; the generated equals compares every field, including
 * each badge in cellBadges.
 */
data class JumboTronCell(
    override val title: String,
    override val cellType: String,
    override val thumbnail: CellThumbnail?,
    val landscapeMedia: Media,
    val titleLogo: TitleLogo?,
    val fallbackTitle: String,
    val description: String,
    val relation: Relation,
    val cellBadges: List<CellBadge>,
) : ThumbnailCell
