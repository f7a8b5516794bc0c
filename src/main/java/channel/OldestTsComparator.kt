/*
 * Orders MessageChunk items by oldestTs, smallest first. For example, oldestTs 5 sorts before 9.
 */
package channel

import api.MessageChunk

class OldestTsComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues(
            (first as MessageChunk).oldestTs,
            (second as MessageChunk).oldestTs
        )
    }
}
