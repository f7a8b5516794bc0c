/*
 * Declares the playback control surface around an ExoPlayer. Callers read the player state through
 * a StateFlow and observe seek and error events through SharedFlows. They drive playback, seeking,
 * audio tracks and subtitles through the methods.
 */
package app.player

import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlayer
import app.player2.AudioTrack
import com.lorsatra.wplay.player_core.language.MainAndSubLanguage
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import player.state.ExoPlayerState
import subtitle.language.LanguageManifestResult

interface PlayerController {
    val exoplayer: ExoPlayer
    val state: StateFlow<ExoPlayerState>
    val onBeforeSeekEvent: SharedFlow<Duration>
    val onAfterSeekEvent: SharedFlow<Duration>
    val exceptionEvent: SharedFlow<PlaybackException>
    fun release()
    fun finishPlayer()
    fun stopPlayer()
    fun startPlayer(autoPlay: Boolean)
    fun updateAudioTrackCount(audioTracks: List<AudioTrack>)
    fun changeAudioTrack(audioTrack: AudioTrack)
    fun changeCurrentPosition(position: Duration)
    fun setLanguageManifestResult(languageManifestResult: LanguageManifestResult?)
    fun updateSubtitles(subtitles: MainAndSubLanguage?)
    fun seekTo(position: Duration)
    fun seekWithoutEventTo(position: Duration)
    /**
     * rewind and fastForward step by defaultSeekDuration when called without an argument.
     */
    fun rewind(duration: Duration = defaultSeekDuration)
    fun fastForward(duration: Duration = defaultSeekDuration)
    fun updateAudioTrack(trackId: String?)
    fun turnOnSubtitles()
    fun turnOffSubtitles()
    fun updateAudioLanguage(language: String)
    fun togglePlayingState()

    companion object {
        // Default step for rewind and fastForward: 30 seconds.
        val defaultSeekDuration = 30.toDuration(DurationUnit.SECONDS)
    }
}
