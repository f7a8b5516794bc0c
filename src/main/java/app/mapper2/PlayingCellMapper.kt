/*
 * Maps a playing cell response into either the domain PlayingCell or the flat BrowseCellEntity
 * row. toDto finds the cell's content relation first, because both the content field and the
 * lastPlay value from RelationUtils.toLastPlay depend on it. toEntity only copies values and
 * converts relations, and it does not require any particular relation kind.
 */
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
 * progress and duration are read as seconds and turned into Kotlin Durations before being combined
 * with the relation and the wrapped mapping source into lastPlay. For example, progress 90 and
 * duration 3600 become 1m30s and 1h. A null compositeBadges list becomes an empty list.
 */
fun PlayingCellResponse.toDto(): PlayingCell {
    // The first ContentRelation among the converted relations is used. If there is none, an
    // Exception listing them is thrown, so no PlayingCell is returned without content.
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
        shortTitle = this.titles.short,
        duration = this.duration,
        progress = this.progress,
        thumbnailIcon = this.thumbnailIcon,
        cellBadges = this.compositeBadges?.map { it.toDto() }.orEmpty(),
        content = sourceRelation,
        lastPlay = RelationUtils.toLastPlay(
            sourceRelation,
            this.progress.toDuration(DurationUnit.SECONDS),
            this.duration.toDuration(DurationUnit.SECONDS),
            MappingSource(this.mappingSource)
        ),
    )
}

/**
 * shortTitle falls back to the original title, and a missing compositeBadges list gives an empty
 * list rather than null. order, storyGroupId and cellId go to browseCreatorId, contentId and
 * seasonId. Unused fields take null, except rank 0, adId -1 and sponsored false.
 */
internal fun PlayingCellResponse.toEntity(order: Int, storyGroupId: String? = null, cellId: String? = null) = BrowseCellEntity(
    browseCreatorId = order,
    title = this.titles.original,
    shortTitle = this.titles.short ?: this.titles.original,
    thumbnailIcon = this.thumbnailIcon,
    cellBadges = this.compositeBadges?.map { it.toDto() } ?: emptyList(),
    cellType = this.cellType,
    media = this.media?.toEntity(),
    mappingSource = this.mappingSource,
    duration = this.duration,
    progress = this.progress,
    relations = this.relations.mapNotNull { it.toDto() },
    contentId = storyGroupId,
    seasonId = cellId,
    // Fields a playing cell does not carry.
    subtitle = null, titleColor = null, subtitleColor = null, badge = null, badges = null,
    description = null, smallMedia = null, gridMedia = null, userImage = null, fallbackText = null,
    backgroundColor = null, smallImageBgColor = null, backgroundTintColor = null,
    backgroundImage = null, participantCount = null, hostId = null, hostType = null,
    hostName = null, hostImage = null, privacy = null, footerType = null, rank = 0, line1 = null,
    line2 = null, following = null, startTimeMs = null, followingsCount = null,
    serverClientTimestampDifference = null, contentTitle = null, episodeTitle = null, tags = null,
    isPartyCanceled = null, passcoded = null, isTheaterContent = null, adId = -1,
    sponsored = false, footerIcon = null, additionalText = null, altText = null,
    smallLogoImage = null, largeLogoImage = null, smallGradientColor = null,
    largeGradientColor = null, smallVideo = null, largeVideo = null, featuringId = null,
    avgRating = null,
)
