/*
 * Converts a landscape cell from the remote response into the flat BrowseCellEntity row that every
 * cell kind shares. Landscape values are copied across, while nested badges, media and relations
 * go through their own converters. Every field the landscape layout does not use gets null or a
 * fixed default.
 */
package app.mapper2

import app.browse.cell.BrowseCellEntity
import com.lorsatra.remote.model.cell.LandscapeCellResponse

/**
 * order becomes browseCreatorId, and storyGroupId and cellId are stored as contentId and seasonId.
 * A null compositeBadges or relations list becomes an empty list, and relations whose toDto gives
 * null are dropped. media stays null when it is absent. The unused fields take null, except rank
 * 0, adId -1 and sponsored false.
 */
fun LandscapeCellResponse.toEntity(order: Int, storyGroupId: String? = null, cellId: String? = null): BrowseCellEntity {
    return BrowseCellEntity(
        browseCreatorId = order,
        title = title,
        subtitle = subtitle,
        badge = badge,
        cellBadges = this.compositeBadges.orEmpty().map { compositeBadgeResponse -> compositeBadgeResponse.toDto() },
        cellType = cellType,
        media = media?.toEntity(),
        relations = this.relations.orEmpty().mapNotNull { it.toDto() },
        contentId = storyGroupId,
        seasonId = cellId,
        // Fields a landscape cell does not carry.
        shortTitle = null, titleColor = null, subtitleColor = null, badges = null,
        thumbnailIcon = null, description = null, smallMedia = null, gridMedia = null,
        userImage = null, fallbackText = null, backgroundColor = null, smallImageBgColor = null,
        backgroundTintColor = null, backgroundImage = null, participantCount = null, hostId = null,
        hostType = null, hostName = null, hostImage = null, privacy = null, mappingSource = null,
        duration = null, progress = null, footerType = null, rank = 0, line1 = null, line2 = null,
        following = null, startTimeMs = null, followingsCount = null,
        serverClientTimestampDifference = null, contentTitle = null, episodeTitle = null,
        tags = null, isPartyCanceled = null, passcoded = null, isTheaterContent = null, adId = -1,
        sponsored = false, footerIcon = null, additionalText = null, altText = null,
        smallLogoImage = null, largeLogoImage = null, smallGradientColor = null,
        largeGradientColor = null, smallVideo = null, largeVideo = null, featuringId = null,
        avgRating = null,
    )
}
