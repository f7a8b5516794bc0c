/*
 * Maps remote-control key events to actions on a TV playback screen. The class itself is a
 * function from KeyEvent to Boolean, so it can be passed wherever a key listener is expected. Each
 * event first refreshes the controller state's remaining visible time. Play/pause keys toggle
 * playback regardless of the controller. When the controller is visible, only back and down are
 * acted on. When it is hidden, the key can finish playback, show the controller, move focus or
 * toggle playback.
 */
package tvplayer

import android.view.KeyEvent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lorsatra.tv.ui.player.viewmodel.TvPlayerViewModel
import app.player4.PlayerState
import focus.keys.isBackAction
import focus.keys.isDownAction
import focus.keys.isEnterAction
import focus.keys.isLeftAction
import focus.keys.isPlayPauseAction
import focus.keys.isRightAction
import player4.PlayerMediaSession
import app.player.PlayerController

internal class PlayerKeyHandler(
    private val playerControllerState: PlayerState,
    private val exoPlayerController: PlayerController,
    private val hideController: () -> Unit,
    private val playerControllerVisible: State<Boolean>,
    private val intervalSkipButtonState: MutableState<SkipIntervalState>,
    private val mediaSessionController: PlayerMediaSession,
    private val viewModel: TvPlayerViewModel,
    private val onPlayerFinished: () -> Unit,
) : (KeyEvent) -> Boolean {
    /** Ends playback: stops the player, releases the media session, notifies the view model, then the finish callback. */
    fun finishPlayback() {
        exoPlayerController.finishPlayer()
        mediaSessionController.release()
        viewModel.onFinishPlayer()
        onPlayerFinished()
    }

    // Returns whether the key event was consumed.
    override operator fun invoke(key: KeyEvent): Boolean {
        // Runs for every key, including ones that end up unconsumed.
        playerControllerState.refreshRemainingVisibleTime()
        // Stays true in every branch except a visible controller receiving a key other than back
        // or down.
        var handled = true

        if (key.isPlayPauseAction()) {
            exoPlayerController.togglePlayingState()
        } else if (playerControllerVisible.value) {
            // Other keys return false, leaving the event to other handlers.
            if (key.isBackAction() || key.isDownAction()) hideController() else handled = false
        } else {
            val wasSkipMode = intervalSkipButtonState.value.isSkipMode
            if (wasSkipMode) {
                // With the controller hidden, any key converts a skip-mode button before the key
                // itself is acted on.
                intervalSkipButtonState.value.convertButtonHideMode()
            }
            // Back with the controller hidden ends playback.
            if (key.isBackAction()) {
                finishPlayback()
            } else if (key.isLeftAction() || key.isRightAction()) {
                playerControllerState.show()
                playerControllerState.focusOnThumbnail()
            } else if (key.isEnterAction()) {
                playerControllerState.focusOn()
                // A single enter press both moves focus and toggles playback.
                exoPlayerController.togglePlayingState()
            } else {
                // The skip-mode value used here is the one read before the hide-mode conversion
                // above ran.
                if (wasSkipMode) {
                    playerControllerState.show()
                } else {
                    playerControllerState.focusOn()
                }
            }
        }

        return handled
    }
}
