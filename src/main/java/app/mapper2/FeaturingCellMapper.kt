package app.mapper2

import app.browse.cell.BrowseCellEntity
import app.cell.FeaturingCell
import com.lorsatra.remote.model.cell.FeaturingCellResponse

/**
 * The large media is the cell's thumbnail; each featuring media takes its size's video, picture,
 * logo and gradient. The relation is the first one that maps; none throws, as in the post cells.
 */
fun FeaturingCellResponse.toDto(): FeaturingCell {
    val mapped = relations.orEmpty().mapNotNull { it.toDto() }
    return FeaturingCell(
        title = title.orEmpty(),
        cellType = cellType,
        thumbnail = largeMedia?.toCellThumbnail(),
        subtitle = subtitle.orEmpty(),
        additionalText = additionalText.orEmpty(),
        altText = altText.orEmpty(),
        smallMedia = FeaturingCell.FeaturingMedia(
            video = smallVideo?.url,
            backgroundImage = smallMedia?.original,
            logoImage = smallLogoImage?.original,
            gradientColor = smallGradientColor,
        ),
        largeMedia = FeaturingCell.FeaturingMedia(
            video = largeVideo?.url,
            backgroundImage = largeMedia?.original,
            logoImage = largeLogoImage?.original,
            gradientColor = largeGradientColor,
        ),
        relation = mapped.firstOrNull() ?: throw Exception("relation can't found : $mapped"),
        featuringId = featuringId,
        avgRating = avgRating,
    )
}

/**
 * The large media is stored as the entity's media, which BrowseCellEntity.toDto reads back as the
 * large featuring picture; relations that map to null are dropped.
 */
fun FeaturingCellResponse.toEntity(position: Int): BrowseCellEntity = BrowseCellEntity(
    browseCreatorId = position,
    title = title,
    subtitle = subtitle,
    cellType = cellType,
    media = largeMedia?.toEntity(),
    smallMedia = smallMedia?.toEntity(),
    relations = relations.orEmpty().mapNotNull { it.toDto() },
    additionalText = additionalText,
    altText = altText,
    smallLogoImage = smallLogoImage?.toEntity(),
    largeLogoImage = largeLogoImage?.toEntity(),
    smallGradientColor = smallGradientColor,
    largeGradientColor = largeGradientColor,
    smallVideo = smallVideo?.toEntity(),
    largeVideo = largeVideo?.toEntity(),
    featuringId = featuringId,
    avgRating = avgRating,
    // Fields this cell does not carry.
    shortTitle = null, titleColor = null, subtitleColor = null, badge = null, badges = null,
    thumbnailIcon = null, cellBadges = null, description = null, gridMedia = null,
    userImage = null, fallbackText = null, backgroundColor = null, smallImageBgColor = null,
    backgroundTintColor = null, backgroundImage = null, participantCount = null, hostId = null,
    hostType = null, hostName = null, hostImage = null, privacy = null, mappingSource = null,
    duration = null, progress = null, footerType = null, contentId = null, seasonId = null,
    rank = 0, line1 = null, line2 = null, following = null, startTimeMs = null,
    followingsCount = null, serverClientTimestampDifference = null, contentTitle = null,
    episodeTitle = null, tags = null, isPartyCanceled = null, passcoded = null,
    isTheaterContent = null, adId = -1, sponsored = false, footerIcon = null,
)

/**
 * Named entry point to FeaturingCellResponse.toDto, as PortraitCellMapper is for portrait cells.
 */
object FeaturingCellMapper {
    @JvmStatic
    fun toDto(response: FeaturingCellResponse): FeaturingCell = response.toDto()
}
