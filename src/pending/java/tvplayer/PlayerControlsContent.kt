/*
 * A composable wrapper that reads each observed state once per composition and passes the plain
 * values to the PlayerController composable. It hands over the shared PlayerControlsCallbacks as
 * the event sink. Because the State values are read inside invoke, a change to any of them
 * recomposes this call. The episode flags come from the fixed playerItem instead of from observed
 * state.
 */
package tvplayer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.player2.AudioTrack
import app.playback2.PlayerItem
import controller.PlayerController
import app.player4.PlayerState
import app.player4.PlayerThumbnail
import app.time.hasNextEpisode
import app.time.hasSeasonEpisodes
import androidx.compose.foundation.lazy.LazyListState as H_2
import player.state.SubtitleSelectState
import kotlin.time.Duration
import x.h_2

class PlayerControlsContent(
    private val playerState: PlayerState,
    private val lazyListState: H_2,
    private val playerItem: PlayerItem,
    private val callbacks: PlayerControlsCallbacks,
    private val onPlayFromBeginning: () -> Unit,
    private val showControlsState: State<Boolean>,
    private val subtitleSelectState: State<SubtitleSelectState>,
    private val audioTracksState: State<List<AudioTrack>>,
    private val currentPositionState: State<Duration>,
    private val thumbnailsState: State<List<PlayerThumbnail>>,
    private val isFocusedState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: h_2) {
        val showControls = showControlsState.value
        // These flags are recomputed from playerItem on every composition.
        val hasNextEpisode = playerItem.hasNextEpisode()
        val hasSeasonEpisodes = playerItem.hasSeasonEpisodes()
        val hasSubtitles = subtitleSelectState.value.hasSubtitles
        // This is true only when there are two or more tracks, so zero or one track gives false.
        val isMultiAudio = audioTracksState.value.size > 1
        val currentPosition = currentPositionState.value
        val thumbnails = thumbnailsState.value
        // The mutable focus state is only read here and never written.
        val isFocused = isFocusedState.value

        PlayerController(
            playerState = playerState,
            listState = lazyListState,
            showControls = showControls,
            hasNextEpisode = hasNextEpisode,
            hasSeasonEpisodes = hasSeasonEpisodes,
            hasSubtitles = hasSubtitles,
            isMultiAudio = isMultiAudio,
            currentPosition = currentPosition,
            thumbnails = thumbnails,
            isFocused = isFocused,
            playerControllerEvents = callbacks,
            onPlayFromBeginning = onPlayFromBeginning,
        )
    }
}
