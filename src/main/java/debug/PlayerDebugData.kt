package debug

import com.lorsatra.wplay.player_core.DecoderCounters

/**
 * Debug figures the player reports for the on-screen debug view: decoder counters, dropped
 * frames, or a change of the selected video track.
 */
sealed class PlayerDebugData {

    data class Decoder(val decoderCounters: DecoderCounters) : PlayerDebugData()

    data class DroppedFrame(val count: Int, val elapsedMs: Long) : PlayerDebugData()

    object VideoTrackChanged : PlayerDebugData()
}
