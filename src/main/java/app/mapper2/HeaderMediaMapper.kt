package app.mapper2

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
