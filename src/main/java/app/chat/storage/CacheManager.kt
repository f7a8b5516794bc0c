/*
 * Acts as one entry point for the chat cache: message, channel and sync calls are forwarded to
 * four delegates built at construction, which share the same context and database. A few
 * operations span several delegates. Deleting channels stops their message sync and clears their
 * messages before the channel rows go. Upserting with notify broadcasts each change. Trimming
 * removes stored messages channel by channel until the measured or estimated size is no larger
 * than maxDbSizeB, using isReducingDbSize and dbEmptyHandler as shared state.
 */
package app.chat.storage

import android.content.Context
import app.callback.CacheClearCallbacks
import app.chat.cache.CachedBaseChannelInfo
import app.chat.cache.ClearOrder
import app.channel2.ChannelBroadcastContext
import app.channel2.ChannelManager
import app.channel2.ChannelSyncContract
import app.channel2.ChannelSyncManager
import app.filter.ChannelListOrder
import app.filter.ChannelSyncQuery
import app.json.DataSize
import app.main.AppContext
import app.message.BaseMessage
import app.message.ReactionEvent
import app.message.SendingStatus
import app.message.ThreadInfoUpdateEvent
import app.message.params.MessageListParams2
import api.MessageSyncApi
import api.MessageSyncManager
import channel.BaseChannel
import channel.GroupChannel
import channel.OpenChannel
import comparators.SortingComparator
import handler.DatabaseHandler
import logging2.Logger2
import poll2.Poll
import poll2.PollUpdateEvent
import poll2.PollVoteEvent
import session2.RequestQueue
import sync.ChannelSync
import sync.SyncEvent
import java.util.concurrent.atomic.AtomicBoolean

/**
 * requestQueue is kept as a property but no shown method reads it. internalBroadcaster takes a
 * block and runs it with a ChannelBroadcastContext; upsertMessagesAndNotify is the only caller
 * here.
 */
internal class CacheManager(
    private val context: AppContext,
    private val requestQueue: RequestQueue,
    channelManager: ChannelManager,
    private val db: Database,
    private val internalBroadcaster: ((context: ChannelBroadcastContext) -> Unit) -> Unit
) : MessageDataSourceApi, ChannelDataSource, ChannelSyncContract, MessageSyncApi {

    internal val messageDataSource: MessageDataSourceApi = MessageDataSource(context, db)
    internal val channelDataSource: ChannelDataSource = ChannelDataSourceImpl(context, db)
    /**
     * The channel sync manager gets the same channelDataSource instance this class forwards to, so
     * both read and write one channel cache.
     */
    internal val channelSyncManager: ChannelSyncContract = ChannelSyncManager(context, channelManager, channelDataSource)
    internal val messageSyncManager: MessageSyncApi = MessageSyncManager(context, channelManager)
    /**
     * Optional observer of reduceDbSizeIfExceedsMaxSize; when null, trimming runs without
     * callbacks.
     */
    internal var dbEmptyHandler: DbEmptyListener? = null
    /**
     * True only while a trimming pass is in progress after its early checks; reset in the finally
     * block so a failed pass does not block later ones.
     */
    val isReducingDbSize: AtomicBoolean = AtomicBoolean()
    /**
     * Starts as the configured localCacheConfig.maxSize converted from megabytes to bytes.
     */
    internal var maxDbSizeB: Long = DataSize.MEGABYTE.toByte(context.localCacheConfig.maxSize)
        set(value) {
            Logger2.i("maxDbSizeB set: $value")
            // Any negative value falls back to the configured size in bytes, so -1 restores the
            // default. Zero is kept as is, so any database larger than 0 bytes is then over the
            // limit.
            field = if (value < 0) DataSize.MEGABYTE.toByte(context.localCacheConfig.maxSize) else value
        }
    /**
     * Default trimming order, used for MESSAGE_COLLECTION_ACCESSED_AT and as the fallback when
     * CUSTOM has no comparator set.
     */
    internal val dbEmptyComparator: Comparator<in CachedBaseChannelInfo> = SortingComparator(3)

    init {
        // Subscribes a MessageSyncResetListener bound to this manager during construction, before
        // any caller can reach the instance.
        channelDataSource.subscribe(MessageSyncResetListener(this))
    }

    /**
     * Database
     */
    fun open(context: Context, handler: DatabaseHandler): Database {
        return db.open(context, handler)
    }

    /**
     * The returned flag is also what the trimming loop uses to choose between re-measuring the
     * size and estimating it.
     */
    override fun refreshDbSize(): Boolean {
        return messageDataSource.refreshDbSize()
    }

    override fun run(params: SyncEvent) {
        messageSyncManager.run(params)
    }

    /**
     * MessageSyncManager
     */
    override fun startMessageSync() {
        messageSyncManager.startMessageSync()
    }

    override fun startMessageSync(count: Int) {
        messageSyncManager.startMessageSync(count)
    }

    override fun stopMessageSync() {
        messageSyncManager.stopMessageSync()
    }

    override fun dispose(channelUrls: Collection<String>) {
        messageSyncManager.dispose(channelUrls)
    }

    override fun dispose(channelUrl: String) {
        messageSyncManager.dispose(channelUrl)
    }

    override fun getMessageCount(channelUrl: String, sendingStatus: SendingStatus?): Int {
        return messageDataSource.getMessageCount(channelUrl, sendingStatus)
    }

    override fun loadMessage(channelUrl: String, messageId: Long): BaseMessage? {
        return messageDataSource.loadMessage(channelUrl, messageId)
    }

    override fun cancelAutoResendMessages(autoResendMessages: List<BaseMessage>): List<MessageChange> {
        return messageDataSource.cancelAutoResendMessages(autoResendMessages)
    }

    override fun loadMessages(timestamp: Long, channel: BaseChannel, params: MessageListParams2): List<BaseMessage> {
        return messageDataSource.loadMessages(timestamp, channel, params)
    }

    override fun getPendingMessage(channelUrl: String, requestId: String): BaseMessage? {
        return messageDataSource.getPendingMessage(channelUrl, requestId)
    }

    override fun loadAllLocalMessages() {
        messageDataSource.loadAllLocalMessages()
    }

    override fun loadAllPendingMessages(): List<BaseMessage> {
        return messageDataSource.loadAllPendingMessages()
    }

    override fun loadAutoResendRegisteredMessages(): List<BaseMessage> {
        return messageDataSource.loadAutoResendRegisteredMessages()
    }

    override fun loadFailedMessages(channel: BaseChannel): List<BaseMessage> {
        return messageDataSource.loadFailedMessages(channel)
    }

    override fun loadPendingMessages(channel: BaseChannel): List<BaseMessage> {
        return messageDataSource.loadPendingMessages(channel)
    }

    override fun deleteAllFailedMessages(channel: BaseChannel) {
        messageDataSource.deleteAllFailedMessages(channel)
    }

    override fun deleteFailedMessages(channel: BaseChannel, failedMessages: List<BaseMessage>): List<String> {
        return messageDataSource.deleteFailedMessages(channel, failedMessages)
    }

    override fun deleteLocalMessage(message: BaseMessage) {
        messageDataSource.deleteLocalMessage(message)
    }

    override fun deleteMessagesBefore(channelUrl: String, timestamp: Long): Int {
        return messageDataSource.deleteMessagesBefore(channelUrl, timestamp)
    }

    override fun deleteMessagesByIds(channelUrl: String, messageIds: List<Long>): Int {
        return messageDataSource.deleteMessagesByIds(channelUrl, messageIds)
    }

    /**
     * The Long half of the pair is what deleteMessages returns and what trimming subtracts from
     * the byte size.
     */
    override fun deleteMessagesOfChannels(channelUrls: List<String>, sendingStatus: SendingStatus?): Pair<Int, Long> {
        return messageDataSource.deleteMessagesOfChannels(channelUrls, sendingStatus)
    }

    override fun getCountInChunk(channel: BaseChannel): Int {
        return messageDataSource.getCountInChunk(channel)
    }

    override fun updateMessagesWithPolls(channelUrl: String, polls: List<Poll>) {
        messageDataSource.updateMessagesWithPolls(channelUrl, polls)
    }

    override fun updatePollUpdateEventToMessage(channelUrl: String, pollUpdateEvent: PollUpdateEvent) {
        messageDataSource.updatePollUpdateEventToMessage(channelUrl, pollUpdateEvent)
    }

    override fun updatePollVoteEventToMessage(channelUrl: String, pollVoteEvent: PollVoteEvent) {
        messageDataSource.updatePollVoteEventToMessage(channelUrl, pollVoteEvent)
    }

    override fun updateReaction(channelUrl: String, event: ReactionEvent): BaseMessage? {
        return messageDataSource.updateReaction(channelUrl, event)
    }

    override fun updateSyncedChannels(order: ChannelListOrder, fetchedChannels: List<GroupChannel>?, fetchedChannelUrls: List<String>?) {
        channelSyncManager.updateSyncedChannels(order, fetchedChannels, fetchedChannelUrls)
    }

    override fun updateThreadInfo(channelUrl: String, event: ThreadInfoUpdateEvent): BaseMessage? {
        return messageDataSource.updateThreadInfo(channelUrl, event)
    }

    override fun upsertMessages(channel: BaseChannel, messages: List<BaseMessage>): Pair<Boolean, List<MessageChange>> {
        return messageDataSource.upsertMessages(channel, messages)
    }

    /**
     * Returns only the success flag. The change list is consumed by the broadcast and is not
     * returned to the caller.
     */
    fun upsertMessagesAndNotify(channel: BaseChannel, messages: List<BaseMessage>): Boolean {
        val result = upsertMessages(channel, messages)

        val (success, changes) = result

        // The broadcaster is invoked whether or not the upsert succeeded. Changes are delivered in
        // list order, and an empty list means the block runs but sends nothing.
        internalBroadcaster.invoke { context ->
            for (change in changes) {
                context.onLocalMessageUpserted(change)
            }
        }

        return success
    }

    /**
     * ChannelDataSource
     */
    override fun clearDb(): Boolean {
        // Because && short-circuits, a failed channel clear skips the message clear and yields
        // false.
        return channelDataSource.clearDb() && messageDataSource.clearDb()
    }

    override fun clearAllSubscription(shutdown: Boolean): List<Triple<String, ChannelDataSourceListener, Boolean>> {
        return channelDataSource.clearAllSubscription(shutdown)
    }

    /**
     * Single-channel wrapper that reuses the list path with shutdown false by default.
     */
    fun deleteChannel(channelUrl: String, shutdown: Boolean = false): Int {
        return deleteChannels(listOf(channelUrl), shutdown)
    }

    override fun deleteChannels(channelUrls: List<String>, shutdown: Boolean): Int {
        // delete channel -> delete messages
        messageSyncManager.dispose(channelUrls)
        deleteMessages(channelUrls)
        return channelDataSource.deleteChannels(channelUrls, shutdown)
    }

    /**
     * Besides deleting messages, this resets the channels' message chunk in the channel source and
     * disposes their message sync. sendingStatus is passed through unchanged; trimming passes
     * SUCCEEDED.
     */
    fun deleteMessages(channelUrls: List<String>, sendingStatus: SendingStatus? = null): Long {
        messageSyncManager.dispose(channelUrls)
        channelDataSource.resetMessageChunk(channelUrls)
        return messageDataSource.deleteMessagesOfChannels(channelUrls, sendingStatus).second
    }

    override fun getCachedChannels(): List<BaseChannel> {
        return channelDataSource.getCachedChannels()
    }

    override fun getCachedGroupChannels(): List<GroupChannel> {
        return channelDataSource.getCachedGroupChannels()
    }

    override fun getChannelFromCache(channelUrl: String): BaseChannel? {
        return channelDataSource.getChannelFromCache(channelUrl)
    }

    override fun hasCachedChannel(channelUrl: String): Boolean {
        return channelDataSource.hasCachedChannel(channelUrl)
    }

    override fun getAllCachedChannelsByUrl(channelUrls: List<String>): List<BaseChannel> {
        return channelDataSource.getAllCachedChannelsByUrl(channelUrls)
    }

    override fun loadAllToMemoryFromDb() {
        channelDataSource.loadAllToMemoryFromDb()
    }

    override fun clearMemoryCache() {
        // Only memory is cleared: the channel cache, the message cache and OpenChannel's
        // entered-channel set. Database contents are untouched.
        channelDataSource.clearMemoryCache()
        messageDataSource.clearMemoryCache()
        OpenChannel.clearEnteredChannels()
    }

    override fun upsertChannel(channel: BaseChannel, isFromEvent: Boolean): BaseChannel {
        return channelDataSource.upsertChannel(channel, isFromEvent)
    }

    override fun updateChannel(channel: BaseChannel): BaseChannel {
        return channelDataSource.updateChannel(channel)
    }

    override fun upsertChannels(channels: List<BaseChannel>, isFromEvent: Boolean): List<BaseChannel> {
        return channelDataSource.upsertChannels(channels, isFromEvent)
    }

    override fun resetMessageChunk(channelUrls: List<String>) {
        channelDataSource.resetMessageChunk(channelUrls)
    }

    override fun getLatestChannel(order: ChannelListOrder): GroupChannel? {
        return channelDataSource.getLatestChannel(order)
    }

    override fun createChannelSync(query: ChannelSyncQuery): ChannelSync {
        return channelSyncManager.createChannelSync(query)
    }

    override fun getSyncedChannelUrls(order: ChannelListOrder): Set<String> {
        return channelSyncManager.getSyncedChannelUrls(order)
    }

    override fun isChannelSyncCompleted(): Boolean {
        return channelSyncManager.isChannelSyncCompleted()
    }

    override fun isChannelSyncRunning(order: ChannelListOrder): Boolean {
        return channelSyncManager.isChannelSyncRunning(order)
    }

    override fun startChannelSync() {
        channelSyncManager.startChannelSync()
    }

    override fun stopChannelSync() {
        channelSyncManager.stopChannelSync()
    }

    override fun subscribe(listener: ChannelDataSourceListener) {
        channelDataSource.subscribe(listener)
    }

    override fun subscribe(key: String, listener: ChannelDataSourceListener, isAppLevel: Boolean) {
        channelDataSource.subscribe(key, listener, isAppLevel)
    }

    override fun subscribeChannelDataSourceListener(key: String, listener: ChannelDataSourceListener) {
        channelDataSource.subscribeChannelDataSourceListener(key, listener)
    }

    override fun unsubscribe(listener: ChannelDataSourceListener): ChannelDataSourceListener? {
        return channelDataSource.unsubscribe(listener)
    }

    override fun unsubscribe(key: String): ChannelDataSourceListener? {
        return channelDataSource.unsubscribe(key)
    }

    override fun unsubscribeChannelDataSourceListener(key: String) {
        channelDataSource.unsubscribeChannelDataSourceListener(key)
    }

    @Synchronized
    fun reduceDbSizeIfExceedsMaxSize() {
        // The starting size comes from DatabaseFiles, while sizes measured later in the loop come
        // from CacheClearCallbacks.getCachedDataSize.
        var dbSize = DatabaseFiles.getDatabaseSize(context.applicationContext)
        Logger2.d("reduceDbSizeIfExceedsMaxSize. dbSize: $dbSize, maxDbSizeB: $maxDbSizeB, emptying: ${isReducingDbSize.get()}")

        // Both early returns happen before the try, so they skip the finally block: no
        // onEmptyDone, no flag change and no message sync restart.
        if (isReducingDbSize.get()) {
            return
        }

        if (dbSize <= maxDbSizeB) {
            return
        }

        isReducingDbSize.set(true)

        val config = context.localCacheConfig

        Logger2.d(
                "emptying the db. currentSize: $dbSize, maxSize set: ${config.maxSize}MB, order: ${config.clearOrder}"
        )

        try {
            // The casts narrow Comparator<in CachedBaseChannelInfo> to the exact type that
            // sortedWith needs here.
            val sorter = when (config.clearOrder) {
                ClearOrder.MESSAGE_COLLECTION_ACCESSED_AT -> dbEmptyComparator as Comparator<CachedBaseChannelInfo>
                ClearOrder.CUSTOM -> (config.customClearOrderComparator
                        ?: dbEmptyComparator) as Comparator<CachedBaseChannelInfo>
            }

            // Each group channel is paired with its count of SUCCEEDED messages, and channels with
            // none are dropped because trimming would free nothing there. For example, counts A=5,
            // B=0 and C=2 give [A, C], which is then sorted by the chosen comparator.
            val cachedGroupChannels = getCachedGroupChannels().map {
                CachedBaseChannelInfo(it, messageDataSource.getMessageCount(it.url, SendingStatus.SUCCEEDED))
            }.filter {
                it.cachedMessageCount > 0
            }

            val cachedChannelsSorted = cachedGroupChannels.sortedWith(sorter)
            val channelsSortedToDeletion = cachedChannelsSorted.toMutableList()
            val deletedChannels = arrayListOf<CachedBaseChannelInfo>()

            // getCachedGroupChannels is called a second time just for this log line.
            Logger2.d("total channels: ${getCachedGroupChannels().size}, channels sorted to deletion: ${channelsSortedToDeletion.size}")

            // This return is inside the try, so the finally block still runs: the listener is told
            // the pass is done, the flag is cleared and message sync restarts.
            if (channelsSortedToDeletion.isEmpty()) {
                return
            }

            // Stops as soon as the size is at or under the limit, or no candidates remain. For
            // example, with size 120, limit 100 and 30 deleted by the first channel, the estimate
            // becomes 90 and the loop ends after one channel.
            while ((dbSize > maxDbSizeB) && channelsSortedToDeletion.isNotEmpty()) {
                val channelToDelete = channelsSortedToDeletion.removeFirstOrNull() ?: continue

                Logger2.d("deleting messages in channel: ${channelToDelete.channel.url}. messageCount: ${channelToDelete.cachedMessageCount}")

                deletedChannels.add(channelToDelete)
                // Only SUCCEEDED messages are removed, so pending and failed messages in the
                // channel survive trimming.
                val deletedMessagesCount = deleteMessages(listOf(channelToDelete.channel.url), SendingStatus.SUCCEEDED)
                // When refreshDbSize reports true, the size is re-measured; otherwise the Long
                // returned by the delete is subtracted from the previous size.
                dbSize = if (messageDataSource.refreshDbSize()) {
                    CacheClearCallbacks.getCachedDataSize(context.applicationContext)
                } else {
                    // estimate the new size by subtracting the deleted size
                    val estimatedReducedSize = dbSize - deletedMessagesCount
                    Logger2.d("deletedSize: $deletedMessagesCount, estimatedReducedSize: $estimatedReducedSize")

                    // The estimate is clamped at zero: deleting 50 from a size of 30 gives 0, not
                    // -20, which also ends the loop.
                    if (estimatedReducedSize < 0L) {
                        0L
                    } else {
                        estimatedReducedSize
                    }
                }

                Logger2.d("dbSize after deleting channel ${channelToDelete.channel.url}: $dbSize")
                // Called after each channel's messages are deleted and the size is updated, in
                // deletion order.
                dbEmptyHandler?.onChannelCleared(channelToDelete.channel)
            }

            // This measurement is used only for the log line and does not feed back into the loop.
            val dbSizeAfterDeletion = CacheClearCallbacks.getCachedDataSize(context.applicationContext)
            Logger2.d("dbSize after all deletion: ${dbSizeAfterDeletion}B, deleted channels(${deletedChannels.size}): $deletedChannels")
        } finally {
            // The listener is notified, the flag is cleared and message sync is started again,
            // even when sorting, a comparator or a deletion throws.
            dbEmptyHandler?.onEmptyDone()
            isReducingDbSize.set(false)
            startMessageSync()
        }

    }

    /**
     * Channel sync is stopped before message sync.
     */
    fun stopSyncManagers() {
        Logger2.dev("stopSyncManagers() called")
        stopChannelSync()
        stopMessageSync()
    }

    companion object {
        /**
         * Passes every argument straight to the constructor.
         */
        fun create(
                context: AppContext,
                requestQueue: RequestQueue,
                channelManager: ChannelManager,
                db: Database,
                internalBroadcaster: ((context: ChannelBroadcastContext) -> Unit) -> Unit
        ): CacheManager {
            return CacheManager(context, requestQueue, channelManager, db, internalBroadcaster)
        }
    }

    /**
     * Callbacks for reduceDbSizeIfExceedsMaxSize, invoked on the thread that runs the trim.
     */
    interface DbEmptyListener {

        /**
         * Receives the channel whose SUCCEEDED messages were just deleted; the channel itself
         * stays cached.
         */
        fun onChannelCleared(channel: BaseChannel)

        /**
         * Called once per pass that got past the early size and flag checks, including passes that
         * deleted nothing or ended with an exception.
         */
        fun onEmptyDone()

    }
}
