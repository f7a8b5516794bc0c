/*
 * Converts remote artwork and image responses into domain Artworks and Media.
 * ArtworksResponse.toDto passes each thumbnail through toMedia and the title logo through
 * toExternalModel from the content mapper in this package.
 */
@file:JvmName("ArtworkMapper")

package app.mapper

import com.lorsatra.domain.share.entity.Artworks
import com.lorsatra.remote.model.ArtworksResponse
import com.lorsatra.remote.model.ImageResponse
import com.lorsatra.remote.model.MediaWithTypeResponse
import com.lorsatra.wplay.core.dto.aiocontent.Media

fun ArtworksResponse.toDto(): Artworks {
    return Artworks(
        thumbnail = this.thumbnail?.toMedia(),
        titleLogo = this.titleLogoResponse?.toExternalModel(),
        horizontalThumbnail = this.horizontalThumbnail?.toMedia(),
        backdropThumbnail = this.backdropThumbnail?.toMedia()
    )
}

fun ImageResponse.toMedia(type: Media.Type = Media.Type.POST): Media {
    return Media.of(Media.MediaModel(type, small, medium, large, xlarge, fullhd, original, tizenPreview))
}

fun MediaWithTypeResponse.toMedia(): Media {
    // The type string is resolved first and then applied to url; requireNotNull throws
    // IllegalArgumentException when url is null, so this mapping never returns an empty Media.
    return Media.Type.stringTo(type).let { requireNotNull(url?.toMedia(it)) }
}
