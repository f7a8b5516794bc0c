package playback.skip

import player.SkippablePosition
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SkipPositionFinder {
    // A range matches while the position lies between its start and one second before its end.
    operator fun invoke(skippablePositions: Collection<SkippablePosition>, position: Duration): SkippablePosition? {
        // Returns the first matching range in iteration order, or null when none match or the
        // collection is empty. Example: a range from 10s to 40s matches positions 10s through 39s.
        return skippablePositions.firstOrNull {
            position.coerceIn(it.from, (it.to - 1.toDuration(DurationUnit.SECONDS)).coerceAtLeast(Duration.ZERO)) == position
        }
    }
}
