/*
 * Turns remote cell responses and stored browse-cell entities into UI cell models. Remote
 * responses are routed by their concrete type to a per-type mapper. Browse responses and browse
 * entities are flattened into a PostCellFactoryArgsModel, which PostCellMapper.createPostCell
 * turns into the final cell. Missing numbers fall back to 0 or -1 and missing strings to empty
 * text. Footer and filter-chip entities have their own builders, which need a usable relation and
 * throw an Exception when none is found.
 */
package app.mapper2

import app.tvbadge.TagBackground
import app.cell.AbstractCellItem
import app.cell.Cell2 as Cell
import app.cell.FeaturingCell
import app.cell.FilterChipCell
import app.cell.FooterCell
import app.cell.row2.CellLayout
import app.cell.row2.CellType4 as CellType
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.FooterRelation
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.remote.model.PartyUserResponse
import com.lorsatra.remote.model.cell.BannerCellResponse
import com.lorsatra.remote.model.cell.BrowseCellResponse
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
import com.lorsatra.wplay.core.dto.aiocontent.Badge
import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.core.dto.aiocontent.User
import app.content.mapper.ContentDetailMapper
import app.browse.cell.BadgeEntity
import app.browse.cell.BrowseCellEntity
import app.browse.cell.MediaEntity
import app.browse.cell.MediaWithTypeEntity
import app.network3.Logger2
import app.cell.mapping.toLastPlay
import app.mapper.toDto
import app.mapper.toMedia
import kotlin.time.Duration.Companion.seconds

/**
 * The cellType string is parsed into a CellLayout; a string that CellLayout.stringTo does not
 * recognise gives null, so no cell is built.
 */
fun BrowseCellResponse.toDto(): Cell? {
    val type = CellLayout.stringTo(cellType) ?: return null
    return toPostCell(type)
}

/**
 * When type is passed for a browse response it overrides the layout parsed from cellType. Callers
 * get null for three reasons: an unsupported response kind, an unknown layout, or an exception
 * thrown inside any mapper.
 */
fun toDto(cell: com.lorsatra.remote.model.cell.Cell, type: CellLayout? = null): Cell? {
    return runCatching {
        // This when is an expression with no else branch, so a new response subtype will not
        // compile until it gets its own branch here.
        when (cell) {
            is BrowseCellResponse -> type?.let { cell.toPostCell(it) } ?: cell.toDto()
            is HomeLargeCellResponse -> LandscapeCellMapper.toDto(cell)
            is JumbotronCellResponse -> JumbotronCellMapper.toDto(cell)
            is LandscapeCellResponse -> LandscapeCellMapper.toDto(cell)
            is LandscapeRankCellResponse -> LandscapeCellMapper.toDto(cell)
            is PlayingCellResponse -> PlayingCellMapper.toDto(cell)
            is PortraitCellResponse -> PortraitCellMapper.toDto(cell)
            is TitledLandscapeCellResponse -> LandscapeCellMapper.toDto(cell)
            is BannerCellResponse -> cell.toDto()
            is SquareListCellResponse -> SquareListCellMapper.toDto(cell)
            is SaleUnitCellResponse -> cell.toDto()
            is EventBannerCellResponse -> cell.toDto()
            is FeaturingCellResponse -> FeaturingCellMapper.toDto(cell)
            is PartyCellResponse -> PartyCellMapper.toDto(cell)
            is FilterChipCellResponse,
            is FooterCellResponse -> null
        }
    }.getOrElse { e ->
        Logger2.e(e)
        // The exception has already been logged through Logger2.e, so a single malformed cell is
        // dropped instead of failing the whole list.
        null
    }
}

/**
 * A single media entity takes priority. The grid list is used only when media is null and the list
 * has at least one item; with neither, the result is Media.emptyMedia().
 */
fun getMedia(media: MediaEntity?, gridMedia: List<MediaWithTypeEntity>?): Media {
    return if (media != null) {
        Media.of(
            Media.MediaModel(
                small = media.small,
                medium = media.medium,
                large = media.large,
                xlarge = media.xlarge,
                fullhd = media.fullhd,
                original = media.original,
                tizenPreview = media.tizenPreview,
            )
        )
    } else if (!gridMedia.isNullOrEmpty()) {
        Media.of(
            gridMedia.map {
                // The arguments are positional: the parsed type comes first, then the sizes from
                // small to tizenPreview, so their order must match the MediaModel constructor.
                Media.MediaModel(
                    Media.Type.stringTo(it.type),
                    it.media.small,
                    it.media.medium,
                    it.media.large,
                    it.media.xlarge,
                    it.media.fullhd,
                    it.media.original,
                    it.media.tizenPreview
                )
            }
        )
    } else {
        Media.emptyMedia()
    }
}

/**
 * CellType has only the FOOTER branch here, so every call builds a footer cell.
 */
fun BrowseCellEntity.toDto(type: CellType): AbstractCellItem {
    return when (type) {
        CellType.FOOTER -> this.toFooter()
    }
}

/**
 * Nullable counts default to 0 and cellId defaults to -1. Nullable flags such as sponsored and
 * isTheaterContent count as false. The large featuring background reuses the main media's original
 * image, while the small one uses smallMedia.
 */
fun BrowseCellEntity.toDto(type: CellLayout): app.cell.Cell3? {
    return PostCellFactoryArgsModel(
        title = title.orEmpty(),
        cellType = cellType.orEmpty(),
        type = type,
        subtitle = subtitle,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        description = description,
        badge = badge,
        cellThumbnail = media?.run { toDto() },
        gridThumbnails = gridMedia?.map { it.media.toDto() },
        backgroundColor = backgroundColor,
        smallImageBgColor = smallImageBgColor,
        smallMedia = smallMedia?.run { this.toMedia() } ?: Media.emptyMedia(),
        relations = relations,
        fallbackText = fallbackText,
        badges = badges
            ?.map { it.toDto() }
            .orEmpty(),
        participantCount = participantCount ?: 0,
        host = if (this.hostId == null) {
            // No host is built without a hostId, whatever the other host fields hold.
            null
        } else {
            // When hostId is set, hostType and hostName must also be set, otherwise the !!
            // operators throw NullPointerException.
            User(
                id = hostId!!,
                type = hostType!!,
                name = hostName!!,
                photo = hostImage?.toMedia(),
                badges = emptyList(),
            )
        },
        privacy = privacy,
        mappingSource = mappingSource,
        duration = duration ?: 0,
        progress = progress ?: 0,
        thumbnailIcon = thumbnailIcon,
        cellBadges = cellBadges,
        line1 = line1,
        line2 = line2,
        startTimeMs = startTimeMs,
        serverClientTimestampDifference = serverClientTimestampDifference,
        following = following,
        followingsCount = followingsCount ?: 0,
        shortTitle = shortTitle,
        userProfileImage = userImage?.run { toDto() },
        tagBackground = backgroundColor?.run {
            // A tag background exists only when backgroundColor is present; a missing tint becomes
            // an empty string and a missing image becomes a null png.
            TagBackground(
                color = this,
                tintColor = backgroundTintColor ?: "",
                png = backgroundImage?.run { toMedia() },
            )
        },
        rank = rank,
        contentTitle = contentTitle,
        episodeTitle = episodeTitle,
        tags = tags,
        isPartyCanceled = isPartyCanceled,
        // The model keeps one canceled flag: descriptionPartyCanceled = isPartyCanceled,
        passcoded = passcoded,
        isTheaterContent = isTheaterContent == true,
        adId = adId,
        sponsored = sponsored == true,
        cellId = cellId ?: -1,
        additionalText = additionalText.orEmpty(),
        altText = altText.orEmpty(),
        smallFeaturingMedia = FeaturingCell.FeaturingMedia(
            video = smallVideo?.url,
            backgroundImage = smallMedia?.original,
            logoImage = smallLogoImage?.original,
            gradientColor = smallGradientColor,
        ),
        largeFeaturingMedia = FeaturingCell.FeaturingMedia(
            video = largeVideo?.url,
            backgroundImage = media?.original,
            logoImage = largeLogoImage?.original,
            gradientColor = largeGradientColor,
        ),
        featuringId = featuringId.orEmpty(),
        avgRating = avgRating,
        // The entity keeps no croppable flag.
        isPartyCroppable = null,
    ).let {
        // createPostCell returns a nullable cell, so this conversion can still give null after all
        // the fields are filled.
        PostCellMapper.createPostCell(it)
    }
}

/**
 * Only the first relation is used; an entity with an empty relations list makes this throw.
 */
fun BrowseCellEntity.toFilterChip(): FilterChipCell {
    return FilterChipCell(
        title = title.orEmpty(),
        relation = relations.firstOrNull() ?: throw Exception("relation can't found : $relations")
    )
}

/**
 * A footer points either at a plain footer destination or at a last-played content item, depending
 * on whether the entity has relations.
 */
private fun BrowseCellEntity.toFooter(): FooterCell {
    // With no relations, footerType must be non-null, because the !! below throws otherwise.
    val relation = if (relations.isEmpty()) {
        FooterRelation(
            type = "footer",
            title = title.orEmpty(),
            footerType = footerType!!,
        )
    } else {
        // Relations that are not ContentRelation are skipped; if none is a ContentRelation, an
        // Exception is thrown.
        val contentRelation = relations.mapNotNull { relation ->
            relation as? ContentRelation
        }.firstOrNull() ?: throw Exception("relation can't found : $relations")

        // Progress and duration are read as whole seconds: progress 90 and duration 1800 become
        // 90.seconds and 1800.seconds, and a null value stays null.
        contentRelation.toLastPlay(
            playedTime = progress?.seconds,
            totalTime = duration?.seconds,
            source = MappingSource(mappingSource),
        )
    }
    // A missing footerIcon becomes an empty string, so the cell always gets a non-null icon.
    return FooterCell(
        title = title.orEmpty(),
        cellType = cellType.orEmpty(),
        relation = relation,
        icon = footerIcon.orEmpty())
}

/**
 * Copies the four badge fields one to one into the core Badge type.
 */
fun BadgeEntity.toDto(): Badge {
    return Badge(
        text = badgeText,
        icon = badgeIcon,
        background = badgeBackground,
        textColor = textColor,
    )
}

/**
 * Arguments go by position in the order id, type, name, photo, badges, and the badges list is
 * passed through unchanged.
 */
fun PartyUserResponse.toDto(): User {
    return User(
        id,
        type,
        name,
        photo.toMedia(),
        badges
    )
}

/**
 * The type string is parsed first, so the resulting Media carries its kind as well as its sizes.
 */
fun MediaWithTypeEntity.toMedia(): Media {
    val type = Media.Type.stringTo(type)
    return this.media.toMedia(type = type)
}

/**
 * A response has none of the entity's colour, host, privacy or party fields, so those are fixed to
 * null, 0, -1 or false. Relations that RelationMapper.toDto maps to null are dropped. contentTitle
 * falls back to the subtitle, and altText reuses fallbackText.
 */
private fun BrowseCellResponse.toPostCell(type: CellLayout): Cell? {
    return PostCellFactoryArgsModel(
        title = title.orEmpty(),
        cellType = cellType,
        type = type,
        subtitle = subtitle,
        titleColor = null,
        subtitleColor = null,
        description = description,
        badge = badge,
        cellThumbnail = media?.toCellThumbnail(),
        gridThumbnails = gridMedias?.mapNotNull { gridMedia ->
            gridMedia.url?.toCellThumbnail()?.copy(type = Media.Type.stringTo(gridMedia.type))
        },
        backgroundColor = null,
        smallImageBgColor = null,
        smallMedia = Media.emptyMedia(),
        relations = relations
            ?.mapNotNull { relation -> RelationMapper.toDto(relation) }
            .orEmpty(),
        fallbackText = fallbackText,
        badges = (badges ?: emptyList()).map { it.toDto() },
        participantCount = 0,
        host = null,
        privacy = null,
        mappingSource = mappingSource,
        duration = duration,
        progress = progress,
        thumbnailIcon = thumbnailIcon,
        cellBadges = compositeBadges?.map { it.toDto() },
        line1 = line1,
        line2 = line2,
        startTimeMs = null,
        serverClientTimestampDifference = null,
        following = null,
        followingsCount = 0,
        shortTitle = titles?.short,
        userProfileImage = userImage?.run { toDto() },
        tagBackground = background?.run {
            // The tag background is built only when the response has a background object, and its
            // png is mapped only when present.
            TagBackground(
                color = color,
                tintColor = tintColor,
                png = png?.toMedia(),
            )
        },
        rank = rank,
        contentTitle = subtitle.orEmpty(),
        episodeTitle = null,
        tags = null,
        isPartyCanceled = null,
        // The model keeps one canceled flag: descriptionPartyCanceled = null,
        passcoded = null,
        adId = -1,
        sponsored = false,
        cellId = -1,
        additionalText = additionalText.orEmpty(),
        altText = fallbackText.orEmpty(),
        isTheaterContent = contentConditions?.run { ContentDetailMapper.isTheaterContent(this) } == true,
        smallFeaturingMedia = FeaturingCell.FeaturingMedia(
            video = smallVideo?.url,
            backgroundImage = smallMedia?.original,
            logoImage = smallLogoImage?.original,
            gradientColor = smallGradientColor,
        ),
        largeFeaturingMedia = FeaturingCell.FeaturingMedia(
            video = largeVideo?.url,
            backgroundImage = largeMedia?.original,
            logoImage = largeLogoImage?.original,
            gradientColor = largeGradientColor,
        ),
        featuringId = featuringId.orEmpty(),
        avgRating = avgRating,
        // The response carries no croppable flag.
        isPartyCroppable = null,
    ).let {
        // Both browse paths meet here, so a response and an entity with equal fields produce the
        // same kind of cell.
        PostCellMapper.createPostCell(it)
    }
}
