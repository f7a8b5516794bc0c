/*
 * Maps each player-control event to an action. Some events set UI state, some drive the playback
 * controller, and the rest go to the view model or to lambdas the caller supplies. The back event
 * uses the same finishPlayer teardown as PlayerExitDisposable.
 */
package tvplayer

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.player.PlayerController as PlaybackController
import com.lorsatra.tv.ui.player.viewmodel.TvPlayerViewModel
import app.player4.PlayerControllerEvents
import app.player4.PlayerState
import player.state.SubtitleSelectState
import player4.PlayerMediaSession
import kotlin.time.Duration

class PlayerControlsCallbacks(
    private val playerController: PlaybackController,
    private val playerMediaSession: PlayerMediaSession,
    private val model: TvPlayerViewModel,
    private val onFinish: () -> Unit,
    private val onPlayFromBeginning: () -> Unit,
    private val subtitleSelectState: State<SubtitleSelectState>,
    private val onSeasonEpisodeSelect: () -> Unit,
    private val audioSelectState: MutableState<Boolean>,
    private val onSeekCompleted: () -> Unit,
    private val playerState: PlayerState,
) : PlayerControllerEvents {
    /**
     * This only opens the audio selection by setting the flag to true; nothing in this class sets
     * it back to false.
     */
    override fun onClickAudioTrackSelect() {
        audioSelectState.value = true
    }

    override fun onClickBack() {
        finishPlayer(
            playerController = playerController,
            playerMediaSession = playerMediaSession,
            model = model,
            onFinish = onFinish,
        )
    }

    override fun onClickNextEpisode() {
        model.fetchNextEpisode()
    }

    override fun onClickPause() {
        playerController.stopPlayer()
    }

    override fun onClickPlay() {
        playerController.startPlayer(false)
    }

    override fun onClickPlayAndPause() {
        playerController.togglePlayingState()
    }

    override fun onClickPlayFromBeginning() {
        onPlayFromBeginning()
    }

    override fun onClickSeasonEpisodeSelect() {
        onSeasonEpisodeSelect()
    }

    /**
     * Playback is stopped while the subtitle dialog opens.
     */
    override fun onClickSubtitleSelect() {
        subtitleSelectState.value.showDialog()
        playerController.stopPlayer()
    }

    /**
     * The steps run in this order: the view model is told first, then the controller seeks, then
     * the caller's completion lambda runs, then playback resumes. startPlayer gets false, as it
     * does in onClickPlay.
     */
    override fun onClickThumbnail(position: Duration) {
        model.onBeforeSeek()
        playerController.seekTo(position)
        onSeekCompleted()
        playerController.startPlayer(false)
    }

    /**
     * Moving focus onto the thumbnail is left to the shared player state, not the controller.
     */
    override fun onFocusThumbnail() {
        playerState.focusOnThumbnail()
    }

    /**
     * Returns whatever bitmap the view model builds for that position, and a null result goes
     * straight back to the caller.
     */
    override fun onParseThumbnail(position: Duration): Bitmap? {
        return model.parseThumbnail(position)
    }
}
