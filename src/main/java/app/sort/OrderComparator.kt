/*
 * A single `Comparator` whose ordering rule is chosen by `kind`, with `target` cast to whatever
 * that kind needs. Kinds 0, 5 and 6 delegate to an `ActionCallback` and convert its `Number`
 * result to an int. Kind 3 orders `BaseMessage` items by `createdAt` ascending, or descending when
 * the collection's params say reverse. Kind 4 compares through an ordered array of key selectors.
 * Kind 7 defers to `GroupChannel.compareTo` with the repository's query order. A target or items
 * of the wrong type throw `ClassCastException`.
 */
package app.sort

import app.collection.BaseMessageCollection
import app.message.BaseMessage
import app.party.di.ActionCallback
import app.channel2.ChannelRepository
import channel.GroupChannel
import java.util.Comparator

internal class OrderComparator(private val target: Any?, private val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (this.kind) {
            0 -> {
                ((target as ActionCallback).invoke(o1 as Any, o2 as Any) as Number).toInt()
            }
            3 -> {
                val o1FindDeepJsonChildObject = o1 as BaseMessage
                val o2FindDeepJsonChildObject = o2 as BaseMessage
                val collection = this.target as BaseMessageCollection<*>
                val companion = BaseMessageCollection.Companion
                val createdAt1 = o1FindDeepJsonChildObject.createdAt
                val createdAt2 = o2FindDeepJsonChildObject.createdAt
                // Explicit three-way comparison of the timestamps, yielding only -1, 0 or 1.
                val value = if (createdAt1 < createdAt2) {
                    -1
                } else if (createdAt1 == createdAt2) {
                    0
                } else {
                    1
                }
                // With `createdAt` 10 against 20, the value is -1, or 1 when `reverse` is set,
                // which puts newer messages first.
                if (!collection.params.reverse) {
                    value
                } else {
                    -value
                }
            }
            4 -> {
                // Unchecked cast; each element must map an item to a comparable key or null.
                val comparisons = this.target as Array<Function1<Any?, Comparable<Any?>?>>
                var valueToReturn =
                    0
                for (comparison in comparisons) {
                    // `compareValues` puts null before non-null. The first non-zero key decides
                    // the result. When every key ties, or the array is empty, the result stays 0.
                    valueToReturn = compareValues(comparison(o1), comparison(o2))
                    if (valueToReturn != 0) {
                        break
                    }
                }
                valueToReturn
            }
            5 -> {
                ((target as ActionCallback).invoke(o1 as Any, o2 as Any) as Number).toInt()
            }
            6 -> {
                ((target as ActionCallback).invoke(o1 as Any, o2 as Any) as Number).toInt()
            }
            7 -> {
                val channelRepository = this.target as ChannelRepository
                // Passes both the query's order and that order's channel sort order to the channel
                // comparison.
                GroupChannel.compareTo(
                    o1 as GroupChannel,
                    o2 as GroupChannel,
                    channelRepository.query.order,
                    channelRepository.query.order.channelSortOrder
                )
            }
            // Kinds 1, 2, 8 and the former else branch wait in OrderComparator.2.kt; nothing in the app
            // builds them.
            else -> throw IllegalArgumentException("Unknown comparator kind $kind")
        }
    }
}
