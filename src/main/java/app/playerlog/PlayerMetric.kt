/*
 * Closed set of player measurements: a dropped-frame count with its elapsed milliseconds, a
 * decoder counters snapshot, or none.
 */
package app.playerlog

import com.lorsatra.wplay.player_core.DecoderCounters

internal sealed class PlayerMetric {

    internal data class DroppedFrame(
        val count: Int,
        val elapsedMs: Long
    ) : PlayerMetric()

    internal data class DecoderCounter(
        val decoderCounters: DecoderCounters
    ) : PlayerMetric()

    internal object EmptyPlayerMetric : PlayerMetric()
}
