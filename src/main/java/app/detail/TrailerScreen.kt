/*
 * Plays one media item in a VideoPlayer inside a fade-animated visibility container, and hides it
 * once the controller reports the Ended playback state. A single ExoPlaybackController is
 * remembered for the composition, and its state flow is collected to drive visibility. A
 * PlayerLifecycleObserver is attached to the given lifecycle owner while the screen is composed.
 * Both natural playback end and leaving composition finish the player and call onPlayerFinished.
 */
package app.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LifecycleOwner
import app.focus2.FadeAnimatedVisibility
import app.player.ExoPlaybackController
import app.player.ui.PlayerLifecycleObserver
import app.player2.ExoPlayerWrapper
import app.tv.player.VideoPlayer
import androidx.media3.common.MediaItem
import com.lorsatra.wplay.player_core.PlaybackState

@Composable
fun TrailerScreen(
    mediaItem: MediaItem,
    exoPlayerWrapper: ExoPlayerWrapper,
    lifecycleOwner: LifecycleOwner,
    onPlayerReady: () -> Unit,
    onPlayerFinished: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val playbackController = remember {
        // This remember has no keys, so the controller built on first composition is kept even if
        // context or exoPlayerWrapper change later.
        ExoPlaybackController(context, exoPlayerWrapper, 0L)
    }
    val playerState by playbackController.state.collectAsState()
    val playerLifecycleObserver = remember(playbackController, onPlayerFinished) {
        PlayerLifecycleObserver(3, playbackController, onPlayerFinished)
    }

    // This effect manages the observer's lifecycle with the composable.
    DisposableEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(playerLifecycleObserver)
        onDispose {
            // The player is finished first, then the caller is notified, and only then is the
            // observer detached.
            playbackController.finishPlayer()
            onPlayerFinished()
            lifecycleOwner.lifecycle.removeObserver(playerLifecycleObserver)
        }
    }

    FadeAnimatedVisibility(
        modifier = modifier,
        visible = playerState.playbackState != PlaybackState.Ended
    ) {
        VideoPlayer(
            controller = playbackController,
            mediaItem = mediaItem,
            onReady = onPlayerReady,
            onEnd = {
                playbackController.finishPlayer()
                onPlayerFinished()
            }
        )
    }
}
