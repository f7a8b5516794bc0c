/*
 * Holds one episode's display and purchase data as an immutable value, with equality and copy
 * built from all ten constructor fields.
 */
package content.episodes

import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import com.lorsatra.domain.theater.entity.Sales

/**
 * playable and isPurchasable are stored beside sales, so no field here is derived from another.
 */
data class EpisodeListBottomSheetItem(
    val contentCode: String,
    val contentType: ContentType,
    val mappingSource: MappingSource,
    val titleAndSubtitle: TitleAndSubtitle,
    val shortTitle: String,
    val thumbnail: String,
    val playable: Boolean,
    val sales: List<Sales>,
    val isPurchasable: Boolean,
    val episodeNumber: Int,
)
