/*
 * Converts remote browse responses (rows, cells, images, badges, users, content items) into local
 * entities, and turns stored row and cell entities back into row models for display. A row goes in
 * through RowResponse.toEntity, and each of its cells through Cell.toEntity, which picks the
 * overload for the cell's concrete response type and passes along the first content relation's id
 * and season id. The caller-supplied position becomes the cell's browseCreatorId. Later,
 * BrowseAndCell.toDto picks a row class from the stored type string and drops the whole row when
 * its cellType string does not parse. No state is shared between these functions, and only
 * getTimestampDifference reads the clock.
 */
package app.mapper2

import app.browse.cell.BadgeEntity
import app.browse.cell.BrowseAndCell
import app.browse.cell.BrowseCellEntity
import app.browse.cell.BrowseEntity
import app.browse.cell.HeaderImageEntity
import app.browse.cell.MediaEntity
import app.browse.cell.MediaWithTypeEntity
import app.browse.cell.UserEntity
import app.browse.cell.VideoEntity
import app.cell.FeaturingCell
import app.cell.PlayingCell
import app.cell.row2.CellLayout
import app.cell.row2.CellRow
import app.cell.row2.ChipGroupRow
import app.cell.row2.FeaturingRow
import app.cell.row2.FilterCellType
import app.cell.row2.PartyRow
import app.cell.row2.PostRow
import app.cell.row2.CellType4 as TrackCellType
import app.cell.row2.TrackRow
import app.content.mapper.isTheaterContent
import app.content.model.ArtworksEntity
import app.content.model.ContentEntity
import app.mapper.toDto
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.content.entity.Content
import com.lorsatra.domain.share.entity.Artworks
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.remote.model.ArtworksResponse
import com.lorsatra.remote.model.BadgeResponse
import com.lorsatra.remote.model.ContentItem
import com.lorsatra.remote.model.HeaderImageResponse
import com.lorsatra.remote.model.ImageResponse
import com.lorsatra.remote.model.MediaWithTypeResponse
import com.lorsatra.remote.model.RowResponse
import com.lorsatra.remote.model.cell.BannerCellResponse
import com.lorsatra.remote.model.cell.BrowseCellResponse
import com.lorsatra.remote.model.cell.Cell
import com.lorsatra.remote.model.cell.EventBannerCellResponse
import com.lorsatra.remote.model.cell.FeaturingCellResponse
import com.lorsatra.remote.model.cell.FilterChipCellResponse
import com.lorsatra.remote.model.cell.FooterCellResponse
import com.lorsatra.remote.model.cell.HomeLargeCellResponse
import com.lorsatra.remote.model.cell.JumbotronCellResponse
import com.lorsatra.remote.model.cell.LandscapeCellResponse
import com.lorsatra.remote.model.cell.LandscapeRankCellResponse
import com.lorsatra.remote.model.cell.PartyCellResponse
import com.lorsatra.remote.model.cell.PlayingCellResponse
import com.lorsatra.remote.model.cell.PortraitCellResponse
import com.lorsatra.remote.model.cell.SaleUnitCellResponse
import com.lorsatra.remote.model.cell.SquareListCellResponse
import com.lorsatra.remote.model.cell.TitledLandscapeCellResponse
import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.core.dto.aiocontent.User

/**
 * Returns how far the timestamp lies ahead of the current wall clock, in milliseconds, and returns
 * null for a null timestamp. For example, timestamp 10_000 read at 7_000 gives 3_000, and a past
 * timestamp gives a negative value; the result depends on when it is called.
 */
fun getTimestampDifference(timestamp: Long?): Long? = timestamp?.let {
    it - System.currentTimeMillis()
}

/**
 * Title falls back to titles.original when title is null, and shortTitle falls back to
 * titles.original when titles.short is missing. Relations that map to null are dropped, and a null
 * list becomes empty. isTheaterContent is true only when contentConditions is present and the
 * check returns true, so missing conditions give false. The caller supplies contentId and
 * seasonId, normally from Cell.toEntity.
 */
fun BrowseCellResponse.toBrowseCellEntity(
    position: Int,
    relationId: String? = null,
    relationSeasonId: String? = null,
) = BrowseCellEntity(
    browseCreatorId = position,
    title = this.title ?: this.titles?.original,
    shortTitle = this.titles?.short ?: this.titles?.original,
    subtitle = this.subtitle,
    badge = this.badge,
    badges = this.badges?.map { it.toEntity() },
    thumbnailIcon = this.thumbnailIcon,
    cellBadges = this.compositeBadges?.map { it.toDto() },
    cellType = this.cellType,
    description = this.description,
    media = this.media?.toEntity(),
    gridMedia = this.gridMedias?.map { it.toEntity() },
    userImage = this.userImage?.toEntity(),
    fallbackText = this.fallbackText,
    backgroundColor = this.background?.color,
    backgroundTintColor = this.background?.tintColor,
    backgroundImage = this.background?.png?.toEntity(),
    mappingSource = this.mappingSource,
    relations = this.relations?.mapNotNull { it.toDto() } ?: emptyList(),
    duration = this.duration,
    progress = this.progress,
    contentId = relationId,
    seasonId = relationSeasonId,
    rank = this.rank,
    line1 = this.line1,
    line2 = this.line2,
    // BrowseCellEntity keeps no summary; the subtitle above is the summary:
    // summary = this.subtitle.orEmpty(),
    isTheaterContent = this.contentConditions?.let { isTheaterContent(it) } == true,
    // Fields this mapping does not fill.
    titleColor = null, subtitleColor = null, smallMedia = null, smallImageBgColor = null,
    participantCount = null, hostId = null, hostType = null, hostName = null, hostImage = null,
    privacy = null, footerType = null, following = null, startTimeMs = null,
    followingsCount = null, serverClientTimestampDifference = null, contentTitle = null,
    episodeTitle = null, tags = null, isPartyCanceled = null, passcoded = null, adId = -1,
    sponsored = false, footerIcon = null, additionalText = null, altText = null,
    smallLogoImage = null, largeLogoImage = null, smallGradientColor = null,
    largeGradientColor = null, smallVideo = null, largeVideo = null, featuringId = null,
    avgRating = null,
)

/**
 * Chooses the row class from browse.type: "footer" or "category" gives TrackRow, "filter_chip"
 * gives ChipGroupRow, "party" gives PartyRow, "featuring" gives FeaturingRow, and any other value,
 * null included, gives PostRow. Each branch returns null for the whole row when its cellType
 * parser rejects the stored string. Every branch reads browse.id with !!, so a stored row without
 * an id throws NullPointerException.
 */
fun BrowseAndCell.toDto(): CellRow? {
    return when (browse.type) {
        "footer", "category" -> {
            // Track rows parse cellType with their own parser, and a null title becomes an empty
            // string. Cells are mapped with map rather than mapNotNull, so each stored cell goes
            // through the overload that takes this parsed type.
            val cellType = TrackCellType.stringTo(browse.cellType) ?: return null
            TrackRow(
                id = browse.id!!,
                type = browse.type,
                cellType = cellType,
                title = browse.title ?: "",
                cells = cells.map { it.toDto(cellType) },
                remyId = browse.remyId,
                remyNarration = browse.remyNarration,
                remyRowIndex = browse.remyRowIndex
            )
        }

        "filter_chip" -> {
            // When no filter was stored, the chip group starts on "all".
            val cellType =
                FilterCellType.stringTo(browse.cellType) ?: return null
            ChipGroupRow(
                id = browse.id!!,
                type = browse.type,
                cellType = cellType,
                currentFilter = browse.currentFilter ?: "all",
                cells = cells.map { it.toFilterChip() },
            )
        }

        "party" -> {
            // Cells whose mapping yields null are left out of the party row.
            val cellType = CellLayout.stringTo(browse.cellType) ?: return null
            PartyRow(
                id = browse.id!!,
                type = browse.type,
                cellType = cellType,
                cells = cells.mapNotNull { it.toDto(cellType) },
                title = browse.title,
                summary = browse.summary,
                relation = browse.relations?.let {
                    // Null relations give a null row relation, and an empty list throws. Otherwise
                    // only the first relation is kept. The featuring and post branches follow the
                    // same rule.
                    it.firstOrNull() ?: throw Exception("relation can't found : $it")
                },
                remyId = browse.remyId,
                remyNarration = browse.remyNarration,
                remyRowIndex = browse.remyRowIndex
            )
        }

        "featuring" -> {
            // Both null results and cells that map to anything other than a FeaturingCell are
            // dropped by the safe cast.
            val cellType = CellLayout.stringTo(browse.cellType) ?: return null
            FeaturingRow(
                id = browse.id!!,
                type = browse.type,
                cellType = cellType,
                cells = cells.mapNotNull { it.toDto(cellType) as? FeaturingCell },
                title = browse.title,
                relation = browse.relations?.let {
                    it.firstOrNull() ?: throw Exception("relation can't found : $it")
                },
                remyId = browse.remyId,
                remyNarration = browse.remyNarration,
                remyRowIndex = browse.remyRowIndex
            )
        }

        else -> {
            // Post rows are the only rows here that carry a subtitle and a header image. The
            // header image is converted back with toDto.
            val cellType = CellLayout.stringTo(browse.cellType) ?: return null
            PostRow(
                id = browse.id!!,
                type = browse.type,
                cellType = cellType,
                title = browse.title,
                subtitle = browse.subtitle,
                headerMedia = browse.headerImage?.toDto(),
                cells = cells.mapNotNull { it.toDto(cellType) },
                relation = browse.relations?.let {
                    it.firstOrNull() ?: throw Exception("relation can't found : $it")
                },
                remyId = browse.remyId,
                remyNarration = browse.remyNarration,
                remyRowIndex = browse.remyRowIndex
            )
        }
    }
}

/**
 * Returns a nullable entity, and five response types map to null. For the types that carry
 * relations, id and seasonId both come from the first ContentRelation, and other relation kinds
 * are skipped. Given relations [other, ContentRelation(id="a", seasonId="s1"),
 * ContentRelation(id="b")], the result is contentId "a" and seasonId "s1". With no content
 * relation, both are null. The remaining types use overloads that take only the position.
 */
fun Cell.toEntity(position: Int) = when (val c = this) {
    is BrowseCellResponse -> {
        // Relations may be null on this response type, hence the safe calls. A null list gives
        // null ids.
        val relationId = c.relations?.filterIsInstance<ContentRelation>()?.firstOrNull()?.id
        val relationSeasonId =
            c.relations?.filterIsInstance<ContentRelation>()?.firstOrNull()?.seasonId
        c.toBrowseCellEntity(position, relationId, relationSeasonId)
    }

    is PortraitCellResponse -> {
        // Relations are read without safe calls here, so this type declares them non-null. The
        // same holds for the playing cell below.
        val relationId = c.relations.filterIsInstance<ContentRelation>().firstOrNull()?.id
        val relationSeasonId =
            c.relations.filterIsInstance<ContentRelation>().firstOrNull()?.seasonId
        c.toBrowseCellEntity(position, relationId, relationSeasonId)
    }

    is PlayingCellResponse -> {
        val relationId = c.relations.filterIsInstance<ContentRelation>().firstOrNull()?.id
        val relationSeasonId =
            c.relations.filterIsInstance<ContentRelation>().firstOrNull()?.seasonId
        c.toEntity(position, relationId, relationSeasonId)
    }

    is BannerCellResponse -> {
        val relationId =
            c.relations?.filterIsInstance<ContentRelation>()?.firstOrNull()?.id
        val relationSeasonId =
            c.relations?.filterIsInstance<ContentRelation>()?.firstOrNull()?.seasonId
        c.toEntity(position, relationId, relationSeasonId)
    }

    is SquareListCellResponse -> {
        val relationId =
            c.relations?.filterIsInstance<ContentRelation>()?.firstOrNull()?.id
        val relationSeasonId =
            c.relations?.filterIsInstance<ContentRelation>()?.firstOrNull()?.seasonId
        c.toEntity(position, relationId, relationSeasonId)
    }

    is FilterChipCellResponse -> c.toEntity(position)

    is LandscapeCellResponse -> {
        val relationId =
            c.relations?.filterIsInstance<ContentRelation>()?.firstOrNull()?.id
        val relationSeasonId =
            c.relations?.filterIsInstance<ContentRelation>()?.firstOrNull()?.seasonId
        c.toEntity(position, relationId, relationSeasonId)
    }

    is EventBannerCellResponse -> c.toEntity(position)

    is FeaturingCellResponse -> c.toEntity(position)

    is FooterCellResponse -> c.toEntity(position)

    is PartyCellResponse -> c.toEntity(position)

    // These cell types are not stored as browse cell entities.
    is HomeLargeCellResponse,
    is JumbotronCellResponse,
    is LandscapeRankCellResponse,
    is SaleUnitCellResponse,
    is TitledLandscapeCellResponse -> null
}

/**
 * Works in the other direction, rebuilding an entity from a playing cell model. The single
 * relation is the cell's content, which also supplies contentId and seasonId. Rank is fixed at 0,
 * and mappingSource stores the value of the last play's source.
 */
fun PlayingCell.toBrowseCellEntity(position: Int) = BrowseCellEntity(
    browseCreatorId = position,
    title = title,
    shortTitle = shortTitle,
    thumbnailIcon = thumbnailIcon,
    cellBadges = cellBadges,
    cellType = cellType,
    media = thumbnail?.toEntity(),
    mappingSource = lastPlay.mappingSource?.value,
    relations = listOf(content),
    duration = duration,
    progress = progress,
    contentId = content.id,
    seasonId = content.seasonId,
    rank = 0,
    // Fields a playing cell does not carry.
    subtitle = null, titleColor = null, subtitleColor = null, badge = null, badges = null,
    description = null, smallMedia = null, gridMedia = null, userImage = null, fallbackText = null,
    backgroundColor = null, smallImageBgColor = null, backgroundTintColor = null,
    backgroundImage = null, participantCount = null, hostId = null, hostType = null,
    hostName = null, hostImage = null, privacy = null, footerType = null, line1 = null,
    line2 = null, following = null, startTimeMs = null, followingsCount = null,
    serverClientTimestampDifference = null, contentTitle = null, episodeTitle = null, tags = null,
    isPartyCanceled = null, passcoded = null, isTheaterContent = null, adId = -1,
    sponsored = false, footerIcon = null, additionalText = null, altText = null,
    smallLogoImage = null, largeLogoImage = null, smallGradientColor = null,
    largeGradientColor = null, smallVideo = null, largeVideo = null, featuringId = null,
    avgRating = null,
)

/**
 * The caller supplies domainType, and the other values come from the response. A missing remy
 * block nulls all three remy fields. remyNarration holds the context's toString form. Relations
 * that map to null are dropped, but unlike the cell mapping a null list stays null here.
 */
fun RowResponse.toEntity(
    domainType: String, pathId: String?
) = BrowseEntity(
    type = this.type,
    domainType = domainType,
    cellType = this.cellType,
    title = this.title,
    subtitle = this.subtitle,
    summary = this.summary?.toDto(),
    relations = this.relations?.mapNotNull { it.toDto() },
    headerImage = this.headerImage?.toEntity(),
    remyId = this.remy?.responseId,
    remyNarration = this.remy?.context?.toString(),
    remyRowIndex = this.remy?.rowIndex,
    // BrowseEntity keeps no path id: pathId = pathId,
)

/**
 * A missing type becomes an empty string. A missing url throws IllegalArgumentException, so one
 * such grid item makes the whole gridMedias mapping in toBrowseCellEntity fail.
 */
fun MediaWithTypeResponse.toEntity(): MediaWithTypeEntity = MediaWithTypeEntity(
    type = this.type ?: "",
    media = this.url?.toEntity()
        ?: throw IllegalArgumentException("Required value was null.")

)

/**
 * Copies each size variant one to one, and absent sizes stay null.
 */
fun ImageResponse.toEntity() = MediaEntity(
    fullhd = this.fullhd,
    large = this.large,
    medium = this.medium,
    small = this.small,
    tizenPreview = this.tizenPreview,
    xlarge = this.xlarge,
    original = this.original
)

/**
 * Relations that map to null are left out, so the entity keeps only the relations the app knows.
 */
fun HeaderImageResponse.toEntity() = HeaderImageEntity(
    type = this.type,
    media = this.url?.toEntity(),
    relations = this.relations?.mapNotNull { it.toDto() }.orEmpty()
)

/**
 * Only the url is carried over.
 */
fun FeaturingCellResponse.VideoResponse.toEntity() = VideoEntity(
    url = this.url
)

/**
 * Renames the fields: text becomes badgeText, icon becomes badgeIcon, and backgroundColor becomes
 * badgeBackground.
 */
fun BadgeResponse.toEntity(): BadgeEntity = BadgeEntity(
    badgeText = this.text,
    badgeIcon = this.icon,
    textColor = this.textColor,
    badgeBackground = this.backgroundColor
)


/**
 * Splits media into a pair. The first part holds the main image's size variants, or null without
 * media. The second part holds one typed entry per grid item, with each grid item's own sizes
 * copied and its type turned into a string by Media.Type.toString. It is null without gridMedia.
 */
fun Media.toEntity(): Pair<MediaEntity?, List<MediaWithTypeEntity>?> {
    val c = this
    return Pair(
        first = c.media?.let {
            MediaEntity(
                small = it.small,
                medium = it.medium,
                large = it.large,
                xlarge = it.xlarge,
                fullhd = it.fullhd,
                original = it.original,
                tizenPreview = it.tizenPreview
            )
        },
        second = c.gridMedia?.map {
            MediaWithTypeEntity(
                type = Media.Type.toString(it.type),
                media = MediaEntity(
                    small = it.small,
                    medium = it.medium,
                    large = it.large,
                    xlarge = it.xlarge,
                    fullhd = it.fullhd,
                    original = it.original,
                    tizenPreview = it.tizenPreview
                )
            )
        }
    )
}

/**
 * Keeps only the first half of the media pair, so grid media on the photo is not stored.
 */
fun User.toEntity(): UserEntity = UserEntity(
    id = this.id,
    type = this.type,
    name = this.name,
    photo = this.photo?.toEntity()?.first,
    badges = this.badges
)

/**
 * A missing contentType defaults to ContentType.MOVIES, and a missing subtitle to an empty string.
 * Artworks and playability stay null when absent.
 */
fun ContentItem.toEntity(): ContentEntity = ContentEntity(
    id = this.id,
    type = this.type,
    contentType = this.contentType?.toDto() ?: ContentType.MOVIES,
    seasonId = this.seasonId,
    seriesId = this.seriesId,
    episodeNumber = this.episodeNumber,
    titles = this.titles,
    subtitle = this.subtitle ?: "",
    description = this.description,
    artworks = this.artworks?.toEntity(),
    playability = this.playability?.toDto()
)

/**
 * Each artwork present is converted on its own, and a missing one stays null.
 */
fun ArtworksResponse.toEntity(): ArtworksEntity = ArtworksEntity(
    thumbnail = this.thumbnail?.toEntity(),
    backdropThumbnail = this.backdropThumbnail?.toEntity(),
    horizontalThumbnail = this.horizontalThumbnail?.toEntity()
)

/**
 * Rebuilds a User from the stored entity. Since User.toEntity keeps only the photo's main image,
 * grid media is not present in the entity to restore.
 */
fun UserEntity.toDto(): User = User(
    id = this.id,
    type = this.type,
    name = this.name,
    photo = this.photo?.toMedia(),
    badges = this.badges
)
