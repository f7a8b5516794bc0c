/*
 * Starts playback from episode clicks. A direct episode click copies its bundle fields into
 * PlayerArgs and launches the player at once. A season click first loads the season detail, then
 * opens the season-episode screen with the last-played episode and the season list as arguments.
 */
package app.playback

import android.content.Context
import androidx.core.os.bundleOf
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import app.network3.Logger2
import app.player.launch.PlayerLauncher
import app.ui.menu.EpisodeClickActions
import app.usecase2.GetTvContentDetailUseCase
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.content.entity.detail.ContentDetail
import tvplayer.PlayerArgs
import tvplayer.TvPlayerBundle

class TvPlayerNavigatorImpl(private val getTvContentDetailUseCase: GetTvContentDetailUseCase) : EpisodeClickActions {
    override fun onClickEpisode(
        context: Context,
        tvPlayerBundle: TvPlayerBundle,
    ) {
        // The arguments are passed in the order PlayerArgs.create takes them: content code, stats,
        // mapping source, pin check flag, then the from-beginning flag.
        val playerArgs = PlayerArgs.create(
            tvPlayerBundle.contentCode,
            tvPlayerBundle.homeRecommendationStats,
            tvPlayerBundle.mappingSource,
            tvPlayerBundle.isCheckedPin,
            tvPlayerBundle.isFromBeginning
        )
        PlayerLauncher.start(context, playerArgs)
    }

    override suspend fun onClickSeasonEpisode(
        context: Context,
        seriesId: String,
        seasonCode: String,
        mappingSource: MappingSource
    ) {
        // This suspends until the detail loads, and it returns a Result, so failures are handled
        // below rather than thrown.
        val player = getTvContentDetailUseCase(seasonCode, null, null)
        player.onSuccess { tvDetail ->
            if (tvDetail is ContentDetail.Tv) {
                // Null at any step means no episode was last played, and episodeCode is then put
                // into the bundle as null.
                val episodeId = tvDetail.playability?.lastPlay?.content?.code
                val seasons = tvDetail.seasons
                // A successful result that is not a TV detail opens nothing.
                NavigationRequest.with(context, TvScreen.SEASON_EPISODE)
                    .setArguments(
                        bundleOf(
                            "mappingSource" to mappingSource,
                            "seriesCode" to seriesId,
                            "seasonCode" to seasonCode,
                            "episodeCode" to episodeId,
                            "seasons" to seasons.toTypedArray(),
                        )
                    )
                    .setRequestCode(1000)
                    .start()
            }
        }.onFailure {
            // A failed load is only logged, and no screen is opened.
            Logger2.e(it)
        }
    }

    override fun onClickSubtitle() {
    }

    companion object {
        const val KEY_EPISODE_SELECT_EXIT = "episode_select_exit"
    }
}
