package app.mapper2

import app.cell.HomeLargeCell
import app.cell.LandScapeCell
import app.cell.RankCell
import app.cell.TagLandScapeCell
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.remote.model.cell.HomeLargeCellResponse
import com.lorsatra.remote.model.cell.LandscapeCellResponse
import com.lorsatra.remote.model.cell.LandscapeRankCellResponse
import com.lorsatra.remote.model.cell.TitledLandscapeCellResponse

/**
 * The first relation that maps to a ContentRelation; a cell without one throws, as the post cells'
 * content lookups do.
 */
private fun List<Relation>.contentRelation(): ContentRelation =
    firstOrNull { it is ContentRelation } as? ContentRelation
        ?: throw Exception("relation can't found : $this")

/**
 * Missing texts become empty strings; the badges are the composite badges, empty when absent.
 */
fun LandscapeCellResponse.toDto(): LandScapeCell = LandScapeCell(
    title = title.orEmpty(),
    cellType = cellType,
    thumbnail = media?.toCellThumbnail(),
    relation = relations.orEmpty().mapNotNull { it.toDto() }.contentRelation(),
    cellBadges = compositeBadges?.map { it.toDto() }.orEmpty(),
)

/**
 * The relation is the first one that maps at all, whatever its kind; none throws.
 */
fun HomeLargeCellResponse.toDto(): HomeLargeCell {
    val mapped = relations.orEmpty().mapNotNull { it.toDto() }
    return HomeLargeCell(
        title = title.orEmpty(),
        cellType = cellType,
        thumbnail = media?.toCellThumbnail(),
        subtitle = subtitle.orEmpty(),
        description = description.orEmpty(),
        badge = badge.orEmpty(),
        relation = mapped.firstOrNull() ?: throw Exception("relation can't found : $mapped"),
    )
}

/**
 * The title is the original title; a missing rank counts as 0. The response has no subtitle or
 * thumbnail icon.
 */
fun LandscapeRankCellResponse.toDto(): RankCell = RankCell(
    title = titles?.original,
    cellType = cellType,
    thumbnail = media?.toCellThumbnail(),
    subtitle = null,
    rank = rank ?: 0,
    thumbnailIcon = null,
    content = relations.orEmpty().mapNotNull { it.toDto() }.contentRelation(),
    cellBadges = compositeBadges?.map { it.toDto() }.orEmpty(),
)

/**
 * The title is the original title, empty when absent, with the subtitle beside it.
 */
fun TitledLandscapeCellResponse.toDto(): TagLandScapeCell = TagLandScapeCell(
    title = titles?.original.orEmpty(),
    cellType = cellType,
    thumbnail = media?.toCellThumbnail(),
    subtitle = subtitle.orEmpty(),
    relation = relations.orEmpty().mapNotNull { it.toDto() }.contentRelation(),
)

/**
 * Named entry point to the landscape cell mappings above, for callers that write
 * LandscapeCellMapper.toDto(response), as PortraitCellMapper does.
 */
object LandscapeCellMapper {
    @JvmStatic
    fun toDto(response: LandscapeCellResponse): LandScapeCell = response.toDto()

    @JvmStatic
    fun toDto(response: HomeLargeCellResponse): HomeLargeCell = response.toDto()

    @JvmStatic
    fun toDto(response: LandscapeRankCellResponse): RankCell = response.toDto()

    @JvmStatic
    fun toDto(response: TitledLandscapeCellResponse): TagLandScapeCell = response.toDto()
}
