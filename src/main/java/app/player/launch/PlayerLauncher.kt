package app.player.launch

import android.content.Context
import android.os.Bundle
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.wplay.core.dto.content.MappingSource
import com.lorsatra.wplay.core.stats.HomeRecommendationStats
import tvplayer.PlayerArgs

/**
 * Opens the TV player screen for a content code. The player reads its arguments from the bundle
 * PlayerArgs builds; checkedPin tells it whether the parental PIN was already entered.
 */
object PlayerLauncher {

    @JvmStatic
    fun start(
        context: Context,
        code: String,
        homeRecStats: HomeRecommendationStats?,
        mappingSource: MappingSource?,
        checkedPin: Boolean,
    ) {
        start(context, PlayerArgs.create(code, homeRecStats, mappingSource, checkedPin))
    }

    /**
     * Plays the content a pending Watch action names. An action without a code opens nothing.
     */
    @JvmStatic
    fun start(context: Context, pendingAction: PendingAction.Watch, checkedPin: Boolean) {
        val code = pendingAction.code ?: return
        start(context, code, pendingAction.homeRecommendationStats, pendingAction.mappingSource, checkedPin)
    }

    @JvmStatic
    fun start(context: Context, playerArgs: Bundle) {
        NavigationRequest.with(context, TvScreen.PLAYER)
            .setBundle(playerArgs)
            .start()
    }
}
