/*
 * Maps a portrait cell response into the flat BrowseCellEntity row or the domain PortraitCell. The
 * entity path copies titles, badges, media and relations without checks. The domain path picks a
 * display title and requires a content relation, throwing when none is present.
 */
package app.mapper2

import app.browse.cell.BrowseCellEntity
import com.lorsatra.domain.cell.entity.cell.PortraitCell
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.remote.model.cell.PortraitCellResponse

/**
 * shortTitle falls back to titles.original, but a missing compositeBadges list stays null here
 * rather than becoming empty. duration and progress are set to null, even though the domain mapper
 * below reads them from the same response. The other unused fields take null, except rank 0, adId
 * -1 and sponsored false.
 */
internal fun PortraitCellResponse.toBrowseCellEntity(order: Int, storyGroupId: String? = null, cellId: String? = null) = BrowseCellEntity(
    // The callers pass the row the cell belongs to and the ids of the cell's content relation.
    browseCreatorId = order,
    title = this.titles.original,
    shortTitle = this.titles.short ?: this.titles.original,
    thumbnailIcon = this.thumbnailIcon,
    cellBadges = this.compositeBadges?.map { it.toDto() },
    cellType = this.cellType,
    media = this.media?.toEntity(),
    mappingSource = this.mappingSource,
    relations = this.relations.mapNotNull { it.toDto() },
    contentId = storyGroupId,
    seasonId = cellId,
    // Fields a portrait cell does not carry.
    subtitle = null, titleColor = null, subtitleColor = null, badge = null, badges = null,
    description = null, smallMedia = null, gridMedia = null, userImage = null, fallbackText = null,
    backgroundColor = null, smallImageBgColor = null, backgroundTintColor = null, backgroundImage = null,
    participantCount = null, hostId = null, hostType = null, hostName = null, hostImage = null,
    privacy = null, duration = null, progress = null, footerType = null, rank = 0, line1 = null,
    line2 = null, following = null, startTimeMs = null, followingsCount = null,
    serverClientTimestampDifference = null, contentTitle = null, episodeTitle = null, tags = null,
    isPartyCanceled = null, passcoded = null, isTheaterContent = null, adId = -1, sponsored = false,
    footerIcon = null, additionalText = null, altText = null, smallLogoImage = null,
    largeLogoImage = null, smallGradientColor = null, largeGradientColor = null, smallVideo = null,
    largeVideo = null, featuringId = null, avgRating = null,
)

/**
 * For the title, an empty title with original "X" gives "X", and two empty values give null. The
 * content is the first ContentRelation after conversion; with none, an Exception listing the
 * converted relations is thrown. A missing compositeBadges list becomes empty, and a null subtitle
 * becomes an empty string.
 */
internal fun PortraitCellResponse.toDto(): PortraitCell{
    return PortraitCell(
        // first non-empty of the title and the original title, or null
        title = listOf(
            this.title,
            this.titles.original
        ).firstOrNull { !it.isNullOrEmpty() },
        cellType = this.cellType,
        thumbnail = this.media?.toCellThumbnail(),
        thumbnailIcon = this.thumbnailIcon,
        cellBadges = this.compositeBadges?.map { it.toDto() }.orEmpty(),
        content = this.relations
            .mapNotNull { it.toDto() }
            .find { relation -> relation is ContentRelation }
            ?.let { relation -> relation as ContentRelation }
            ?: throw Exception("relation can't found : ${this.relations
                .mapNotNull { it.toDto() }
            }"),
        subtitle = this.subtitle ?: "",
        duration = this.duration,
        progress = this.progress,
    )
}
