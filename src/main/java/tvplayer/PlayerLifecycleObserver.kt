/*
 * Drives the player and its media session from the lifecycle of whatever owner this observer is
 * registered on. Create and resume start the player, and pause stops it unless an episode switch
 * is pending. Start and stop turn the media session on and off. Destroy may send a quit broadcast
 * and then releases the session. Both state holders are read when each event arrives, so changes
 * made after construction take effect.
 */
package tvplayer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.player.PlayerController
import player4.PlayerMediaSession

class PlayerLifecycleObserver(
    private val exoPlayerController: PlayerController,
    private val mediaSessionController: PlayerMediaSession,
    private val onSendPlayQuitBroadcast: () -> Unit,
    private val playOtherEpisodeDelegate: State<TvPlayerBundle?>,
    private val isPlayFinishedDelegate: MutableState<Boolean>
) : LifecycleEventObserver {

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // The start flag is true only on create; every resume passes false.
                exoPlayerController.startPlayer(true)
            }
            Lifecycle.Event.ON_RESUME -> {
                exoPlayerController.startPlayer(false)
            }
            Lifecycle.Event.ON_PAUSE -> {
                // Keep playing while switching to another episode
                if (playOtherEpisodeDelegate.value == null) {
                    exoPlayerController.stopPlayer()
                }
            }
            Lifecycle.Event.ON_START -> {
                mediaSessionController.active()
            }
            Lifecycle.Event.ON_STOP -> {
                mediaSessionController.deactivate()
            }
            Lifecycle.Event.ON_DESTROY -> {
                // The quit broadcast is sent only when playback has not been marked finished.
                if (isPlayFinishedDelegate.value.not()) {
                    onSendPlayQuitBroadcast()
                }

                // Release runs on every destroy, whether or not the broadcast was sent.
                mediaSessionController.release()
            }
            else -> {}
        }
    }
}
