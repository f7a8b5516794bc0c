/*
 * Read-only data holder for one cell carrying an Int rank, implementing Cell3's title, cellType
 * and thumbnail; subtitle and thumbnailIcon may be null.
 */
package app.cell

import com.lorsatra.domain.cell.entity.cell.CellThumbnail
import com.lorsatra.domain.cell.entity.data.CellBadge
import com.lorsatra.domain.cell.entity.relation.ContentRelation

data class RankCell(
    override val title: String?,
    override val cellType: String,
    override val thumbnail: CellThumbnail?,
    val subtitle: String?,
    val rank: Int,
    val thumbnailIcon: String?,
    val content: ContentRelation,
    val cellBadges: List<CellBadge>

) : Cell3
