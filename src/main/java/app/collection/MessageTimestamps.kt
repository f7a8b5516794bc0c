/*
 * Finds createdAt bounds of cached message collections by looking only at the first and last
 * elements, so the bounds are exact when the collection is sorted in either direction.
 */
package app.collection

import app.message.BaseMessage
import logging.Logger
import kotlin.math.max
import kotlin.math.min

internal object MessageTimestamps {
    fun getLatestCreatedAt(localCachedMessages: Collection<BaseMessage>): Long {
        Logger.dev("getLatestTs(). size: ${localCachedMessages.size}")
        // Empty input gives 0 as the latest time.
        if (localCachedMessages.isEmpty()) return 0L

        val (firstMessage, lastMessage) = localCachedMessages.run { first() to last() }
        Logger.dev("getLatestTs(). firstMessage: [${firstMessage.messageId}/${firstMessage.createdAt}], lastMessage: [${lastMessage.messageId}/${lastMessage.createdAt}]")
        // Because max is taken, order does not matter: a first of 100 and a last of 300, or the
        // reverse, both give 300.
        return max(firstMessage.createdAt, lastMessage.createdAt)
    }

    // Range from the oldest to the latest createdAt, assuming the collection is sorted
    fun tsRangeIfSorted(localCachedMessages: Collection<BaseMessage>): LongRange {
        // On empty input this builds LongRange(Long.MAX_VALUE, 0), which is an empty range.
        return LongRange(getOldestCreatedAt(localCachedMessages), getLatestCreatedAt(localCachedMessages))
    }

    fun getOldestCreatedAt(localCachedMessages: Collection<BaseMessage>): Long {
        Logger.dev("getOldestTs(). size: ${localCachedMessages.size}")
        // Empty input gives Long.MAX_VALUE as the oldest time.
        if (localCachedMessages.isEmpty()) return Long.MAX_VALUE

        val (firstMessage, lastMessage) = localCachedMessages.run { first() to last() }
        Logger.dev("getOldest(). firstMessage: [${firstMessage.messageId}/${firstMessage.createdAt}], lastMessage: [${lastMessage.messageId}/${lastMessage.createdAt}]")
        return min(firstMessage.createdAt, lastMessage.createdAt)
    }
}
