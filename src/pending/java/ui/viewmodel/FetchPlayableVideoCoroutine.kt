/*
 * Fetches the bundle's playable video and routes the outcome to the success or failure handler.
 */
package ui.viewmodel

import com.lorsatra.tv.ui.player.viewmodel.TvPlayerViewModel
import tvplayer.TvPlayerBundle

internal suspend fun TvPlayerViewModel.fetchPlayableVideo(content: TvPlayerBundle) = runCatching {
    getPlayableVideoUseCase(
        contentCode = content.contentCode,
        urlSchemeParams = content.urlSchemeParams,
        mappingSource = content.mappingSource,
        homeRecommendationStats = content.homeRecommendationStats,
    )
}.run {
    // This runs outside runCatching, so an exception thrown here propagates rather than reaching
    // onFailure.
    onSuccess { onFetchPlayableVideoSuccess(it) }
    onFailure { onFetchPlayableVideoFail(throwable = it) }
}
