/*
 * Holds one episode's data: content identifiers and mapping source, titles, playback position and
 * duration, optional description and thumbnail, sales and purchase lists, episode number, and
 * flags for the service kind and whether it is playing now.
 */
package sibling.episode

import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import com.lorsatra.domain.theater.entity.Purchase
import com.lorsatra.domain.theater.entity.Sales

data class SiblingEpisode(
    val contentType: ContentType,
    val contentCode: String,
    val mappingSource: MappingSource,
    val titleAndSubtitle: TitleAndSubtitle,
    val shortTitle: String,
    val positionAndDuration: PositionAndDuration,
    val description: String? = null,
    val thumbnailUrl: String? = null,
    val isNowPlaying: Boolean = false,
    val sales: List<Sales>,
    val purchases: List<Purchase>,
    val isSvodService: Boolean,
    val isTvodService: Boolean,
    val episodeNumber: Int,
)
