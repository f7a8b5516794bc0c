package homeeffect

import com.lorsatra.wplay.core.stats.HomeRecommendationStats

/**
 * One-off events the TV home screen's view model sends to its rows.
 */
sealed class TvHomeSideEffect {
    /** Plays [contentCode] from its last played source, with the recommendation stats of the cell. */
    data class PlayContent(
        val contentCode: String,
        val mappingSource: String?,
        val stats: HomeRecommendationStats?
    ) : TvHomeSideEffect()
}
