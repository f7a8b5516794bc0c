/*
 * Converts a banner cell network response into either a domain BannerCell or a BrowseCellEntity
 * row for storage. Both functions pick the title the same way: titles.original first, then title,
 * then an empty string. They differ in how they treat the rest: toDto turns missing text into
 * empty strings and keeps the single relation that findRelation picks for the CONTENT and
 * STAFFMADE types, while toEntity leaves text nullable and keeps every relation whose own toDto
 * returns non-null.
 */
package app.mapper2

import app.browse.cell.BrowseCellEntity
import com.lorsatra.domain.cell.entity.cell.BannerCell
import com.lorsatra.domain.cell.entity.relation.ResponseRelationType
import com.lorsatra.remote.model.cell.BannerCellResponse

/**
 * Missing media leaves the thumbnail null. A null relations list becomes empty before findRelation
 * runs. For example, titles null and title "X" gives the title "X".
 */
fun BannerCellResponse.toDto(): BannerCell = BannerCell(
    title = titles?.original ?: title ?: "",
    cellType = cellType,
    thumbnail = media?.toCellThumbnail(),
    subtitle = subtitle ?: "",
    description = description ?: "",
    badge = badge ?: "",
    relation = relations.orEmpty().findRelation(listOf(ResponseRelationType.CONTENT, ResponseRelationType.STAFFMADE)),
    contentRelationType = type ?: ""
)

/**
 * rowIndex is stored as browseCreatorId, groupId as contentId and externalGroupId as seasonId.
 * adId is fixed at -1 and sponsored at false. shortTitle falls back to titles.original, so it is
 * null only when titles is null or both of its names are null.
 */
fun BannerCellResponse.toEntity(rowIndex: Int, groupId: String? = null, externalGroupId: String? = null): BrowseCellEntity = BrowseCellEntity(
    browseCreatorId = rowIndex,
    title = titles?.original ?: title ?: "",
    shortTitle = titles?.short ?: titles?.original,
    subtitle = subtitle,
    badge = badge,
    cellType = cellType,
    description = description,
    media = media?.toEntity(),
    relations = relations?.mapNotNull { it.toDto() } ?: listOf(),
    contentId = groupId,
    seasonId = externalGroupId,
    adId = -1,
    sponsored = false,
    // Fields a banner cell does not carry.
    titleColor = null, subtitleColor = null, badges = null, thumbnailIcon = null,
    cellBadges = null, smallMedia = null, gridMedia = null, userImage = null, fallbackText = null,
    backgroundColor = null, smallImageBgColor = null, backgroundTintColor = null,
    backgroundImage = null, participantCount = null, hostId = null, hostType = null,
    hostName = null, hostImage = null, privacy = null, mappingSource = null, duration = null,
    progress = null, footerType = null, rank = 0, line1 = null, line2 = null, following = null,
    startTimeMs = null, followingsCount = null, serverClientTimestampDifference = null,
    contentTitle = null, episodeTitle = null, tags = null, isPartyCanceled = null,
    passcoded = null, isTheaterContent = null, footerIcon = null, additionalText = null,
    altText = null, smallLogoImage = null, largeLogoImage = null, smallGradientColor = null,
    largeGradientColor = null, smallVideo = null, largeVideo = null, featuringId = null,
    avgRating = null,
)
