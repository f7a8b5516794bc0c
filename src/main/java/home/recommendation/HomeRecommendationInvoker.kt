/*
 * Lets callers get a PlayerItem in one of two ways: from an id plus a map of home recommendations,
 * or from a content id with optional type, mapping source and stats.
 */
package home.recommendation

import com.lorsatra.wplay.core.dto.content.MappingSource
import com.lorsatra.wplay.core.stats.HomeRecommendationStats
import app.playback2.PlayerItem

public interface HomeRecommendationInvoker {
    /**
     * The flag has a default but comes before the required map, so a caller that leaves it out
     * must pass homeRecommendations by name.
     */
    public suspend operator fun invoke(
        id: String,
        shouldFallbackToProductFCMTokenFromMain: Boolean = false,
        homeRecommendations: Map<String, String>,
    ): PlayerItem

    public suspend operator fun invoke(
        contentId: String,
        contentType: String?,
        mappingSource: MappingSource?,
        stats: HomeRecommendationStats?,
    ): PlayerItem
}
