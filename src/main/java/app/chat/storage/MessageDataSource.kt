/*
 * Keeps each channel's pending and failed messages in two in-memory maps keyed by channel URL, and
 * sends all other message reads and writes to the MessageDao through the addDbJob and
 * addDbJobForced helpers. Writes that change a message's sending status update the database and
 * then pass through updateMemoryCache. That method moves each message between the pending and
 * failed lists by request id and reports a MessageChange naming the transition. Cache reads take
 * the lock and return an empty list while the context is logged out. loadAllLocalMessages fills
 * both maps from the database, adding to whatever they already hold.
 */
package app.chat.storage

import app.main.AppContext
import app.message.BaseMessage
import app.message.ReactionEvent
import app.message.SendingStatus
import app.message.ThreadInfoUpdateEvent
import app.message.params.MessageListParams2
import channel.BaseChannel
import dao.MessageDao
import logging2.Logger2
import poll2.Poll
import poll2.PollUpdateEvent
import poll2.PollVoteEvent
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Database access goes through the dao property from the base class, while both caches live only
 * in this instance.
 */
class MessageDataSource(
    override val context: AppContext,
    override val db: Database
) : BaseDataSource<MessageDao>(context, db), MessageDataSourceApi {
    /**
     * Each list holds messages whose sendingStatus was PENDING when applyToCache stored them, in
     * the order they were added. The LinkedHashMap keeps channels in first-insertion order, which
     * is the order loadAllPendingMessages returns them in.
     */
    private val pendingMessageMap: MutableMap<String, MutableList<BaseMessage>> = LinkedHashMap()
    /**
     * This is the failed-status counterpart of pendingMessageMap, with the same keys and ordering.
     * Its lists are removed whole by channel URL in deleteAllFailedMessages and
     * deleteMessagesOfChannels.
     */
    private val failedMessageMap: MutableMap<String, MutableList<BaseMessage>> = LinkedHashMap()
    /**
     * Guards both maps; every read or write here goes through this lock.
     */
    private val lock = ReentrantLock()

    /**
     * The DAO is read from db on every access rather than stored, and its type allows null.
     */
    override val dao: MessageDao?
        get() = db.messageDao

    /**
     * Each message is passed to BaseMessage.clone, and the status changes are applied to the
     * result, not to the input objects. Messages for which clone returns null are dropped from
     * both the database write and the returned changes.
     */
    override fun cancelAutoResendMessages(autoResendMessages: List<BaseMessage>): List<MessageChange> {
        Logger2.dev(">> messages size: " + autoResendMessages.size)
        val updatedMessages = autoResendMessages.mapNotNull { message: BaseMessage ->
            BaseMessage.clone(message)
                ?.apply { this.sendingStatus = SendingStatus.FAILED
                this.isAutoResendRegistered = false }
        }
        // Grouping gives one upsertAll call per channel URL. Because map runs before all, every
        // channel's upsert runs even if an earlier one returns false. The job result is true only
        // if all of them returned true, which also holds for an empty list.
        val groupedByChannel =
            updatedMessages.groupBy(BaseMessage::channelUrl)
        addDbJobForced(true, false) { dao -> groupedByChannel.map { (channelUrl, messages) -> dao.upsertAll(channelUrl, messages) }.all { it } }
        // For example, a message cached as PENDING comes back as a FAILED clone. applyToCache
        // removes the pending entry, adds the clone to the failed list and reports
        // PENDING_TO_FAILED.
        return updateMemoryCache(updatedMessages)
    }

    override fun clearDb(): Boolean {
        Logger2.dev(">> MessageDataSource::clearDb()")
        // The job itself returns true once dao.clear() returns. The in-memory maps are not touched
        // here; clearMemoryCache does that separately.
        return addDbJobForced(true, true) { dao -> dao.clear(); true }
    }

    override fun clearMemoryCache() {
        Logger2.dev(">> MessageDataSource::clearMemoryCache()")
        // Only the two maps are emptied; stored rows stay, so loadAllLocalMessages can rebuild the
        // maps afterwards.
        run {
            lock.lock()
            try {
                failedMessageMap.clear()
                pendingMessageMap.clear()
            } finally {
                lock.unlock()
            }
        }
    }

    override fun deleteAllFailedMessages(channel: BaseChannel) {
        Logger2.dev(">> MessageDataSource::removeAllFailedMessages()")
        // The database delete is queued first. The cached failed list for channel.url is then
        // dropped as a whole, whatever messages it held.
        addDbJobForced(false, false) { dao -> dao.deleteAllFailedMessages(channel) }
        run {
            lock.lock()
            try {
                failedMessageMap.remove(channel.url)
            } finally {
                lock.unlock()
            }
        }
    }

    override fun deleteFailedMessages(
        channel: BaseChannel,
        failedMessages: List<BaseMessage>
    ): List<String> {
        Logger2.dev(
            ">> MessageDataSource::removeFailedMessages() channel: " + channel.url
                    + ", failed messages size: " + failedMessages.size
        )
        // The returned ids come from the cache, not from the DAO result. Each message is looked up
        // under its own channelUrl, not channel.url, and only the first cached entry with the same
        // requestId is removed. For example, passing three failed messages of which two are cached
        // returns their two request ids.
        addDbJobForced(emptyList<String>(), false) { dao -> dao.deleteFailedMessages(channel, failedMessages) }
        return run {
            lock.lock()
            try {
                val requestIds = ArrayList<String>()
                failedMessages.forEach { message: BaseMessage ->
                    val cached = failedMessageMap[message.channelUrl]
                    var removed: BaseMessage? = null
                    if (cached != null) {
                        val requestId = message.requestId
                        val iterator = cached.iterator()
                        while (iterator.hasNext()) {
                            val m = iterator.next()
                            if (m.requestId == requestId) {
                                removed = m
                                iterator.remove()
                                break
                            }
                        }
                    }
                    removed?.requestId?.let { requestId: String ->
                        requestIds.add(requestId)
                    }
                }
                requestIds
            } finally {
                lock.unlock()
            }
        }
    }

    override fun deleteLocalMessage(message: BaseMessage) {
        Logger2.dev(">> MessageDataSource::cancelMessage(), requestId = " + message.requestId)
        // The row is deleted under the message's own channelUrl, and the cached copy is then
        // removed from whichever list, pending or failed, holds it.
        addDbJobForced(emptyList<Any>(), false) { dao -> dao.deleteLocalMessages(message.channelUrl, listOf(message)) }
        run {
            lock.lock()
            try {
                removeFromCache(message)
            } finally {
                lock.unlock()
            }
        }
    }

    override fun deleteMessagesBefore(channelUrl: String, messageOffset: Long): Int {
        Logger2.dev(">> MessageDataSource::deleteAllBefore(), messageOffset = $messageOffset")
        // Only the database is affected; cached pending and failed messages of the channel stay in
        // the maps.
        return addDbJobForced(0, false) { dao -> dao.deleteAllBefore(channelUrl, messageOffset) }
    }

    override fun deleteMessagesByIds(channelUrl: String, messageIds: List<Long>): Int {
        Logger2.dev(">> MessageDataSource::deleteAllByIds(). ids: " + messageIds.size)
        // As with deleteMessagesBefore, this deletes only stored rows by id and leaves both maps
        // unchanged.
        return addDbJobForced(0, false) { dao -> dao.deleteAllByIds(channelUrl, messageIds) }
    }

    override fun deleteMessagesOfChannels(
        channelUrls: List<String>,
        sendingStatus: SendingStatus?
    ): Pair<Int, Long> {
        Logger2.dev(
            ">> MessageDataSource::deleteMessagesOfChannels(): " + channelUrls.size
                    + ", sendingStatus: " + sendingStatus
        )
        Logger2.dev(">> MessageDataSource::clearMemoryCache(), channels: " + channelUrls.size)
        // The cache is cleared under the lock before the database job is queued, so a reader never
        // sees cached messages that are being deleted.
        return run {
            lock.lock()
            try {
                // A null status clears both maps for each URL, PENDING and FAILED each clear only
                // their own map, and any other status clears neither. Every status is still passed
                // on to dao.deleteAll, and the job's default is the pair 0 to 0L.
                channelUrls.forEach { url: String ->
                    if (sendingStatus == null || sendingStatus == SendingStatus.PENDING) pendingMessageMap.remove(url)
                    if (sendingStatus == null || sendingStatus == SendingStatus.FAILED) failedMessageMap.remove(url)
                }
            } finally {
                lock.unlock()
            }
            addDbJobForced(
                0 to 0L,
                false
            ) { dao -> dao.deleteAll(channelUrls, sendingStatus) }
        }
    }

    // Removes the cached message with the same request id, looking in the pending messages first,
    // then in the failed ones; returns the removed message, if any.
    private fun removeFromCache(message: BaseMessage): BaseMessage? {
        // Every caller holds the lock when it calls this. At most one entry is removed, and a list
        // that becomes empty stays in its map under the channel URL.
        run {
            var removed: BaseMessage? = null
            val pendingMessages = pendingMessageMap[message.channelUrl]
            if (pendingMessages != null) {
                val requestId = message.requestId
                val iterator = pendingMessages.iterator()
                while (iterator.hasNext()) {
                    val m = iterator.next()
                    if (m.requestId == requestId) {
                        removed = m
                        iterator.remove()
                        break
                    }
                }
            }
            if (removed == null) {
                val failedMessages = failedMessageMap[message.channelUrl]
                if (failedMessages != null) {
                    val requestId = message.requestId
                    val iterator = failedMessages.iterator()
                    while (iterator.hasNext()) {
                        val m = iterator.next()
                        if (m.requestId == requestId) {
                            removed = m
                            iterator.remove()
                            break
                        }
                    }
                }
            }
            return removed
        }
    }

    // Replaces the cached copy of the message and reports how its sending status changed.
    private fun applyToCache(message: BaseMessage): MessageChange {
        // Removing first means a message is never held twice, and a status change moves it from
        // one list to the other. Statuses other than PENDING and FAILED are only removed from the
        // cache, not stored again.
        val previous = removeFromCache(message)
        message.sendingStatus.run {
            when (this) {
                SendingStatus.PENDING -> pendingMessageMap.getOrPut(message.channelUrl) { ArrayList() }
                    .add(message)
                SendingStatus.FAILED -> failedMessageMap.getOrPut(message.channelUrl) { ArrayList() }
                    .add(message)
                else -> {}
            }
        }
        return MessageChange(
            (previous),
            (message),
            (when(previous) {
                // A message with no cached predecessor counts as created only when it is PENDING.
                // A new FAILED message is still cached but reports NOTHING, so upsertMessages
                // leaves it out of its result.
                null -> when (message.sendingStatus) {
                    SendingStatus.PENDING -> MessageChange.ChangeType.PENDING_CREATED
                    else -> MessageChange.ChangeType.NOTHING
                }
                else -> when (previous.sendingStatus) {
                    // Pending to pending reports NOTHING, even though the cached object has just
                    // been replaced by the new one.
                    SendingStatus.PENDING -> when (message.sendingStatus) {
                        SendingStatus.SUCCEEDED -> MessageChange.ChangeType.PENDING_TO_SUCCEEDED
                        SendingStatus.FAILED -> MessageChange.ChangeType.PENDING_TO_FAILED
                        else -> MessageChange.ChangeType.NOTHING
                    }
                    // From FAILED, only PENDING (a resend) and SUCCEEDED are reported; failed to
                    // failed gives NOTHING.
                    SendingStatus.FAILED -> when (message.sendingStatus) {
                        SendingStatus.PENDING -> MessageChange.ChangeType.FAILED_TO_PENDING
                        SendingStatus.SUCCEEDED -> MessageChange.ChangeType.FAILED_TO_SUCCEEDED
                        else -> MessageChange.ChangeType.NOTHING
                    }
                    else -> MessageChange.ChangeType.NOTHING
                }
            })
        )
    }

    private fun updateMemoryCache(messages: List<BaseMessage>): List<MessageChange> {
        Logger2.dev(">> MessageDataSource::updateMemoryCache messages size: " + messages.size)
        // The lock is held across the whole batch, so a reader sees the maps either before or
        // after all the messages are applied. The changes come back in input order, one per
        // message.
        return lock.withLock {
            messages.map(::applyToCache)
        }
    }

    override fun getCountInChunk(channel: BaseChannel): Int {
        Logger2.dev(">> MessageDataSource::getCount(), channelUrl=" + channel.url + ", chunk={groupChannel.messageChunk}")
        // The result is whatever addDbJob returns for this query, with 0 passed as its second
        // argument.
        return addDbJob({ dao -> dao.getCountInChunk(channel) }, 0)
    }

    override fun getMessageCount(channelUrl: String, sendingStatus: SendingStatus?): Int {
        return addDbJob(
            { dao -> dao.countIn(channelUrl, sendingStatus) },
            0
        ).apply { Logger2.dev(">> MessageDataSource::getMessageCount(). channelUrl: $channelUrl, sendingStatus: $sendingStatus, count: $this") }
    }

    override fun getPendingMessage(channelUrl: String, requestId: String): BaseMessage? {
        Logger2.dev(">> MessageDataSource::getPendingMessage(). channelUrl: $channelUrl, requestId: $requestId")
        return run {
            lock.lock()
            try {
                // This returns the cached message object itself, not a copy, or null if the
                // channel has no pending entry with that requestId.
                pendingMessageMap[channelUrl]?.firstOrNull { message: BaseMessage ->
                    message.requestId == requestId
                }
            } finally {
                lock.unlock()
            }
        }
    }

    override fun loadAllLocalMessages() {
        Logger2.dev(">> MessageDataSource::loadAllLocalMessages()")
        addDbJob(object : BaseDataSource.Job<MessageDao, Nothing?> {
            override fun call(dao: MessageDao): Nothing? {
                // This job writes the maps under the lock, like every other cache access here;
                // it adds to existing lists without clearing them, so running it twice
                // duplicates entries.
                val pendingMessages = dao.deleteInvalidAndLoadAllPendingMessages()
                // Both database reads finish before the lock is taken, so the lock is held only
                // while the maps are filled.
                val failedMessages = dao.loadAllFailedMessages()
                lock.withLock {
                    pendingMessages
                        .forEach { message: BaseMessage ->
                            pendingMessageMap.getOrPut(message.channelUrl) { ArrayList() }
                                .add(message)
                        }
                    failedMessages
                        .forEach { message: BaseMessage ->
                            failedMessageMap.getOrPut(message.channelUrl) { ArrayList() }
                                .add(message)
                        }
                }
                Logger2.dev("load all local messages finished()")
                return null
            }
        }, null)
    }

    override fun loadAllPendingMessages(): List<BaseMessage> {
        Logger2.dev(">> MessageDataSource::loadAllPendingMessages()")
        // While logged out, an empty list is returned even if the maps still hold messages.
        // Otherwise flatten builds a new list with each channel's messages kept together.
        return if (context.isLoggedOut) emptyList() else {
            run {
                lock.lock()
                try {
                    pendingMessageMap.values.flatten()
                } finally {
                    lock.unlock()
                }
            }
        }
    }

    override fun loadAutoResendRegisteredMessages(): List<BaseMessage> {
        Logger2.dev(">> MessageDataSource::loadAutoResendRegisteredMessages()")
        // This is read from the database, not the cache, since the auto-resend flag is not tracked
        // in the maps.
        return addDbJob({ dao -> dao.loadAutoResendRegisteredMessages() }, emptyList())
    }

    override fun loadFailedMessages(channel: BaseChannel): List<BaseMessage> {
        Logger2.dev(">> MessageDataSource::loadFailedMessages() channel: " + channel.url)
        return if (context.isLoggedOut) emptyList() else run {
            lock.lock()
            try {
                // This returns a copy of the cached list, so later cache changes do not alter
                // what callers hold.
                failedMessageMap[channel.url]?.toList() ?: emptyList()
            } finally {
                lock.unlock()
            }
        }
    }

    override fun loadMessage(channelUrl: String, messageId: Long): BaseMessage? {
        Logger2.dev(">> MessageDataSource::BaseMessage(), channelUrl: $channelUrl, messageId = $messageId")
        // The database is queried directly; a message held only in the pending or failed cache is
        // not found here.
        return addDbJob({ dao -> dao.get(channelUrl, messageId) }, null)
    }

    override fun loadMessages(
        ts: Long,
        channel: BaseChannel,
        params: MessageListParams2
    ): List<BaseMessage> {
        Logger2.dev(">> MessageDataSource::loadMessages(). ts: " + ts + ", channel: " + channel.url + ", params: " + params)
        // ts and params are passed to the DAO unchanged, and an empty list is the second argument
        // to addDbJob.
        return addDbJob(
            { dao -> dao.loadMessages(ts, channel, params) },
            emptyList()
        )
    }

    override fun loadPendingMessages(channel: BaseChannel): List<BaseMessage> {
        Logger2.dev(">> MessageDataSource::loadPendingMessages(). channel: " + channel.url)
        return if (context.isLoggedOut) emptyList() else run {
            lock.lock()
            try {
                // As with the failed messages, a snapshot of the pending list is returned.
                pendingMessageMap[channel.url]?.toList() ?: emptyList()
            } finally {
                lock.unlock()
            }
        }
    }

    override fun refreshDbSize(): Boolean {
        // VACUUM gives the freed pages back to the file system, so the size read afterwards is current.
        return addDbJobForced(false, false) { dao -> dao.vacuum(); true }
    }

    override fun updateMessagesWithPolls(channelUrl: String, polls: List<Poll>) {
        Logger2.dev(">> MessageDataSource::updatePollToMessage(). channelUrl: $channelUrl, polls: $polls")
        // None of the poll updates return their result; each passes null as the second argument to
        // addDbJob and returns Unit to the caller.
        addDbJob({ dao -> dao.updatePollToMessages(channelUrl, polls) }, null)
    }

    override fun updatePollUpdateEventToMessage(channelUrl: String, pollUpdateEvent: PollUpdateEvent) {
        Logger2.dev(">> MessageDataSource::updatePollUpdateEventToMessage(). channelUrl: $channelUrl, pollUpdateEvent: $pollUpdateEvent")
        addDbJob({ dao -> dao.updatePollUpdateEventToMessage(channelUrl, pollUpdateEvent) }, null)
    }

    override fun updatePollVoteEventToMessage(channelUrl: String, pollVoteEvent: PollVoteEvent) {
        Logger2.dev(">> MessageDataSource::updatePollVoteEventToMessage(). channelUrl: $channelUrl, pollVoteEvent: $pollVoteEvent")
        addDbJob({ dao -> dao.updatePollVoteEventToMessage(channelUrl, pollVoteEvent) }, null)
    }

    override fun updateReaction(channelUrl: String, event: ReactionEvent): BaseMessage? {
        Logger2.dev(">> MessageDataSource::updateReaction()")
        // The stored message takes the reaction and is written back only when it changed.
        return addDbJob({ dao -> dao.get(channelUrl, event.messageId)?.also { if (it.applyReactionEvent(event)) dao.update(channelUrl, it) } }, null)
    }

    override fun updateThreadInfo(channelUrl: String, event: ThreadInfoUpdateEvent): BaseMessage? {
        Logger2.dev(">> MessageDataSource::updateThreadInfo()")
        // Likewise for the thread info of the parent message.
        return addDbJob({ dao -> dao.get(channelUrl, event.targetMessageId)?.also { if (it.applyThreadInfoUpdateEvent(event)) dao.update(channelUrl, it) } }, null)
    }

    override fun upsertMessages(
        channel: BaseChannel,
        messages: List<BaseMessage>
    ): Pair<Boolean, List<MessageChange>> {
        Logger2.dev(">> MessageDataSource::upsertMessages(), isMessageCacheSupported: " + channel.isMessageCacheSupported)
        var res = false
        Logger2.dev(">> MessageDataSource::upsertDbCache(), isMessageCacheSupported: " + channel.isMessageCacheSupported)
        // The database write happens only when logged in and when the channel supports message
        // caching; otherwise res stays false. The memory cache below is updated in every case.
        if (!context.isLoggedOut && channel.isMessageCacheSupported) {
            res = addDbJob({ dao -> dao.upsertAll(channel.url, messages) }, false)
        }
        // Changes of type NOTHING are dropped. For example, upserting a cached pending message
        // that is now SUCCEEDED removes it from the pending list and keeps a PENDING_TO_SUCCEEDED
        // change.
        return res to updateMemoryCache(
            messages
        ).filter { change: MessageChange ->
            change.type != MessageChange.ChangeType.NOTHING
        }
    }
}
