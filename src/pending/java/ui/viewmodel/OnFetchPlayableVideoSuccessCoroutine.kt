/*
 * Stores a fetched video, sets its ping payload and playability error, starts user-action and
 * thumbnail loads alongside, then awaits the language manifest.
 */
package ui.viewmodel

import androidx.lifecycle.viewModelScope
import app.playback2.PlayerItem
import app.time.isSeries
import com.lorsatra.tv.ui.player.viewmodel.TvPlayerViewModel
import kotlinx.coroutines.launch

internal suspend fun TvPlayerViewModel.onFetchPlayableVideoSuccess(playableVideo: PlayerItem) {
    // This must be set before fetchUserAction is launched, since that function reads it with !!.
    videoInfoState.value = playableVideo
    setPingPayload(pingPayload = playableVideo.pingPayload.orEmpty())

    playableErrorStateLive.value = checkPlayableState(videoInfo = playableVideo)

    // Series are keyed by season id, which is empty when missing; other videos are keyed by
    // content id.
    val contentKey = if (playableVideo.isSeries) {
        playableVideo.content.seasonId.orEmpty()
    } else {
        playableVideo.content.id
    }

    // these load on their own, without holding up the language manifest
    viewModelScope.launch { fetchUserAction(contentCode = contentKey) }
    viewModelScope.launch { fetchThumbnailCheckBoard(playableVideo = playableVideo) }

    languageManifestLive.value = getLanguageManifestUseCase(currentVideo = playableVideo)
}
