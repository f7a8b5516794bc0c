/*
 * Builds a portrait cell from a content item. The cell type is fixed to "portrait", and it carries
 * no badges, icon, progress or duration.
 */
package app.mapper2

import com.lorsatra.domain.cell.entity.cell.PortraitCell
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.remote.model.ContentItem
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import java.util.Collections

/**
 * A missing contentType falls back to MOVIES before typeName is read. Title and subtitle become ""
 * when absent. The thumbnail is null when artworks or its thumbnail is missing.
 */
fun ContentItem.toPortraitCell(): PortraitCell = PortraitCell(
    title = titles?.original.orEmpty(),
    cellType = "portrait",
    thumbnail = artworks?.thumbnail?.toCellThumbnail(),
    thumbnailIcon = null,
    cellBadges = Collections.emptyList(),
    subtitle = subtitle.orEmpty(),
    content = ContentRelation(
        id = id,
        type = this.type,
        contentTypeString = (contentType ?: ContentTypeResponse.MOVIES).typeName,
        seasonId = seasonId,
    ),
    progress = null,
    duration = null,
)
