package app.mapper2

import app.browse.cell.MediaEntity
import app.content.model.ArtworksEntity
import app.content.model.ContentEntity
import com.lorsatra.domain.content.entity.Content
import com.lorsatra.domain.share.entity.Artworks
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.wplay.core.dto.aiocontent.Media

// Entity-to-model mappers shared by the cell mappers (CellMapperKt, CellMapperKt2) and the
// download converter; they stand here so the download side compiles without the cell mappers.

/**
 * POST is the default type when the caller gives none, as for a plain thumbnail.
 */
fun MediaEntity.toMedia(type: Media.Type = Media.Type.POST): Media {
    return Media.of(
        Media.MediaModel(
            type,
            small,
            medium,
            large,
            xlarge,
            fullhd,
            original,
            tizenPreview
        )
    )
}

/**
 * The media URL is not stored in the entity, so it is always null after a round trip.
 */
fun ArtworksEntity.toDto(): Artworks = Artworks(
    thumbnail = this.thumbnail?.toMedia(),
    backdropThumbnail = this.backdropThumbnail?.toMedia(),
    horizontalThumbnail = this.horizontalThumbnail?.toMedia(),
    titleLogo = null
)

/**
 * The same MOVIES and empty-subtitle defaults are applied again, so entities saved before those
 * defaults existed still map to the same values.
 */
fun ContentEntity.toDto() = Content(
    id = this.id,
    seasonId = this.seasonId,
    seriesId = this.seriesId,
    type = this.type,
    contentType = this.contentType ?: ContentType.MOVIES,
    titles = this.titles,
    subtitle = this.subtitle ?: "",
    description = this.description,
    artworks = this.artworks?.toDto(),
    episodeNumber = this.episodeNumber,
    playability = this.playability
)
