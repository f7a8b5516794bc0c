/*
 * Pushes one sampled playback position to every consumer that depends on it: the view model, the
 * skip-interval state, the optional ending overlay, the media session and the preview state. The
 * position is read once, so every consumer gets the same value within a call.
 */
package tvplayer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lorsatra.tv.ui.player.viewmodel.TvPlayerViewModel
import ending.EndingVideoState
import player4.PlayerMediaSession
import player4.PreviewState
import kotlin.time.Duration

internal class PlaybackPositionSyncJob(
    private val model: TvPlayerViewModel,
    private val endingState: EndingVideoState?,
    private val playerMediaSession: PlayerMediaSession,
    private val positionState: State<Duration>,
    private val skipIntervalState: MutableState<SkipIntervalState>,
    private val isPlayingState: State<Boolean>,
    private val previewState: MutableState<PreviewState>,
) {
    fun sync() {
        val currentPosition = positionState.value
        model.setCurrentPosition(currentPosition)

        // The skip-interval state also gets the playing flag, which is read at call time.
        skipIntervalState.value.updateCurrentPosition(
            currentPosition,
            isPlayingState.value,
        )
        // When endingState is null, no ending check runs.
        endingState?.checkVisible(currentPosition)
        playerMediaSession.updatePlayBackState(currentPosition)
        previewState.value.changeCurrentPosition(currentPosition)
    }
}
