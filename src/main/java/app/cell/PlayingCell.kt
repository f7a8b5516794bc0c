/*
 * Read-only data holder for one cell: title, shortTitle, thumbnail and thumbnailIcon may be null,
 * while duration, progress, badges and the content and last-play relations are required.
 */
package app.cell

import com.lorsatra.domain.cell.entity.cell.CellThumbnail
import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.LastPlayRelation

data class PlayingCell(
    override val title: String?,
    override val cellType: String,
    override val thumbnail: CellThumbnail?,
    val shortTitle: String?,
    val duration: Int,
    val progress: Int,
    val thumbnailIcon: String?,
    val cellBadges: List<CellBadge>,
    val content: ContentRelation,
    val lastPlay: LastPlayRelation
) : Cell3
