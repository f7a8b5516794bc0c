/*
 * Turns an event banner response, which carries single image URLs rather than sized images, into a
 * domain EventBannerCell or a BrowseCellEntity row. imageUrl is copied into all seven size slots
 * of the main image, and smallImageUrl into all seven slots of the small image, so whichever size
 * a consumer asks for it gets the same URL. actionUrl becomes the only relation, an
 * ActionUrlRelation with type "url". Both functions carry the response id as adId and pass the
 * sponsored flag through.
 */
package app.mapper2

import app.browse.cell.BrowseCellEntity
import app.browse.cell.MediaEntity
import com.lorsatra.domain.cell.entity.cell.CellThumbnail
import com.lorsatra.domain.cell.entity.cell.EventBannerCell
import com.lorsatra.domain.cell.entity.relation.ActionUrlRelation
import com.lorsatra.domain.share.entity.CellPropertyColors
import com.lorsatra.remote.model.cell.EventBannerCellResponse
import com.lorsatra.wplay.core.dto.aiocontent.Media

/**
 * Every nullable text becomes "" here. A missing imageUrl therefore yields a thumbnail whose slots
 * all hold "", not a null thumbnail. cellType is read from the response's type, and the same value
 * picks the EventBannerType. A null type therefore reaches both cellType and EventBannerType.find
 * as "".
 */
fun EventBannerCellResponse.toDto(): EventBannerCell {
    // The four colors are grouped into CellPropertyColors, and each missing one defaults to "".
    return EventBannerCell(
        title = title ?: "",
        subtitle = subtitle ?: "",
        cellType = type ?: "",
        thumbnail = CellThumbnail(
            small = imageUrl ?: "",
            medium = imageUrl ?: "",
            large = imageUrl ?: "",
            xlarge = imageUrl ?: "",
            fullhd = imageUrl ?: "",
            original = imageUrl ?: "",
            tizenPreview = imageUrl ?: ""
        ),
        adId = id,
        smallMedia = Media.of(
            Media.MediaModel(
                small = smallImageUrl ?: "",
                medium = smallImageUrl ?: "",
                large = smallImageUrl ?: "",
                xlarge = smallImageUrl ?: "",
                fullhd = smallImageUrl ?: "",
                original = smallImageUrl ?: "",
                tizenPreview = smallImageUrl ?: ""
            )
        ),
        relation = ActionUrlRelation(
            urlPath = actionUrl ?: "",
            type = "url"
        ),
        cellPropertyColors = CellPropertyColors(
            background = backgroundColor ?: "",
            smallImageBackground = smallImageBgColor ?: "",
            titleColor = titleColor ?: "",
            subtitleColor = subtitleColor ?: ""
        ),
        type = EventBannerCell.EventBannerType.find(type ?: ""),
        isSponsored = sponsored
    )
}

/**
 * Unlike toDto, cellType comes from the response's cellType field rather than type. Title,
 * subtitle and colors stay nullable. media and smallMedia are always built, holding "" in each
 * slot when the URL is missing. browseCreatorId is passed through, groupId is stored as contentId
 * and externalGroupId as seasonId.
 */
fun EventBannerCellResponse.toEntity(browseCreatorId: Int, groupId: String? = null, externalGroupId: String? = null): BrowseCellEntity = BrowseCellEntity(
    browseCreatorId = browseCreatorId,
    title = title,
    subtitle = subtitle,
    titleColor = titleColor,
    subtitleColor = subtitleColor,
    cellType = cellType,
    media = MediaEntity(
        small = imageUrl ?: "",
        medium = imageUrl ?: "",
        large = imageUrl ?: "",
        xlarge = imageUrl ?: "",
        fullhd = imageUrl ?: "",
        original = imageUrl ?: "",
        tizenPreview = imageUrl ?: ""
    ),
    smallMedia = MediaEntity(
        small = smallImageUrl ?: "",
        medium = smallImageUrl ?: "",
        large = smallImageUrl ?: "",
        xlarge = smallImageUrl ?: "",
        fullhd = smallImageUrl ?: "",
        original = smallImageUrl ?: "",
        tizenPreview = smallImageUrl ?: ""
    ),
    relations = listOf(
        ActionUrlRelation(
            type = "url",
            urlPath = actionUrl ?: ""
        )
    ),
    backgroundColor = backgroundColor,
    smallImageBgColor = smallImageBgColor,
    contentId = groupId,
    seasonId = externalGroupId,
    adId = id,
    sponsored = sponsored,
    // Fields an event banner does not carry.
    shortTitle = null, badge = null, badges = null, thumbnailIcon = null, cellBadges = null,
    description = null, gridMedia = null, userImage = null, fallbackText = null,
    backgroundTintColor = null, backgroundImage = null, participantCount = null, hostId = null,
    hostType = null, hostName = null, hostImage = null, privacy = null, mappingSource = null,
    duration = null, progress = null, footerType = null, rank = 0, line1 = null, line2 = null,
    following = null, startTimeMs = null, followingsCount = null,
    serverClientTimestampDifference = null, contentTitle = null, episodeTitle = null, tags = null,
    isPartyCanceled = null, passcoded = null, isTheaterContent = null, footerIcon = null,
    additionalText = null, altText = null, smallLogoImage = null, largeLogoImage = null,
    smallGradientColor = null, largeGradientColor = null, smallVideo = null, largeVideo = null,
    featuringId = null, avgRating = null,
)
