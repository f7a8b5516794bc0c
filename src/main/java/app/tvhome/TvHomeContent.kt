/*
 * Bundles one content item's code, text, images, ratings and episode details as an immutable
 * value, with equality, hashing and copy generated over every field.
 */
package app.tvhome

import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.share.entity.TitleLogo
import com.lorsatra.wplay.core.dto.banner.Upcoming
import com.lorsatra.wplay.core.dto.content.StillCut
import com.lorsatra.wplay.core.dto.content.Thumbnail
import kotlin.time.Duration

/**
 * Every parameter except ratingsAvg, which falls back to 0.0, must be passed; the six nullable
 * ones may be null when that data is absent.
 */
data class TvHomeContent(
    val code: String,
    val title: String?,
    val titleLogo: TitleLogo?,
    val streamSpecs: List<String>,
    val mappingSource: MappingSource,
    val thumbnail: Thumbnail?,
    val duration: Duration,
    val story: String?,
    val stillcut: StillCut?,
    val filmRationCode: Int,
    val predictedRating: Double,
    val ratingsAvg: Double = 0.0,
    val upcoming: Upcoming?,
    val episodeCount: Int,
    val updateType: String,
    val badgeText: String,
    val hanmadi: String,
)
