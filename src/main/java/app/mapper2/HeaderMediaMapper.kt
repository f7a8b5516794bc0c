package app.mapper2

import app.browse.cell.HeaderImageEntity
import app.playback3.HeaderMedia
import com.lorsatra.remote.model.HeaderImageResponse

/**
 * A row's header image: its thumbnail sizes and the relations it leads to; relations the mapper
 * does not know are left out, and a missing image gives a null thumbnail.
 */
fun HeaderImageResponse.toDto(): HeaderMedia = HeaderMedia(
    thumbnail = url?.toCellThumbnail(),
    relations = relations?.mapNotNull { it.toDto() }.orEmpty(),
)

/**
 * The same header image read back from the browse cache; a missing image gives a null thumbnail.
 */
fun HeaderImageEntity.toDto(): HeaderMedia = HeaderMedia(
    thumbnail = media?.toDto(),
    relations = relations,
)
