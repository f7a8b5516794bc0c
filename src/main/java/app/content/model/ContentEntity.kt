/*
 * Holds one content item's identifiers, titles, artwork, description and playability, with most
 * fields nullable.
 */
package app.content.model

import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.Playability
import com.lorsatra.wplay.core.dto.content.TitlesResponse

data class ContentEntity(
    val id: String,
    val type: String,
    val contentType: ContentType?,
    val seasonId: String?,
    val seriesId: String?,
    val episodeNumber: Int? = 0,
    val titles: TitlesResponse?,
    val subtitle: String?,
    val artworks: ArtworksEntity?,
    val description: String?,
    val playability: Playability?
)
