/*
 * Starts content playback for the home-recommendation launcher by handing every argument unchanged
 * to PlayerLauncher. The stats, mapping source and PIN-checked flag reach the player exactly as
 * given, and null stats or source stay null.
 */
package app.navigation

import android.content.Context
import app.login3.HomeRecommendationLauncher
import app.player.launch.PlayerLauncher
import com.lorsatra.wplay.core.dto.content.MappingSource
import com.lorsatra.wplay.core.stats.HomeRecommendationStats

class ContentStartNavigator : HomeRecommendationLauncher {
    override fun start(
        context: Context,
        code: String,
        homeRecStats: HomeRecommendationStats?,
        mappingSource: MappingSource?,
        checkedPin: Boolean,
    ) {
        PlayerLauncher.start(context, code, homeRecStats, mappingSource, checkedPin)
    }
}
