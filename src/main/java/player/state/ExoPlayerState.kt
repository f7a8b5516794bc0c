/*
 * Gathers the player's position, audio choice, playback state and subtitle selection into one
 * immutable snapshot.
 */
package player.state

import app.player2.AudioTrack
import com.lorsatra.wplay.player_core.PlaybackState
import kotlin.time.Duration

/**
 * Copies share the same subtitleSelectState object.
 */
data class ExoPlayerState(
    val currentPosition: Duration,
    val audioLanguage: String,
    val playWhenReady: Boolean,
    val playbackState: PlaybackState,
    val audioTrackId: String,
    val audioTracks: List<AudioTrack>,
    val subtitleSelectState: SubtitleSelectState,
)
