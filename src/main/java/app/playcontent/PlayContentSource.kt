/*
 * Sealed playback source whose single variant carries a content code, optional mapping source and
 * stats.
 */
package app.playcontent

import com.lorsatra.wplay.core.stats.HomeRecommendationStats

sealed interface PlayContentSource {

    data class PlayContent(
        val contentCode: String,
        val mappingSource: String?,
        val homeRecommendationStats: HomeRecommendationStats?,
    ) : PlayContentSource
}
