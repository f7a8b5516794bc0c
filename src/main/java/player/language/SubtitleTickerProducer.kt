package player.language

import com.lorsatra.wplay.ui.player.subtitle.PlayerSubtitleFragment
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

// Emits a tick every delayMs; after a missed deadline the next tick is realigned to the interval.
suspend fun ProducerScope<Unit>.SubtitleTickerProducer(fragment: PlayerSubtitleFragment) {
    val delayMs = 330L
    var deadline = fragment.currentMillis()

    // The first tick goes out immediately and the next is due one interval later.
    deadline += delayMs
    channel.send(Unit)

    while (true) {
        val now = fragment.currentMillis()
        val remaining = (deadline - now).coerceAtLeast(0)
        // A deadline already passed skips the late ticks instead of emitting them in a burst.
        if (remaining == 0L && delayMs != 0L) {
            // Worked example with delayMs 330: deadline 1000 and now 1400 give skipped 70 and a
            // wait of 260, so the tick lands at 1660, on the 330 ms grid measured from the missed
            // deadline.
            val skipped = (now - deadline) % delayMs
            val alignedDelay = delayMs - skipped
            deadline = now + alignedDelay
            delay(alignedDelay)
        } else {
            delay(remaining)
        }
        deadline += delayMs
        channel.send(Unit)
    }
}
