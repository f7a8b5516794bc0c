package app.mapper2

import app.browse.cell.BrowseCellEntity
import app.cell.PlayingCell
import app.cell.mapping.RelationUtils
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.remote.model.cell.PlayingCellResponse
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The first ContentRelation is required. Without one, the cell is rejected with an exception
 * before anything else is built.
 */
fun PlayingCellResponse.toDto(): PlayingCell {
    val sourceRelation = this.relations
        .mapNotNull { it.toDto() }
        .find { it is ContentRelation }
        ?.let { it as ContentRelation }
        ?: throw Exception("relation can't found : ${this.relations
            .mapNotNull { it.toDto() }
        }")

    return PlayingCell(
        title = this.titles.original,
        cellType = this.cellType,
        thumbnail = this.media?.toCellThumbnail(),
        thumbnailIcon = this.titles.short,
        duration = this.duration,
        progress = this.progress,
        logoThumbnail = this.thumbnailIcon,
        compositeBadges = this.compositeBadges?.map { it.toDto() }.orEmpty(),
        sourceRelation = sourceRelation,
        lastPlayRelation = RelationUtils.toLastPlay(
            sourceRelation,
            this.progress.toDuration(DurationUnit.SECONDS),
            this.duration.toDuration(DurationUnit.SECONDS),
            MappingSource(this.mappingSource)
        ),
    )
}

/**
 * A missing badge list becomes empty here, while the portrait entity mapping keeps it null.
 */
internal fun PlayingCellResponse.toEntity(order: Int, storyGroupId: String? = null, cellId: String? = null) = BrowseCellEntity(
    order = order,
    title = this.titles.original,
    shortTitle = this.titles.short ?: this.titles.original,
    thumbnailIcon = this.thumbnailIcon,
    compositeBadges = this.compositeBadges?.map { it.toDto() } ?: emptyList(),
    cellType = this.cellType,
    media = this.media?.toEntity(),
    mappingSource = this.mappingSource,
    duration = this.duration,
    progress = this.progress,
    relations = this.relations.mapNotNull { it.toDto() },
    storyGroupId = storyGroupId,
    id = cellId,
)
