/*
 * Keeps an in-memory set of group channels that match a query and reports additions, updates and
 * deletions to a listener. Each incoming channel event goes through applyChanges, which classifies
 * every channel against the last entry of the sorted list, changes the shared channels set under
 * that set's own lock, and then hands the result to notifyChanges for per-kind callbacks. On
 * connect or reconnect, checkChanges runs any pending loadMore and then requests change logs using
 * the stored token and a default timestamp that updateBaseTimestamp adjusts. Paging runs as tasks
 * on a single-thread executor, which cleanUp cancels and shuts down.
 */
package app.collection

import app.callback2.ChannelListHandler
import app.callback2.ChannelsChangeListener
import app.callbacks2.CallbackDispatcher
import app.token.TokenDataSource
import app.channel2.ChannelManager
import app.channel2.ChannelRepository
import app.chat.storage.LocalCachePrefs
import app.filter.ChannelListOrder
import app.filter.ChannelSyncQuery
import app.json.MaxTimestamp
import app.json.TaskExecutors
import app.json.runOnThreadOption
import app.main.AppContext
import app.task.DispatchRunnable
import channel.BaseChannel
import channel.ChannelType
import channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import logging2.Logger2
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * A collection that keeps a filtered and sorted list of [GroupChannel]s up to date.
 *
 * Channel events are applied to [channelList] according to [query] and reported to
 * [groupChannelCollectionHandler]. [loadMore] pages in further channels on a single thread executor, and
 * change logs are requested whenever the connection is (re)established.
 *
 * @property query The filtering condition that decides which channels belong to this collection.
 */
class GroupChannelCollection internal constructor(
        context: AppContext,
        channelManager: ChannelManager,
        userId: String,
        internal val query: ChannelSyncQuery
) : BaseCollection(context, channelManager, userId) {
    companion object {
        @JvmStatic
        fun getGroupChannelComparator(groupChannelListQueryOrder: ChannelListOrder)
            : Comparator<GroupChannel> {
                // Builds a new comparator on every call; the collection keeps one instance in
                // comparator, built from query.order.
                return ChannelComparator(groupChannelListQueryOrder, 0)
            }
    }

    /**
     * A handler that is notified of channel changes in this collection.
     */
    var groupChannelCollectionHandler: ChannelsChangeListener? = null
        set(value) {
            // A non-null handler is refused once the collection is disposed, while assigning null
            // is always accepted, which cleanUp relies on when it clears the handler.
            if (value != null && isDisposed) {
                Logger2.w("GroupChannelCollectionHandler is not set because collection has been disposed")
            } else field = value
        }

    /**
     * Fetches change logs for the same query as this collection and is disposed in cleanUp.
     */
    internal val changeLogRequester = ChannelRepository(context, channelManager, query)
    /**
     * Because there is one worker thread, loadMore tasks run one at a time in the order they were
     * submitted.
     */
    private val executor = TaskExecutors.newSingleThreadExecutor("gcc-w")
    /**
     * Starts true so the first loadMore goes ahead, and cleanUp sets it to false.
     */
    internal val _hasMore = AtomicBoolean(true)
    /**
     * Change log token read lazily by the token data source in requestChangeLogs; it starts empty,
     * and invalidateToken sets it to null.
     */
    internal val changeLogsToken = AtomicReference("")
    /**
     * Default timestamp offered with each change log request; it starts at 0 and is only changed
     * through updateBaseTimestamp.
     */
    private val defaultTimestamp = MaxTimestamp(0)
    /**
     * Membership follows GroupChannel equality; reads and writes of the contents lock on this set
     * itself.
     */
    internal val channels = HashSet<GroupChannel>()

    /**
     * A flag mean that it needs further loadMore call.
     */
    internal val needMore = AtomicBoolean()

    init {
        collectionLifecycle = InitializationState.INITIALIZED
        registerEventHandler()
    }

    val comparator = getGroupChannelComparator(query.order)

    /**
     * Copies the set under its lock, then sorts the copy outside the lock, so every call returns a
     * fresh sorted list and an empty list once the collection is not live.
     */
    val channelList: List<GroupChannel>
        get() = if (!isLive()) {
            emptyList()
        } else synchronized(channels) {
            channels.toList()
        }.sortedWith(comparator)

    /**
     * Reports false whenever the collection is not live, whatever _hasMore holds.
     */
    val hasMore: Boolean
        get() = if (!isLive()) {
            false
        } else {
            _hasMore.get()
        }

    /**
     * Runs under lifecycleLock: the base cleanup comes first, then the handler is cleared so no
     * further callbacks go out, queued tasks are cancelled before the executor shuts down, and
     * hasMore is cleared last so later loadMore calls answer at once.
     */
    override fun cleanUp(kill: Boolean) = synchronized(lifecycleLock) {
        Logger2.dev(">> GroupChannelCollection::cleanUp($kill)")
        super.cleanUp(kill)
        groupChannelCollectionHandler = null
        executor.cancelAll(true)
        executor.shutdown()
        changeLogRequester.dispose()
        _hasMore.set(false)
    }

    override fun dispose() {
        Logger2.i(">> GroupChannelCollection::dispose()")
        // Dispose is a cleanUp with kill set to false.
        cleanUp(false)
    }

    override fun onConnected() {
        Logger2.i("onConnected().")
        checkChanges()
    }

    override fun onReconnectSucceeded() {
        Logger2.d("onReconnected().")
        checkChanges()
    }

    override fun onDisconnected() {
        // No state changes here; the next connect or reconnect runs checkChanges.
        Logger2.i("onDisconnected(). current user logged out.")
    }

    override fun onChannelEvent(collectionEventSource: CollectionEventSource, channel: BaseChannel) {
        // Events for channels that are not group channels are ignored.
        if (!channel.isGroupChannel) return
        val groupChannel = channel as GroupChannel

        Logger2.i(">> GroupChannelCollection::onChannelUpdated() source : $collectionEventSource")

        val changes = applyChanges(collectionEventSource, listOf(groupChannel))
        notifyChanges(changes)
    }

    override fun onChannelMemberCountChanged(collectionEventSource: CollectionEventSource, channels: List<BaseChannel>) {
        // A batch with no group channels produces no changes and no callbacks.
        val groupChannels = channels.filterIsInstance<GroupChannel>()
        if (groupChannels.isEmpty()) {
            return
        }

        Logger2.i(">> GroupChannelCollection::onChannelsUpdated() source : $collectionEventSource")

        val changes = applyChanges(collectionEventSource, groupChannels)
        notifyChanges(changes)
    }

    override fun onCurrentUserLeftChannel(collectionEventSource: CollectionEventSource, channel: BaseChannel) {
        if (!channel.isGroupChannel) return
        val groupChannel = channel as GroupChannel

        Logger2.i(">> GroupChannelCollection::onChannelDeleted() source : $collectionEventSource")
        // While channel sync is incomplete, the left channel's URL is passed to the cache manager
        // in the third argument, whereas applyChanges passes changed channels in the second.
        if (!channelManager.channelCacheManager.isChannelSyncCompleted()) {
            channelManager.channelCacheManager.updateSyncedChannels(query.order, null, listOf(channel.getUrl()))
        }

        // The deletion callback fires only when the channel was actually held in the set.
        val isDeleted = deleteChannels(listOf(groupChannel))
        if (isDeleted) {
            val context = GroupChannelContext(collectionEventSource)
            val deletedChannelUrl = listOf(channel.getUrl())
            if (isLive()) runOnThreadOption(groupChannelCollectionHandler) { handler ->
                handler.onChannelsDeleted(context, deletedChannelUrl)
            }
        }
    }

    /**
     * A deletion by URL is served only for a channel this collection already holds, through the
     * same path as leaving a channel; an unknown URL is ignored.
     */
    override fun onChannelDeleted(collectionEventSource: CollectionEventSource, channelUrl: String, channelType: ChannelType) {
        if (channelType != ChannelType.GROUP) {
            return
        }

        val groupChannel = synchronized(channels) {
            channels.firstOrNull { it.getUrl() == channelUrl }
        }

        groupChannel?.let { onCurrentUserLeftChannel(collectionEventSource, it) }
    }

    private fun checkChanges() {
        Logger2.dev("++ GroupChannelCollection::checkChanges(). needMore: ${needMore.get()}")

        if (!isLive()) {
            return
        }

        // getAndSet clears the flag atomically, so a pending loadMore is started only once even if
        // connect and reconnect arrive close together.
        if (needMore.getAndSet(false)) {
            loadMore(ChannelListResultListener(this))
        }

        requestChangeLogs()
    }

    fun loadMore(handler: ChannelListHandler?) {
        Logger2.dev(">> GroupChannelCollection::loadMore(). hasMore: $hasMore, live: ${isLive()}")

        // hasMore is already false when not live, so the inner check only separates the two
        // answers: disposed gets an error, and exhausted gets an empty list, both without queueing
        // a task.
        if (!hasMore || !isLive()) {
            runOnThreadOption(handler) { listener ->
                if (!isLive()) {
                    listener.onResult(
                            null,
                            SendbirdException("Collection has been disposed.", 800600)
                    )
                } else {
                    listener.onResult(mutableListOf(), null)
                }
            }

            return
        }

        // The task is queued on the single-thread executor; the handler is carried into the task.
        val task = DispatchRunnable(29, this, handler)
        executor.submit(task)
    }

    // Called after loaded channels have been delivered to a handler.
    internal fun notifyDataSetChanged() {
    }

    /**
     * Computes the change set for a batch. For example, three incoming channels might be grouped
     * as ADD, UPDATE and NONE; the NONE channel is dropped, and the change set holds one added and
     * one updated channel.
     */
    private fun applyChanges(source: CollectionEventSource, channels: List<GroupChannel>): ChannelChangeSet {
        Logger2.dev("source: $source, channels: ${channels.size}")
        if (!channelManager.channelCacheManager.isChannelSyncCompleted()) {
            channelManager.channelCacheManager.updateSyncedChannels(query.order, channels, null)
        }

        // The boundary is the last channel of the sorted list, computed once per batch so each
        // channel is compared with the same boundary.
        val baseChannel = channelList.lastOrNull()
        Logger2.dev("oldest channel: " + baseChannel?.getUrl())

        val groupedChannels = channels.groupBy {
            calculateUpdateAction(baseChannel, it)
        }

        val added = groupedChannels[ChangeAction.ADD] ?: emptyList()
        val updated = groupedChannels[ChangeAction.UPDATE] ?: emptyList()
        val deleted = groupedChannels[ChangeAction.DELETE] ?: emptyList()

        // Adds, updates and deletes are applied in that order before the change set is returned.
        addChannels(added)
        updateChannels(updated)
        deleteChannels(deleted)

        return ChannelChangeSet(source, added, updated, deleted)
    }

    /**
     * Decides one channel's action. When the set is empty or has no boundary, a channel matching
     * the query is ADD and any other is NONE. Otherwise a matching channel is in range unless more
     * pages remain and it sorts after the boundary; in range gives UPDATE if held and ADD if not,
     * and out of range gives DELETE if held and NONE if not.
     */
    private fun calculateUpdateAction(baseChannel: GroupChannel?, channel: GroupChannel): ChangeAction {
        Logger2.dev("++ calculateUpdateAction(). channel: ${channel.getUrl()}, baseChannel: ${baseChannel?.getUrl()}")
        val belongsTo = query.belongsTo(channel)
        // channels here is the collection's field, not a parameter.
        return if (channels.isNotEmpty() && baseChannel != null) {
            val contains = synchronized(channels) { channels.contains(channel) }

            Logger2.dev("++ contains = $contains, belongsTo = $belongsTo")
            val shouldBeInRange = if (belongsTo) {
                Logger2.dev("""
            baseChannel=$baseChannel,
            hasMore=$hasMore,
            compareTo=${GroupChannel.compareTo(channel, baseChannel, query.order, query.order.channelSortOrder)},
            order=${query.order}"
            """
                )

                // Example: with hasMore true and compareTo returning 1, the channel lies past the
                // loaded page, so it is out of range; with hasMore false, every matching channel
                // is in range.
                !(hasMore
                        // compared by channel list order...
                        && GroupChannel.compareTo(channel, baseChannel, query.order, query.order.channelSortOrder) > 0)
            } else {
                false
            }

            when {
                shouldBeInRange -> when {
                    // A channel that is not held yet is a new channel.
                    contains -> ChangeAction.UPDATE
                    else -> ChangeAction.ADD
                }
                // A held channel that no longer matches the query, or now falls past the loaded
                // page, is removed.
                contains -> ChangeAction.DELETE
                else -> ChangeAction.NONE
            }
        } else when {
            belongsTo -> ChangeAction.ADD
            else -> ChangeAction.NONE
        }
    }

    // Update the list, memory.
    internal fun addChannels(channels: List<GroupChannel>) {
        Logger2.dev("adding channels: " + channels.size)
        if (channels.isEmpty()) return

        // Removing before adding makes the new objects replace equal held ones, because
        // HashSet.addAll keeps an existing equal element.
        synchronized(this.channels) {
            this.channels.removeAll(channels.toSet())
            this.channels.addAll(channels)
        }
    }

    private fun updateChannels(channels: List<GroupChannel>) {
        Logger2.dev("updating channels: " + channels.size)
        if (channels.isEmpty()) return

        synchronized(this.channels) {
            // The whole batch is added back only when removeAll reported that at least one element
            // was removed.
            if (this.channels.removeAll(channels.toSet())) {
                this.channels.addAll(channels)
            }
        }
    }

    private fun deleteChannels(channels: List<GroupChannel>): Boolean {
        Logger2.dev("deleting channels: " + channels.size)
        if (channels.isEmpty()) return false


        // Cache entries for every URL in the batch are disposed before the set is changed, whether
        // or not the channel was held.
        channelManager.channelCacheManager.dispose(channels.map { it.getUrl() })

        // Returns true when at least one channel was removed from the set.
        return synchronized(this.channels) {
            this.channels.removeAll(channels.toSet())
        }
    }

    /**
     * Sends one callback per non-empty kind, in the order added, updated, deleted, and nothing
     * when the collection is not live or has no handler.
     */
    private fun notifyChanges(changes: ChannelChangeSet) {
        if (!isLive()) {
            return
        }

        if (groupChannelCollectionHandler == null) {
            return
        }

        if (changes.addedChannels.isNotEmpty()) {
            Logger2.i("notify added[${changes.context.collectionEventSource}]: " + changes.addedChannels.size)
            runOnThreadOption(groupChannelCollectionHandler) { handler ->
                handler.onChannelsAdded(changes.context, changes.addedChannels)
            }
        }

        if (changes.updatedChannels.isNotEmpty()) {
            Logger2.i("notify updated[${changes.context.collectionEventSource}]: " + changes.updatedChannels.size)
            runOnThreadOption(groupChannelCollectionHandler) { handler ->
                handler.onChannelsUpdated(changes.context, changes.updatedChannels)
            }
        }

        if (changes.deletedChannels.isNotEmpty()) {
            Logger2.i("notify deleted[${changes.context.collectionEventSource}]: " + changes.deletedChannels.size)
            val context = changes.context
            // Deleted channels are reported to the handler by URL only.
            val deletedUrls = changes.deletedChannels.map { it.getUrl() }
            if (isLive()) {
                runOnThreadOption(groupChannelCollectionHandler) { handler ->
                    handler.onChannelsDeleted(context, deletedUrls)
                }
            }
        }

        changes.hasChanges()
    }

    /**
     * Requests the channel change logs for [query].
     */
    internal fun requestChangeLogs() {
        Logger2.dev("++ GroupChannelCollection::requestChangeLogs()")

        // The getters read the current token and timestamp each time the requester asks, not when
        // this object is created.
        val tokenDataSource = object : TokenDataSource {
            override val token: String? get() = changeLogsToken.get()

            override val defaultTimestamp: Long? get() = this@GroupChannelCollection.defaultTimestamp.get().also {
                Logger2.dev(">> GroupChannelCollection::getDefaultTimestamp() ts=$it")
            }

            override fun invalidateToken() {
                changeLogsToken.set(null)
            }
        }

        // Change log results come back through this dispatcher, which is bound to this collection.
        val callback = CallbackDispatcher(this, 28)

        changeLogRequester.requestChangeLogs(tokenDataSource, callback)
    }

    /**
     * Uses the first channel of the list. For LATEST_LAST_MESSAGE, its last message's createdAt is
     * used when present; otherwise the channel's createdAt is used. With an empty list, the stored
     * base timestamp is used instead.
     */
    internal fun updateBaseTimestamp(channels: List<GroupChannel>) {
        if (channels.isNotEmpty()) {
            val baseChannel = channels[0]

            if (query.order == ChannelListOrder.LATEST_LAST_MESSAGE) {
                baseChannel.lastMessage?.let {
                    Logger2.dev("===== last message=${it.message}, createdAt=${it.createdAt}")
                    defaultTimestamp.setIfSmallerOrHasInitialValue(it.createdAt)
                    // Returning here skips the channel createdAt fallback below.
                    return
                }
            }

            defaultTimestamp.setIfSmallerOrHasInitialValue(baseChannel.getCreatedAt())
        } else {
            val changelogBaseTs = LocalCachePrefs.getLong("KEY_CHANGELOG_BASE_TS")
            Logger2.dev("changelogBaseTs=%s", changelogBaseTs)
            // A stored value that is missing or zero leaves the timestamp unchanged.
            if (changelogBaseTs != null && changelogBaseTs != 0L) {
                defaultTimestamp.setIfSmallerOrHasInitialValue(changelogBaseTs)
            }
        }
    }

}
