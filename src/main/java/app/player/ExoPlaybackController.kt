/*
 * Wraps an ExoPlayer in a controller that keeps its own copy of playback state in a StateFlow and
 * publishes seek and error events as replaying shared flows. A listener registered at construction
 * copies player errors and the selected audio track into that state. The play, pause, finish and
 * subtitle methods change only the stored state, while seeking and audio track changes also act on
 * the player. Fast-forward and rewind start from the stored position, not the player's, so
 * changeCurrentPosition must keep it current. release hands teardown to the wrapper.
 */
package app.player

import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import app.media.track.filterTrackGroups
import app.media.track.selectedTypedTrackFormat
import app.player2.AudioTrack
import app.player2.ExoPlayerWrapper
import app.tv.player.getTrack
import com.lorsatra.wplay.R.string
import com.lorsatra.wplay.player_core.PlaybackState
import com.lorsatra.wplay.player_core.language.MainAndSubLanguage
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import player.state.ExoPlayerState
import player.state.SubtitleSelectState
import subtitle.language.LanguageManifestResult
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ExoPlaybackController(
    private val appContext: Context,
    private val exoPlayerWrapper: ExoPlayerWrapper,
    startPositionSec: Long = -1L,
) : PlayerController {
    private val exoPlayer: ExoPlayer = exoPlayerWrapper.exoPlayer

    override val exoplayer: ExoPlayer
        get() = exoPlayer

    /**
     * With the default startPositionSec of -1 the stored position starts at minus one second;
     * playWhenReady and the audio track id are read from the player once, here, and the track list
     * starts empty so the first track change fills it.
     */
    private val mutableState = MutableStateFlow(
        ExoPlayerState(
            currentPosition = startPositionSec.toDuration(DurationUnit.SECONDS),
            audioLanguage = "",
            playWhenReady = exoplayer.playWhenReady,
            playbackState = PlaybackState.Idle,
            audioTrackId = exoplayer.audioFormat?.id.orEmpty(),
            audioTracks = emptyList(),
            subtitleSelectState = SubtitleSelectState(appContext, null),
        ),
    )

    override val state: StateFlow<ExoPlayerState> = mutableState.asStateFlow()

    /**
     * With replay = 1 a collector that subscribes late still receives the most recent event, and
     * tryEmit never suspends the caller.
     */
    private val beforeSeekEvents = MutableSharedFlow<Duration>(replay = 1)
    override val onBeforeSeekEvent: SharedFlow<Duration> = beforeSeekEvents.asSharedFlow()

    private val afterSeekEvents = MutableSharedFlow<Duration>(replay = 1)
    override val onAfterSeekEvent: SharedFlow<Duration> = afterSeekEvents.asSharedFlow()

    private val exceptionEvents = MutableSharedFlow<PlaybackException>(replay = 1)
    override val exceptionEvent: SharedFlow<PlaybackException> = exceptionEvents.asSharedFlow()

    init {
        exoplayer.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                exceptionEvents.tryEmit(error)
            }

            override fun onTracksChanged(tracks: Tracks) {
                // The audio track list is loaded only while the stored list is empty, so later
                // track changes leave it unchanged unless getTrack returned an empty list.
                if (mutableState.value.audioTracks.isEmpty()) {
                    val audioTrackCount = exoplayer.getTrack("audio")
                    updateAudioTrackCount(audioTrackCount)
                }

                val currentAudioTrack = tracks.selectedTypedTrackFormat(C.TRACK_TYPE_AUDIO)
                if (currentAudioTrack != null) {
                    val audioLanguage = currentAudioTrack.language
                    // The id and language are stored only when the sample MIME type contains
                    // "audio"; a null MIME type skips both updates.
                    if (currentAudioTrack.sampleMimeType?.contains("audio") == true) {
                        updateAudioTrack(currentAudioTrack.id.orEmpty())
                        updateAudioLanguage(audioLanguage.orEmpty())
                    }
                }
            }
        })
    }

    /**
     * Scans every audio track group for the first format whose id equals formatId and replaces any
     * existing audio override with one that pins that track; when nothing matches, the selection
     * parameters are left as they were.
     */
    override fun changeAudioTrack(mediaData: AudioTrack) {
        val formatId = mediaData.formatId
        val exoTrackSelector = exoplayer.trackSelectionParameters
        val trackGroups = exoplayer.currentTracks.filterTrackGroups(C.TRACK_TYPE_AUDIO)
        for (group in trackGroups) {
            for (trackIndex in 0 until group.length) {
                if (group.mediaTrackGroup.getFormat(trackIndex).id == formatId) {
                    exoplayer.trackSelectionParameters = exoTrackSelector
                        .buildUpon()
                        .clearOverridesOfType(C.TRACK_TYPE_AUDIO)
                        .setOverrideForType(
                            TrackSelectionOverride(group.mediaTrackGroup, trackIndex),
                        )
                        .build()
                    // Returning at the first match means that if two groups share the same format
                    // id, the earlier group wins.
                    return
                }
            }
        }
    }

    override fun changeCurrentPosition(playbackPosition: Duration) {
        mutableState.update { it.copy(currentPosition = playbackPosition) }
    }

    override fun fastForward(interval: Duration) {
        // The sum is capped at the player's duration. While that duration is C.TIME_UNSET,
        // the sum is not capped.
        val duration = exoplayer.duration
        // For example, a stored position of 10 s plus an interval of 30 s gives 40 s, which a
        // duration of 25000 ms caps to 25 s.
        val target = state.value.currentPosition + interval
        seekTo(if (duration == C.TIME_UNSET) target else target.coerceAtMost(duration.milliseconds))
    }

    override fun finishPlayer() {
        // Ended is kept by stopPlayer, but a later startPlayer replaces it with Playing.
        mutableState.update { it.copy(playWhenReady = false, playbackState = PlaybackState.Ended) }
    }

    override fun release() {
        exoPlayerWrapper.release()
    }

    override fun rewind(interval: Duration) {
        // For example, rewinding 10 s from 5 s gives -5 s, which is clamped to zero.
        seekTo((state.value.currentPosition - interval).coerceAtLeast(Duration.ZERO))
    }

    override fun seekTo(position: Duration) {
        // The before event carries the stored position prior to the seek, and the after event
        // carries the target that seekWithoutEventTo has just stored.
        beforeSeekEvents.tryEmit(state.value.currentPosition)
        seekWithoutEventTo(position)
        afterSeekEvents.tryEmit(state.value.currentPosition)
    }

    override fun seekWithoutEventTo(position: Duration) {
        // The target is cut to whole milliseconds before it reaches the player, while the stored
        // position keeps the full Duration.
        exoplayer.seekTo(position.inWholeMilliseconds)
        changeCurrentPosition(position)
    }

    override fun setLanguageManifestResult(result: LanguageManifestResult?) {
        // A new SubtitleSelectState is built from the result and replaces the previous object in
        // the state.
        mutableState.update { it.copy(subtitleSelectState = SubtitleSelectState(appContext, result)) }
    }

    override fun startPlayer(first: Boolean) {
        mutableState.update {
            it.copy(
                playWhenReady = true,
                playbackState = if (it.playbackState is PlaybackState.Playing) {
                    it.playbackState
                } else {
                    PlaybackState.Playing(first = first)
                },
            )
        }
    }

    /**
     * Ended, set by finishPlayer, is not downgraded to Paused by a later stop.
     */
    override fun stopPlayer() {
        mutableState.update {
            it.copy(
                playWhenReady = false,
                playbackState = if (it.playbackState is PlaybackState.Ended) {
                    it.playbackState
                } else {
                    PlaybackState.Paused
                },
            )
        }
    }

    override fun togglePlayingState() {
        // The choice is made from the stored playWhenReady rather than from the player's own flag.
        val playWhenReady = state.value.playWhenReady
        if (playWhenReady) {
            stopPlayer()
        } else {
            startPlayer(first = false)
        }
    }

    override fun turnOffSubtitles() {
        val selectedMainAndSubLanguage = state.value.subtitleSelectState.selectedMainAndSubLanguage
        // Only a selected language can be turned off; the NoneItem remembers it so that
        // turnOnSubtitles can restore it.
        if (selectedMainAndSubLanguage is MainAndSubLanguage.LanguageItem) {
            updateSubtitles(
                MainAndSubLanguage.NoneItem(
                    latestSelectedLanguage = selectedMainAndSubLanguage,
                    displayName = appContext.getString(string.aos_tv_subtitle_language_none),
                ),
            )
        }
    }

    override fun turnOnSubtitles() {
        val selectedMainAndSubLanguage = state.value.subtitleSelectState.selectedMainAndSubLanguage
        if (selectedMainAndSubLanguage is MainAndSubLanguage.NoneItem) {
            // If the NoneItem has no remembered language, nothing changes.
            selectedMainAndSubLanguage.latestSelectedLanguage?.let { updateSubtitles(it) }
        }
    }

    override fun updateAudioLanguage(audioLanguage: String) {
        mutableState.update { it.copy(audioLanguage = audioLanguage) }
    }

    override fun updateAudioTrack(audioTrackId: String?) {
        mutableState.update { it.copy(audioTrackId = audioTrackId.orEmpty()) }
    }

    override fun updateAudioTrackCount(list: List<AudioTrack>) {
        mutableState.update { it.copy(audioTracks = list) }
    }

    override fun updateSubtitles(language: MainAndSubLanguage?) {
        // The selection is changed on the current SubtitleSelectState object, not through
        // mutableState.update, and the following startPlayer call means any subtitle change also
        // sets playWhenReady to true.
        state.value.subtitleSelectState.updateSelectedSubtitle(language)
        startPlayer(false)
    }
}
