/*
 * Loads one page of newer (mode 0) or older (any other mode) messages for a collection and merges
 * the new ones into its cachedMessages. It also updates the hasNext or hasPrevious flag and the
 * latestTs/oldestTs bounds. Each load runs after prepareLoad and pages from the newest or oldest
 * cached message, or from startingPoint when the cache is empty. A finally block always posts a
 * notifier with the error and changes through ThreadUtils.runOnThreadOption, so the callback path
 * runs whether the load succeeded, returned early or threw.
 */
package app.collection

import app.callback2.MessageCollectionHandler3
import app.chat.storage.MessageChange
import app.json.MessageFilter
import app.json.ThreadUtils
import app.message.BaseMessage
import channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import logging2.Logger2
import java.util.concurrent.atomic.AtomicReference

class MessageLoadTask constructor(
    val collection: BaseMessageCollection<BaseChannel>,
    val callback: MessageCollectionHandler3?,
    val mode: Int
): Runnable {
    override fun run() {
        if (mode == 0) {
            loadNext(collection, callback)
        } else {
            loadPrevious(collection, callback)
        }
    }

    companion object {
        fun loadNext(collection: BaseMessageCollection<BaseChannel>, callback: MessageCollectionHandler3?) {
            // error is set only when an exception is caught. changes is set on every normal path
            // but stays unset if an exception happens before it is assigned.
            val error = AtomicReference<SendbirdException>()
            val changes = AtomicReference<MessageChanges>()
            try {
                collection.prepareLoad()

                // has next ?
                if (!collection.hasNext) {
                    // 더 이상 요청할 message가 없는 경우 (invalid)
                    changes.set(MessageChanges())
                    // Returning here still runs the finally block, so the callback receives empty
                    // changes and no error.
                    return
                }

                // get latest message
                val latestMessage: BaseMessage? = collection.cachedMessages.latestMessage
                // A newest message at 900 with latestTs 1000 gives true, and one at 1100 gives
                // false. An empty cache falls back to Long.MIN_VALUE and gives true.
                val hasNoGap: Boolean = (latestMessage?.createdAt ?: Long.MIN_VALUE) <= collection.latestTs.get()

                val ts: Long = latestMessage?.createdAt ?: collection.startingPoint

                /** Logger */
                Logger2.dev(">> BaseMessageCollection::loadNext(). latestMessage: ${latestMessage?.messageId}, hasNoGap: $hasNoGap, ts: $ts")

                var loader = collection.repository.loadNext(ts)
                var messages: List<BaseMessage> = loader.messages
                var results: MutableList<MessageChange> = loader.upsertResults.toMutableList()
                val fromCache: Boolean = loader.fromCache

                // Only messages not already cached are kept, and those matched to succeeded
                // upserts are then removed, so changes holds new arrivals plus the sent-message
                // updates.
                messages = collection.cachedMessages.insertAllIfNotExist(messages)
                messages = BaseMessageCollection.removeSucceededMatches(messages, results)

                changes.set(MessageChanges(messages, MessageFilter.filterMapToSentMessages(results)))

                /**
                 * 받은 메시지 중 기준 시간이 동일한 다른 메시지를 제외하고 설정된 nextResultSize 만큼 차있으면 다음 메시지 조회를 위해  hasNext 를 true 로 설정
                 * 그리고 세팅된 nextResultSize 만큼 조회되지 않으면 이후 메시지는 없는 것으로 판단하여 hasNext 를 false 로 설정
                 */
                val messageCount: Int = collection.params.countExceptSameTsMessages(loader.messages, ts)
                val prevHasNext: Boolean = collection.hasNext
                // hasNext is recomputed from the raw loaded page, not the deduplicated list.
                // prevHasNext keeps the old value so the cache drain below can detect the switch
                // from true to false.
                collection.hasNext = messageCount >= collection.params.nextResultSize

                /** Logger */
                Logger2.dev(">> BaseMessageCollection::loadNext(). params size: ${collection.params.nextResultSize}, count : $messageCount")
                Logger2.dev(">> BaseMessageCollection::loadNext(). fromCache: $fromCache, messages: ${loader.messages.size}, messageCount: $messageCount, prevHasNext: $prevHasNext, hasNext: ${collection.hasNext}")

                // Only an exactly full page, with messageCount equal to nextResultSize and not
                // above it, records the new messages as latest and confirms hasNext.
                if (messageCount == collection.params.nextResultSize) {
                    Logger2.d("messageCount=$messageCount, nextResultSize=${collection.params.nextResultSize}")

                    collection.updateLatestMessage(messages)
                    collection.confirmHasNext()
                }

                // With nothing cached there is no newest or oldest message, so the non-null
                // assertions below are reached only with a non-empty cache.
                if (collection.cachedMessages.size() == 0) {
                    return
                }

                // hasNext has just turned false: take the remaining messages from the cache.
                if (prevHasNext) {
                    if (!collection.hasNext) {
                        // The cache read starts at the newest cached createdAt. Any messages
                        // inserted from it are appended to the MessageChanges already stored, so
                        // the notifier reports them along with this page.
                        val cachedList = collection.repository.loadNextFromCacheUntilEnd(collection.cachedMessages.latestMessage!!.createdAt)
                        val cachedMessages = collection.cachedMessages.insertAllIfNotExist(cachedList)
                        if (cachedMessages.isNotEmpty()) {
                            changes.get().messages.addAll(cachedMessages)
                        }

                        Logger2.dev("-- list size = ${cachedMessages.size}")
                    }
                }

                Logger2.dev("fromCache=$fromCache, hasNoGap=$hasNoGap")
                // latestTs is raised only when the page was not served from cache and the cache
                // had no gap before loading.
                if (!fromCache && hasNoGap) {
                    val message = collection.cachedMessages.latestMessage!!
                    collection.latestTs.setIfBigger(message.createdAt)
                }
            } catch (e: Exception) {
                error.set(SendbirdException(e))
            } finally {
                ThreadUtils.runOnThreadOption(collection, SentMessagesLoggingNotifier(error, collection, callback, changes))
            }
        }

        /**
         * Older-direction counterpart of loadNext. It computes hasPrevious before deduplication
         * and has no confirm step or cache drain when hasPrevious turns false.
         */
        fun loadPrevious(collection: BaseMessageCollection<BaseChannel>, callback: MessageCollectionHandler3?) {
            val error = AtomicReference<SendbirdException>()
            val changes = AtomicReference<MessageChanges>()
            try {
                collection.prepareLoad()

                if (!collection.hasPrevious) {
                    // 더 이상 요청할 message가 없는 경우 (invalid)
                    changes.set(MessageChanges())
                    return
                }

                val oldestMessage: BaseMessage? = collection.cachedMessages.oldestMessage
                // An empty cache falls back to Long.MAX_VALUE and gives true. Otherwise an oldest
                // message at 1000 with oldestTs 900 gives true, and one at 800 gives false.
                val hasNoGap: Boolean = (oldestMessage?.createdAt ?: Long.MAX_VALUE) >= collection.oldestTs.get()

                // get oldest message
                val ts: Long = oldestMessage?.createdAt ?: collection.startingPoint

                /** Logger */
                Logger2.dev(">> BaseMessageCollection::loadPrevious(). oldestMessage: ${oldestMessage?.messageId}, hasNoGap: $hasNoGap, ts: $ts")

                val loader = collection.repository.loadPrevious(ts)
                var messages: List<BaseMessage> = loader.messages
                val fromCache: Boolean = loader.fromCache

                /**
                 * 받은 메시지 중 기준 시간이 동일한 다른 메시지를 제외하고 설정된 previousResultSize 만큼 차있으면 이전 메시지 조회를 위해  hasPrevious 를 true 로 설정
                 * 그리고 세팅된 previousResultSize 만큼 조회되지 않으면 이전 메시지는 없는 것으로 판단하여 hasPrevious 를 false 로 설정
                 */
                val messageCount: Int = collection.params.countExceptSameTsMessages(loader.messages, ts)

                // With previousResultSize 30, a page holding 30 or more messages that do not share
                // ts keeps hasPrevious true, and 29 clears it.
                collection.hasPrevious = messageCount >= collection.params.previousResultSize

                /** Logger */
                Logger2.dev(">> BaseMessageCollection::loadPrevious(). params size: ${collection.params.previousResultSize}, count : $messageCount")
                Logger2.dev(">> BaseMessageCollection::loadPrevious(). fromCache: $fromCache, messages: ${messages.size}, messageCount: $messageCount, hasPrevious: ${collection.hasPrevious}")

                var results: MutableList<MessageChange> = loader.upsertResults.toMutableList()
                messages = collection.cachedMessages.insertAllIfNotExist(messages)
                messages = BaseMessageCollection.removeSucceededMatches(messages, results)
                changes.set(MessageChanges(
                    messages,
                    MessageFilter.filterMapToSentMessages(results)
                ))
                if (collection.cachedMessages.size() == 0) {
                    return
                }

                Logger2.dev("fromCache=$fromCache, hasNoGap=$hasNoGap")
                // setIfSmaller only moves oldestTs earlier, and only when the page was not served
                // from cache and the cache had no gap before loading.
                if (!fromCache && hasNoGap) {
                    val message = collection.cachedMessages.oldestMessage!!
                    collection.oldestTs.setIfSmaller(message.createdAt)
                }
            } catch (e: Exception) {
                error.set(SendbirdException(e))
            } finally {
                // This direction reports through SentMessagesNotifier while loadNext uses
                // SentMessagesLoggingNotifier; both receive the same error, collection, callback
                // and changes references.
                ThreadUtils.runOnThreadOption(collection, SentMessagesNotifier(error, collection, callback, changes))
            }
        }
    }
}
