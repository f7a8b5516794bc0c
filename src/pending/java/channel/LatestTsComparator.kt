package channel

import api.MessageChunk
import util.ComparisonUtil

/**
 * Arguments are swapped, so chunks sort by latestTs descending, newest first.
 */
class LatestTsComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return ComparisonUtil.compareValues(
            (second as MessageChunk).latestTs,
            (first as MessageChunk).latestTs
        )
    }
}
