/*
 * Selects the first episode code of the current season and hands it to onEpisodeChanged.
 */
package app.res3

import com.lorsatra.tv.episode.TvEpisodeSelectViewModel
import kotlinx.coroutines.flow.firstOrNull

class FetchEmptyEpisodeCodeAction(private val viewModel: TvEpisodeSelectViewModel) {
    suspend operator fun invoke() {
        val seasonCode = viewModel.currentSeasonCode
        // Waits for the first non-empty list, then returns with no call if none arrives, the
        // season is absent or it has no codes.
        val mainEpisodeCode =
            FilteredEpisodeCodeFlow(viewModel.episodeCodesSource).firstOrNull()?.find {
                it.first == seasonCode
            }?.second?.firstOrNull() ?: return

        viewModel.onEpisodeChanged(mainEpisodeCode)
    }
}
