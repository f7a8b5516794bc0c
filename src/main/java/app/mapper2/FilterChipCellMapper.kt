package app.mapper2

import app.browse.cell.BrowseCellEntity
import com.lorsatra.remote.model.cell.FilterChipCellResponse

/**
 * Keeps what BrowseCellEntity.toFilterChip reads back: the title and the relations, dropping those
 * that map to null.
 */
fun FilterChipCellResponse.toEntity(position: Int): BrowseCellEntity = BrowseCellEntity(
    browseCreatorId = position,
    title = title,
    cellType = cellType,
    relations = relation.orEmpty().mapNotNull { it.toDto() },
    // Fields this cell does not carry.
    subtitle = null, shortTitle = null, titleColor = null, subtitleColor = null, badge = null,
    badges = null, thumbnailIcon = null, cellBadges = null, description = null, media = null,
    smallMedia = null, gridMedia = null, userImage = null, fallbackText = null,
    backgroundColor = null, smallImageBgColor = null, backgroundTintColor = null,
    backgroundImage = null, participantCount = null, hostId = null, hostType = null,
    hostName = null, hostImage = null, privacy = null, mappingSource = null, duration = null,
    progress = null, footerType = null, contentId = null, seasonId = null, rank = 0, line1 = null,
    line2 = null, following = null, startTimeMs = null, followingsCount = null,
    serverClientTimestampDifference = null, contentTitle = null, episodeTitle = null, tags = null,
    isPartyCanceled = null, passcoded = null, isTheaterContent = null, adId = -1,
    sponsored = false, footerIcon = null, additionalText = null, altText = null,
    smallLogoImage = null, largeLogoImage = null, smallGradientColor = null,
    largeGradientColor = null, smallVideo = null, largeVideo = null, featuringId = null,
    avgRating = null,
)
