/*
 * Orders MessageChunk items by latestTs, newest first. Because the arguments are swapped, latestTs
 * 9 sorts before 5.
 */
package channel

import api.MessageChunk

class LatestTsComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues(
            (second as MessageChunk).latestTs,
            (first as MessageChunk).latestTs
        )
    }
}
