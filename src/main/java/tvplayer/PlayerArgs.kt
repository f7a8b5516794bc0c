/*
 * Builds the argument Bundle that opens the player screen and names the keys its values are stored
 * under.
 */
package tvplayer

import android.os.Bundle
import com.lorsatra.wplay.core.dto.content.MappingSource
import com.lorsatra.wplay.core.stats.HomeRecommendationStats

object PlayerArgs {
    const val REFERRER = "player"
    const val REC_STATS: String = "recommendation_stats"
    const val MAPPING_SOURCE = "MappingSource"
    const val CHECKED_PIN = "checked_pin"
    const val IMAGE_URL = "image_url"
    const val FROM_WATCH_ACTION = "from_watch_action"
    const val IS_FROM_BEGINNING = "is_from_beginning"

    /**
     * Stats and mapping source go in as they are, so a null argument becomes a null entry under
     * its key. The content code is stored under a literal key that has no constant here.
     */
    fun create(
        code: String,
        recommendationStats: HomeRecommendationStats?,
        mappingSource: MappingSource?,
        checkedPin: Boolean = false,
        isFromBeginning: Boolean = false
    ): Bundle {
        return Bundle().apply {
            putString("content_code", code)
            putParcelable(REC_STATS, recommendationStats)
            putParcelable(MAPPING_SOURCE, mappingSource)
            putBoolean(CHECKED_PIN, checkedPin)
            putBoolean(IS_FROM_BEGINNING, isFromBeginning)
        }
    }
}
