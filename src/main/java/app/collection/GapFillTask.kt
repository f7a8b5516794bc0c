/*
 * Fills a gap in a message collection by repeatedly loading messages older (mode 0) or newer (any
 * other mode) than a timestamp from the repository. It merges the new ones into the collection's
 * cachedMessages and hands them to notifier runnables through ThreadUtils.runOnThreadOption. While
 * fromCache is true, each loop pass fetches a batch of 100 and asks
 * BaseMessageCollection.shouldLoadMore whether to keep going. On the last pass it fetches one page
 * of the configured result size to decide hasPrevious or hasNext. Passes share the collection's
 * oldestTs/latestTs bounds and cache, and an exception ends the fill and is only logged.
 */
package app.collection

import app.chat.storage.MessageChange
import app.json.MessageFilter
import app.json.ThreadUtils
import app.message.BaseMessage
import logging2.Logger2
import java.util.Collections

/*-----------------------------------------------------------------------------------------------*/
/*-----------------------------------------------------------------------------------------------*/
/*-----------------------------------------------------------------------------------------------*/
// Gap Fill
/*-----------------------------------------------------------------------------------------------*/
/*-----------------------------------------------------------------------------------------------*/
/*-----------------------------------------------------------------------------------------------*/
class GapFillTask(
    val timestamp: Long,
    val fromCache: Boolean,
    val collection: BaseMessageCollection<*>,
    val startTimestamp: Long,
    val mode: Int
): Runnable {
    /**
     * Mode 0 selects the backward fill; every other value, including negatives, runs the forward
     * fill.
     */
    override fun run() {
        when (mode) {
            0 -> {
                fillPreviousGap(timestamp, fromCache, collection, startTimestamp)
            }
            else -> {
                fillNextGap(timestamp, fromCache, collection, startTimestamp)
            }
        }
    }

    companion object {
        /**
         * ts advances to the oldest createdAt seen in each pass, so the next
         * loadPreviousWithoutCache call starts where the previous batch ended. For example, a
         * batch whose oldest message was created at 5000 makes the next request start at 5000.
         */
        private fun fillPreviousGap(timestamp: Long, fromCache: Boolean, collection: BaseMessageCollection<*>, startTimestamp: Long) {
            try {
                var ts: Long = timestamp
                var hasMore = true

                while (hasMore) {
                    val messages: MutableList<BaseMessage> = arrayListOf()
                    // results gathers the upsert outcomes from both loads of a pass; they are used
                    // to drop messages matched to succeeded changes and to build the sent-message
                    // list.
                    val results: MutableList<MessageChange> = arrayListOf()

                    if (fromCache) {
                        val loader = collection.repository.loadPreviousWithoutCache(ts, 100)
                        Logger2.dev(">> BaseMessageCollection::fillPreviousGap(). fillPreviousGap fromCache: ${loader.fromCache}, size: ${loader.messages.size}")

                        messages.addAll(loader.messages)
                        results.addAll(loader.upsertResults)
                    }

                    // When fromCache is false no batch is loaded, so shouldLoadMore sees an empty
                    // list together with startTimestamp.
                    hasMore = BaseMessageCollection.shouldLoadMore(messages, startTimestamp)

                    if (!hasMore) {
                        // The final page starts at startTimestamp when the pass loaded nothing;
                        // otherwise it starts at the oldest message of the batch, so it continues
                        // from the batch rather than repeating it.
                        ts = if (messages.isEmpty()) startTimestamp else MessageTimestamps.getOldestCreatedAt(messages)

                        val loader = collection.repository.loadPreviousWithoutCache(ts, collection.params.previousResultSize)
                        Logger2.dev(">> BaseMessageCollection::fillPreviousGap(). loadPreviousWithoutCache fromCache: ${loader.fromCache}, size: ${loader.messages.size}")

                        var list: MutableList<BaseMessage> = loader.messages.toMutableList()
                        results.addAll(loader.upsertResults)

                        if (list.isNotEmpty()) {
                            messages.addAll(list)
                            // Merging two loads breaks their ordering; sorting with the cache's
                            // own comparator puts the combined list back in cache order before
                            // insertion.
                            Collections.sort(messages, collection.cachedMessages.comparator)
                        }

                        // Messages sharing the request timestamp are not counted. With
                        // previousResultSize 30, 30 counted messages set hasPrevious true and 29
                        // set it false.
                        val prevSize: Int = collection.params.countExceptSameTsMessages(list, ts)
                        collection.hasPrevious = prevSize >= collection.params.previousResultSize

                        Logger2.dev("hasPrevious: ${collection.hasPrevious}, prevSize: $prevSize, param size: ${collection.params.previousResultSize}")
                    }

                    if (messages.isNotEmpty()) {
                        ts = MessageTimestamps.getOldestCreatedAt(messages)
                        // setIfSmaller only moves oldestTs earlier; it leaves it unchanged if it
                        // already holds an earlier time.
                        collection.oldestTs.setIfSmaller(ts)
                    }

                    // 중복되는 메시지를 필터
                    var addedMessages = collection.cachedMessages.insertAllIfNotExist(messages)
                    // Messages paired with a succeeded entry in results are removed, so only
                    // messages not matched to a succeeded change reach the fill notifier.
                    addedMessages = BaseMessageCollection.removeSucceededMatches(addedMessages, results)

                    if (addedMessages.isNotEmpty()) {
                        // The notifier is handed to ThreadUtils.runOnThreadOption together with
                        // the collection rather than being run directly inside this loop.
                        ThreadUtils.runOnThreadOption(collection, MessageFillNotifier(
                            collection,
                            addedMessages
                        ))
                    }

                    val changedMessages: List<BaseMessage> = MessageFilter.filterMapToSentMessages(results)
                    if (changedMessages.isNotEmpty()) {
                        ThreadUtils.runOnThreadOption(collection, EventMessageSentDispatcher(
                            collection,
                            changedMessages
                        ))
                    }
                }
            } catch (e: Exception) {
                Logger2.dev(e)
            }
        }


        /**
         * Forward counterpart of fillPreviousGap: ts advances to the newest createdAt of each
         * pass, and latestTs is raised with setIfBigger. Unlike the backward fill, the cache batch
         * is filtered with removeSucceededMatches before it is merged.
         */
        private fun fillNextGap(timestamp: Long, fromCache: Boolean, collection: BaseMessageCollection<*>, startTimestamp: Long) {
            try {
                var ts: Long = timestamp
                var hasMore = true
                while (hasMore) {
                    val messages: MutableList<BaseMessage> = mutableListOf()
                    val results: MutableList<MessageChange> = mutableListOf()
                    if (fromCache) {
                        val loader = collection.repository.loadNextWithoutCache(ts, 100)
                        Logger2.dev(">> BaseMessageCollection::fillNextGap(). fillNextGap fromCache: ${loader.fromCache}, size: ${loader.messages.size}")

                        messages.addAll(BaseMessageCollection.removeSucceededMatches(loader.messages, loader.upsertResults))
                        results.addAll(loader.upsertResults)
                    }

                    hasMore = BaseMessageCollection.shouldLoadMore(messages, startTimestamp)

                    if (!hasMore) {
                        ts = if (messages.isEmpty()) startTimestamp else MessageTimestamps.getLatestCreatedAt(messages)

                        val loader = collection.repository.loadNextWithoutCache(ts, collection.params.nextResultSize)
                        Logger2.dev(">> BaseMessageCollection::fillNextGap(). loadNextWithoutCache fromCache: ${loader.fromCache}, size: ${loader.messages.size}")

                        var all: MutableList<BaseMessage> = loader.messages.toMutableList()
                        results.addAll(loader.upsertResults)

                        if (all.isNotEmpty()) {
                            messages.addAll(all)
                            Collections.sort(messages, collection.cachedMessages.comparator)
                        }

                        val nextSize: Int = collection.params.countExceptSameTsMessages(all, ts)

                        // hasNext is rewritten only while it is already true, so here it can be
                        // lowered but never raised. With nextResultSize 30, 30 counted messages
                        // keep it true and fewer turn it false.
                        if (collection.hasNext) {
                            collection.hasNext = nextSize >= collection.params.nextResultSize
                        }
                    }

                    // ts now holds the newest createdAt across both loads of this pass.
                    ts = MessageTimestamps.getLatestCreatedAt(messages)

                    // latest timestamp 업데이트
                    collection.latestTs.setIfBigger(ts)

                    // 중복되는 메시지를 필터
                    var addedMessages = collection.cachedMessages.insertAllIfNotExist(messages)

                    // On the final pass, if newer messages may still exist, the collection records
                    // the inserted messages as latest and confirms hasNext. This uses the list
                    // before succeeded matches are removed.
                    if (!hasMore && collection.hasNext) {
                        collection.updateLatestMessage(addedMessages)
                        collection.confirmHasNext()
                    }

                    addedMessages = BaseMessageCollection.removeSucceededMatches(addedMessages, results)

                    if (addedMessages.isNotEmpty()) {
                        ThreadUtils.runOnThreadOption(collection, MessageFillAction(
                            collection,
                            addedMessages
                        ))
                    }

                    val changedMessages: List<BaseMessage> = MessageFilter.filterMapToSentMessages(results)
                    if (changedMessages.isNotEmpty()) {
                        ThreadUtils.runOnThreadOption(collection, EventMessageSentAction(
                            collection,
                            changedMessages
                        ))
                    }
                }

                // loadInProgress is set to true only after the loop finishes normally; an
                // exception skips this step.
                collection.loadInProgress.set(true)
            } catch (e: Exception) {
                Logger2.dev(e)
            }
        }
    }
}
