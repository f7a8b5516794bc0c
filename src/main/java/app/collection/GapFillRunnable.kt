/*
 * Runs a blocking job that brings a message collection's cache in line with the server, or, for
 * any type other than 0, only refreshes the channel's latest message. The gap check first calls
 * fillInitialGap. It then either loads messages around startingPoint when the cache is empty, or
 * checks for a huge gap between the cached range and the synced timestamps oldestTs and latestTs.
 * Cache and timestamp changes happen on the running thread, while listener notifications are
 * posted through ThreadUtils.runOnThreadOption. Both paths widen the synced range and may pass the
 * remaining ranges to fillNextGap and fillPreviousGap.
 */
package app.collection

import android.util.Log
import app.json.MessageFilter
import app.json.ThreadUtils
import app.message.BaseMessage
import app.message.params.GapCheckParams
import channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import logging2.Logger2

/**
 * type selects the job: 0 runs the gap check, and every other value only calls
 * updateChannelLatestMessage(null).
 */
internal class GapFillRunnable(val collection: BaseMessageCollection<BaseChannel>, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // gap check
                try {
                    // A SendbirdException from the initial fill ends the whole job here, so
                    // neither branch below runs and loadInProgress is not set.
                    collection.fillInitialGap()
                } catch (e: SendbirdException) {
                    return
                }

                // An empty cache has no range to compare against the synced timestamps, so
                // messages are fetched around startingPoint instead.
                if (collection.cachedMessages.size() <= 0) {
                    val baseTs = collection.startingPoint
                    Logger2.dev("fillPreviousAndNextBlocking(). baseTs: $baseTs")

                    var messages: List<BaseMessage>? = null
                    var numTry = 0
                    // The loop stops once a call returns, even with an empty list, or after three
                    // failed calls. For example, one exception followed by an empty result ends
                    // after two attempts with nothing inserted.
                    while (messages == null && numTry < 3) {
                        try {
                            // request more here
                            val result = collection.repository.loadPreviousAndNextWithoutCache(baseTs)
                            Logger2.dev("fillPreviousAndNextBlocking(). messagesSize: " + result.messages.size)
                            messages = result.messages

                            // requesting messages may not be successful.
                            if (!messages.isNullOrEmpty()) {
                                // store oldestTS and latestTS
                                val oldestTS = MessageTimestamps.getOldestCreatedAt(messages)
                                val latestTS = MessageTimestamps.getLatestCreatedAt(messages)
                                Logger2.dev("fillPreviousAndNextBlocking(). oldestTS: $oldestTS, latestTs: $latestTS")

                                // setIfSmaller and setIfBigger widen the synced range so it covers
                                // the fetched messages.
                                collection.oldestTs.setIfSmaller(oldestTS)
                                collection.latestTs.setIfBigger(latestTS)

                                // store messages in the manager and then fetching is done.
                                val insertedMessages = collection.cachedMessages.insertAllIfNotExist(messages)
                                // hasPrevious becomes true when the cache holds at least a full
                                // page before baseTs. With previousResultSize 40, a count of 40
                                // gives true and 39 gives false.
                                collection.hasPrevious = (collection.cachedMessages.getCountBefore(baseTs, true) >= collection.params.previousResultSize)
                                Logger2.dev("++ hasPrevious=${collection.hasPrevious}, hasNext=${collection.hasNext}")

                                // exclude inserted messages that match succeeded upserts
                                val addedMessages = BaseMessageCollection.removeSucceededMatches(insertedMessages, result.upsertResults)
                                if (addedMessages.isNotEmpty()) {
                                    ThreadUtils.runOnThreadOption(collection) {
                                        collection.notifyMessagesAdded(CollectionEventSource.MESSAGE_FILL, addedMessages, true)
                                    }
                                }
                                val updatedMessages = MessageFilter.filterMapToSentMessages(result.upsertResults)
                                if (updatedMessages.isNotEmpty()) {
                                    ThreadUtils.runOnThreadOption(collection) {
                                        collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, updatedMessages)
                                    }
                                }

                                // Try filling nextLimit.
                                collection.cachedMessages.latestMessage?.let { latestMessage ->
                                    collection.fillNextGap(true, latestMessage.createdAt, Long.MAX_VALUE)
                                }
                            }
                        } catch (e: Exception) {
                            Logger2.dev(e)
                            numTry++
                        }

                        Logger2.dev("++ results size=${messages?.size ?: -1}, retry count=$numTry")
                    }

                    // Set after the loop in every case: whether the fetch succeeded, returned
                    // nothing, or failed three times.
                    collection.loadInProgress.set(true)
                } else {
                    val oldestSynced = collection.oldestTs.get()
                    val latestSynced = collection.latestTs.get()
                    // The size check above sends only a cache with messages into this branch,
                    // which the non-null assertions rely on.
                    val oldestCreatedAt = collection.cachedMessages.oldestMessage!!.createdAt
                    // Without a next page the upper bound is open, so the gap check reaches to
                    // Long.MAX_VALUE.
                    val latestCreatedAt = if (collection.hasNext) {
                        collection.cachedMessages.latestMessage!!.createdAt
                    } else {
                        Long.MAX_VALUE
                    }

                    // The request is skipped only when a next page exists and the synced range
                    // covers the cached range. For example, synced 100..500 over cached 120..480
                    // skips it. With hasNext false the check always runs.
                    if (collection.hasNext && oldestSynced <= oldestCreatedAt && latestSynced >= latestCreatedAt) {
                        Logger2.dev("internalCheckHugeGapAndFillGap(). messages synced. concat event messages")
                        collection.loadInProgress.set(true)
                    } else {
                        try {
                            // The counts are the cached messages beyond each synced edge, sent
                            // together with the cached and synced timestamps on both sides.
                            val params = GapCheckParams(collection._channel.url, collection._channel.channelType, oldestCreatedAt,
                                    oldestSynced, collection.cachedMessages.getCountBefore(oldestSynced, true), latestSynced,
                                    latestCreatedAt, collection.cachedMessages.getCountAfter(latestSynced, true))

                            // The pair's first value tells whether a huge gap was found. The
                            // second, which may be null, carries the previous and next messages
                            // with their hasMore flags and upsert results.
                            val result = collection.repository.checkHugeGap(params)

                            Logger2.dev("internalCheckHugeGapAndFillGap(). hugeGap: " + result.first + ", hasMore: ["
                                    + result.second?.prevHasMore + ", " + result.second?.nextHasMore + "]")
                            Logger2.dev("size: [" + result.second?.prevMessages?.size + ", " + result.second?.nextMessages?.size + "]")

                            // A huge gap only notifies the listener, and nothing is inserted or
                            // filled. If there is no huge gap and the second value is null,
                            // nothing happens.
                            result.let { resultPair ->
                                if (resultPair.first) {
                                    // hasHugeGap
                                    ThreadUtils.runOnThreadOption(collection) {
                                        collection.notifyHugeGapDetected()
                                    }
                                } else resultPair.second?.let { result ->
                                    if (result.prevMessages.isNotEmpty()) {
                                        val oldx = MessageTimestamps.getOldestCreatedAt(result.prevMessages)
                                        collection.oldestTs.setIfSmaller(oldx)
                                        Logger2.dev("requested: " + params.prevCount + ", received: " + result.prevMessages.size)
                                        // Receiving as many previous messages as were requested
                                        // means more may exist. For example, prevCount 20 with 20
                                        // received sets hasPrevious, while 19 leaves it unchanged.
                                        if (result.prevMessages.size >= params.prevCount) {
                                            // Should be changed to true because there can be more.
                                            Logger2.dev("changing hasPrevious")
                                            collection.hasPrevious = true
                                        }
                                    }
                                    if (result.nextMessages.isNotEmpty()) {
                                        collection.latestTs.setIfBigger(MessageTimestamps.getLatestCreatedAt(result.nextMessages))
                                    }

                                    // concat result and then notify to adapter
                                    val messageList = ArrayList<BaseMessage>()
                                    // Next messages are put into the list before the previous
                                    // ones, and both are inserted in a single call.
                                    messageList += result.nextMessages
                                    messageList += result.prevMessages

                                    val insertedMessages = collection.cachedMessages.insertAllIfNotExist(messageList)

                                    // exclude inserted messages that match succeeded upserts
                                    val addedMessages = BaseMessageCollection.removeSucceededMatches(insertedMessages, result.upsertResults)
                                    if (addedMessages.isNotEmpty()) {
                                        ThreadUtils.runOnThreadOption(collection) {
                                            collection.notifyMessagesAdded(CollectionEventSource.MESSAGE_FILL, addedMessages, true)
                                        }
                                    }
                                    val updatedMessages = MessageFilter.filterMapToSentMessages(result.upsertResults)
                                    if (updatedMessages.isNotEmpty()) {
                                        ThreadUtils.runOnThreadOption(collection) {
                                            collection.notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, updatedMessages)
                                        }
                                    }

                                    // The next fill runs from the updated latestTs to the cached
                                    // upper bound. The previous fill runs from the cached oldest
                                    // message back to the updated oldestTs. Each uses the hasMore
                                    // flag returned for its side.
                                    collection.fillNextGap(result.nextHasMore, collection.latestTs.get(), latestCreatedAt)
                                    collection.fillPreviousGap(result.prevHasMore, oldestCreatedAt, collection.oldestTs.get())
                                }
                            }

                        } catch (e: SendbirdException) {
                            Logger2.dev("hugegap exception: " + Log.getStackTraceString(e))
                            Logger2.dev("Manually filling gap.")
                            // If the gap check throws, both sides are still filled with hasMore
                            // true, using the synced edges and the cached bounds as they stood
                            // before the call.
                            collection.fillNextGap(true, collection.latestTs.get(), latestCreatedAt)
                            collection.fillPreviousGap(true, oldestCreatedAt, collection.oldestTs.get())
                        }
                    }
                }
            }
            else -> collection.updateChannelLatestMessage(null)
        }
    }
}
