/*
 * Holds the arguments a TV playback screen is opened with; only the content code can change after
 * construction.
 */
package tvplayer

import com.lorsatra.wplay.core.dto.content.MappingSource
import com.lorsatra.wplay.core.stats.HomeRecommendationStats

data class TvPlayerBundle(
    var contentCode: String,
    val imageUrl: String,
    val isFromWatchAction: Boolean,
    val homeRecommendationStats: HomeRecommendationStats?,
    val urlSchemeParams: String,
    val mappingSource: MappingSource?,
    val isCheckedPin: Boolean,
    val isFromBeginning: Boolean,
) {
    /**
     * Changing the code also changes this bundle's equals and hashCode results.
     */
    fun updateContentCode(contentCode: String) {
        this.contentCode = contentCode
    }
}
