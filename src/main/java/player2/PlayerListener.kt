package player2

import com.lorsatra.wplay.player_core.AudioOption
import com.lorsatra.wplay.player_core.DecoderCounters
import com.lorsatra.wplay.player_core.PlaybackState
import com.lorsatra.wplay.player_core.PlayerError
import kotlin.time.Duration

/**
 * Callbacks a player reports through; the interface fixes no thread or call order, so
 * implementations should not assume one.
 */
interface PlayerListener {

    fun onDecoderCounters(decoderCounters: DecoderCounters)

    fun onDroppedFrame(count: Int, elapsedMs: Long)

    fun onErrorOccurred(error: PlayerError)

    fun onNextContentEvent(show: Boolean)

    fun onPlaybackModelReady(audioOptions: List<AudioOption>, loadedTrack: AudioOption?)

    fun refreshMetadata(contentCode: String, mappingSource: String?)

    fun setAudioTrackSelection(language: String, bitrate: Int)

    /**
     * Position and duration arrive together so progress can be computed from one consistent pair.
     */
    fun setCurrentPosition(position: Duration, duration: Duration)

    fun setPlaybackState(state: PlaybackState)

    fun setVideoTrackSelection(resolution: String, bitrate: Int)
}
