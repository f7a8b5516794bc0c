package app.mapper2

import app.browse.cell.BrowseCellEntity
import com.lorsatra.remote.model.cell.LandscapeCellResponse

/**
 * A missing badge or relation list becomes an empty list here, and relations whose toDto() gives
 * null are dropped. The order, story group and cell id are passed through unchanged.
 */
fun LandscapeCellResponse.toEntity(order: Int, storyGroupId: String? = null, cellId: String? = null): BrowseCellEntity {
    return BrowseCellEntity(
        order = order,
        title = title,
        subtitle = subtitle,
        badge = badge,
        compositeBadges = this.compositeBadges.orEmpty().map { compositeBadgeResponse -> compositeBadgeResponse.toDto() },
        cellType = cellType,
        media = media?.toEntity(),
        relations = this.relations.orEmpty().mapNotNull { it.toDto() },
        storyGroupId = storyGroupId,
        id = cellId,
    )
}
