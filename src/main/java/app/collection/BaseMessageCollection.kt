/*
 * Keeps one channel's succeeded messages in an ordered local list and reports each change to that
 * list to one registered handler. The list is filled by paged loads and gap passes, by live
 * channel events and by local send-state changes. Loads, initialization, resends, removals and
 * dispatch tasks run on the single-thread `worker`. Gap fills run on three other single-thread
 * executors, one each for next, previous and huge gaps. `initialize` moves the lifecycle past
 * CREATED, and until then every load reports an error. Incoming messages pass through
 * `applyToCache`, which sorts them into add, update, delete or none against the current timestamp
 * window, and then through the `notify*` methods, which pick the callback by handler type.
 * `dispose` stops every executor and may extend the stored chunk with a back sync.
 */
package app.collection

import app.callback.SortOrder
import app.callback2.BaseMessageCollectionHandler
import app.callback2.MessageCollectionHandler3 as BaseMessagesHandler
import app.callback2.ChannelListResultHandler
import app.callback2.CompletionHandler
import app.callback2.MessageCollectionHandler
import app.callback2.MessageCollectionHandler2
import app.callback2.NotificationCollectionHandler
import app.channel2.ChannelManager
import app.channel2.DelegatingChannelHandler as InternalChannelHandler
import app.chat.storage.MessageChange
import app.handler.ChangeLogsCallback
import app.json.Either
import app.json.MaxTimestamp
import app.json.TaskExecutors
import app.json.runOnThreadOption
import app.json.runOnUiThread
import app.main.AppContext
import app.message.BaseMessage
import app.message.ReplyType
import app.message.params.MessageListParams2
import app.message.filter.MessagePayloadFilter
import app.sort.OrderComparator
import app.task.AutoResendTask
import app.task.DispatchRunnable
import app.token.TokenDataSource
import api.MessageApi
import api.MessageList
import api.MessageRepository
import channel.BaseChannel
import channel.ChannelType
import channel.FeedChannel
import channel.GroupChannel
import channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import logging.Logger
import stats.LocalCacheStat
import stats.StatManager
import sync.LoopCountEvent
import sync.SyncAction
import sync.SyncEvent
import sync.TargetTsEvent
import java.util.concurrent.atomic.AtomicBoolean

/**
 * `startingPoint` is a timestamp. `Long.MAX_VALUE` starts the collection at the newest end with
 * `_hasNext` false, and 0 leaves `oldestTs` at `Long.MAX_VALUE`.
 */
abstract class BaseMessageCollection<out T : BaseChannel> internal constructor(
        context: AppContext,
        channelManager: ChannelManager,
        private val messageLoader: MessageApi,
        channelUrl: String,
        internal val _channel: T,
        internal val params: MessageListParams2,
        val startingPoint: Long,
        private val jobQueue: StatManager
) : BaseCollection(context, channelManager, channelUrl) {
    internal var _baseChannelMessageCollectionHandler: BaseMessageCollectionHandler<@UnsafeVariance T, *, *>? = null
    /**
     * Built on the same channel, params and loader as this collection. `cleanUp` disposes it, and
     * it serves the change-log requests.
     */
    internal val repository = MessageRepository(context, _channel, params, channelManager, messageLoader)
    /**
     * Sort direction follows `params.reverse`: DESC when reversed, ASC otherwise. It holds only
     * succeeded messages. Pending and failed messages are read from the channel cache.
     */
    internal val cachedMessages = MessageList(if (params.reverse) SortOrder.DESC else SortOrder.ASC)
    /**
     * Change-log token. `requestChangeLogs` reads it and clears it through its token source.
     */
    internal var lastSyncedToken: String? = null
    /**
     * While set, messages inserted from live events also raise `latestTs`. `onReconnectStarted4`
     * clears it.
     */
    internal val loadInProgress = AtomicBoolean()
    /**
     * Newest known message of the channel. `updateChannelLatestMessage` raises it, and
     * `confirmHasNext` compares the cache against it. It is volatile because it is written from
     * several threads.
     */
    @Volatile
    private var latestMessage: BaseMessage? = null

    /**
     * Runs initialize, load, removal and dispatch tasks one after another. A task submitted later
     * waits for earlier ones.
     */
    internal val worker = TaskExecutors.newSingleThreadExecutor("mc-w")
    /**
     * The next-gap and previous-gap fills each have their own executor, so a fill in one direction
     * never waits behind the other or behind loads.
     */
    private val nextGapWorker = TaskExecutors.newSingleThreadExecutor("mc-ngap")
    private val previousGapWorker = TaskExecutors.newSingleThreadExecutor("mc-pgap")
    /**
     * Every executor is shut down in `cleanUp`. Afterwards `isEnabled()` keeps the gap methods
     * from submitting to a stopped executor.
     */
    private val hugeGapWorker = TaskExecutors.newSingleThreadExecutor("mc-hgap")
    /**
     * False from the start only when `startingPoint` is `Long.MAX_VALUE`, because nothing can be
     * newer than the newest end.
     */
    @Volatile
    private var _hasNext: Boolean = startingPoint != Long.MAX_VALUE
    @Volatile
    private var _hasPrevious: Boolean = true
    /**
     * Initial window. With startingPoint 1000 both `oldestTs` and `latestTs` are 1000. With 0,
     * `oldestTs` stays `Long.MAX_VALUE` and `latestTs` is 0. With `Long.MAX_VALUE`, `oldestTs` is
     * `Long.MAX_VALUE` and `latestTs` is 0.
     */
    internal val oldestTs = MaxTimestamp(Long.MAX_VALUE).apply { set(if (startingPoint == 0L) Long.MAX_VALUE else startingPoint) }
    internal val latestTs = MaxTimestamp(0L).apply { set(if (startingPoint == Long.MAX_VALUE) 0L else startingPoint) }
    internal val internalGroupChannelHandler: InternalChannelHandler = CacheUpdateHandler(this)

    /**
     * Read from the channel cache on every access, kept only if `params.belongsTo` accepts it, and
     * sorted with `comparator`. It is empty until initialization has started.
     */
    val failedMessages: List<BaseMessage>
        get() {
            if (!collectionLifecycle.initializeStarted()) {
                Logger.w("Collection is not initialized.")
                return emptyList()
            }
            return channelManager.channelCacheManager.loadFailedMessages(_channel).filter { params.belongsTo(it) }.sortedWith(comparator)
        }

    /**
     * Same as `failedMessages` but for pending messages. Its gate is `initializeStarted`, so it
     * works earlier than the succeeded list does.
     */
    val pendingMessages: List<BaseMessage>
        get() {
            if (!collectionLifecycle.initializeStarted()) {
                Logger.w("Collection is not initialized.")
                return emptyList()
            }
            return channelManager.channelCacheManager.loadPendingMessages(_channel).filter { params.belongsTo(it) }.sortedWith(comparator)
        }

    /**
     * Gated by `initializeCache`, a later stage than the pending and failed lists use. It returns
     * a copy, so callers cannot change the cache through it.
     */
    val succeededMessages: List<BaseMessage>
        get() {
            if (!collectionLifecycle.initializeCache()) {
                Logger.w("Collection is not initialized.")
                return emptyList()
            }
            return cachedMessages.copyToList()
        }

    /**
     * Reports false before the cache stage, even when `_hasNext` is true. Code inside the class
     * reads `_hasNext` directly to skip this gate.
     */
    var hasNext: Boolean
        get() {
            if (!collectionLifecycle.initializeCache()) {
                Logger.w("Collection is not initialized.")
                return false
            }
            return _hasNext
        }
        internal set(value) {
            _hasNext = value
        }

    /**
     * Same gate as `hasNext`. Internal code uses `_hasPrevious` directly.
     */
    var hasPrevious: Boolean
        get() {
            if (!collectionLifecycle.initializeCache()) {
                Logger.w("Collection is not initialized.")
                return false
            }
            return _hasPrevious
        }
        internal set(value) {
            _hasPrevious = value
        }

    init {
        // Starting in CREATED makes `checkInitialized` throw `createdError` until `initialize`
        // advances the state.
        collectionLifecycle = InitializationState.CREATED
        _channel.updateMessageCollectionLastAccessedAt()

        // With the local cache on, a back sync starts when the channel has no stored chunk or
        // `startingPoint` lies past the chunk's `latestTs`. For a chunk ending at 5000,
        // startingPoint 8000 triggers a sync and 4000 does not.
        if (context.useLocalCache) {
            _channel.eitherGroupOrFeed(MessageChunkGetter).let { messageChunk ->
                Logger.d("startingPoint: $startingPoint, messageChunk: $messageChunk")
                if (messageChunk == null || startingPoint > messageChunk.latestTs) {
                    runBackSync(LoopCountEvent(_channel, SyncAction.CONSTRUCTOR, startingPoint))
                }
            }
        }

        // Queued on `worker` at construction, so this gap pass runs ahead of any initialize or
        // load task submitted later.
        worker.submit(GapFillRunnable(this, 1))
    }

    /**
     * Property initializers and init blocks run in the order they are written. This one runs after
     * the init block above, so code in that block must not use `comparator`.
     */
    @Suppress("UNCHECKED_CAST")
    val comparator: Comparator<BaseMessage> = OrderComparator(this, 3) as Comparator<BaseMessage>

    /**
     * Hands the sync event to the channel cache's message sync manager on the calling thread.
     */
    private fun runBackSync(event: SyncEvent) {
        Logger.d("runBackSync: $event")
        channelManager.channelCacheManager.messageSyncManager.run(event)
    }

    /**
     * Does nothing unless the collection is live. The token source supplies `lastSyncedToken`, and
     * as the default timestamp the `createdAt` of the oldest cached message, or
     * `context.changelogBaseTs` when the cache is empty. `invalidateToken` clears the token, so
     * the next request falls back to that timestamp.
     */
    open fun requestChangeLogs() {
        Logger.dev(">> BaseMessageCollection::requestChangeLogs()")
        if (!isLive()) return
        val tokenDataSource = object : TokenDataSource {
            override val defaultTimestamp: Long?
                get() {
                    val oldestMessage = cachedMessages.oldestMessage
                    if (oldestMessage != null) {
                        Logger.dev("oldestMessage=${oldestMessage.messageId}, ts=${oldestMessage.createdAt}")
                        return oldestMessage.createdAt
                    }
                    Logger.dev("changelogBaseTs=${context.changelogBaseTs}")
                    return context.changelogBaseTs
                }

            override val token: String?
                get() = lastSyncedToken

            override fun invalidateToken() {
                lastSyncedToken = null
            }
        }
        repository.requestMessageChangeLogs(tokenDataSource, ChangeLogsCallback(this, 27))
    }

    /**
     * Records how far the cache reached into the stored chunk. It only acts with the local cache
     * on, after initialization, and when the cache is not empty. With no chunk, a new one starts
     * from the newest cached timestamp. For a chunk ending at 5000 and a newest cached message at
     * 7000, the chunk is extended to 7000. At 4000 nothing happens.
     */
    private fun runPostDisposeJobs(hasBeenInitialized: Boolean) {
        Logger.d(">> BaseMessageCollection::runPostDisposeJobs($hasBeenInitialized)")
        _channel.updateMessageCollectionLastAccessedAt()
        if (!context.useLocalCache || !hasBeenInitialized) {
            return
        }
        val cache = cachedMessages
        Logger.d("Message count: ${cache.size()}, Oldest message: ${cache.oldestMessage?.summarizedToString()}, latest message: ${cache.latestMessage?.summarizedToString()}")

        // An empty cache has nothing to record, so the method returns here.
        val messageTs = cache.latestMessage?.createdAt ?: run { return }
        _channel.eitherGroupOrFeed { it.messageChunk }.let { messageChunk ->
            Logger.d("Previous chunk: $messageChunk. latest messages ts : $messageTs")
            when {
                messageChunk == null -> {
                    Logger.d("Didn't have chunk. create new chunk from $messageTs")
                    runBackSync(LoopCountEvent(_channel, SyncAction.DISPOSE, messageTs))
                }
                messageTs > messageChunk.latestTs -> {
                    Logger.d("Extend chunk to $messageTs")
                    runBackSync(TargetTsEvent(_channel, SyncAction.DISPOSE, -1, messageTs))
                }
            }
        }
    }

    /**
     * Runs under `lifecycleLock`. `hasBeenInitialized` is read before `super.cleanUp` runs.
     * Nulling the handler stops further callbacks, and `shutdownNow` stops the executors. Both
     * flags are set to false so later loads report no more pages. With `kill` true the
     * post-dispose chunk sync is skipped.
     */
    override fun cleanUp(kill: Boolean) {
        synchronized(lifecycleLock) {
            val hasBeenInitialized = collectionLifecycle.initializeDone()
            Logger.dev(">> BaseMessageCollection::cleanUp($kill). hasBeenInitialized: $hasBeenInitialized")
            super.cleanUp(kill)
            _baseChannelMessageCollectionHandler = null
            worker.shutdownNow()
            nextGapWorker.shutdownNow()
            previousGapWorker.shutdownNow()
            hugeGapWorker.shutdownNow()
            repository.dispose()
            _hasNext = false
            _hasPrevious = false
            if (!kill) {
                runPostDisposeJobs(hasBeenInitialized)
            }
        }
    }

    /**
     * Throws only for DISPOSED and CREATED. INITIALIZE_STARTED passes here, unlike in `loadNext`
     * and `loadPrevious`, so failed messages can be removed while initialization is still running.
     */
    protected fun checkInitialized() {
        when (collectionLifecycle) {
            InitializationState.DISPOSED -> throw disposedError()
            InitializationState.CREATED -> throw createdError()
            else -> {}
        }
    }

    /**
     * Error for use before `initialize`. `initialize` builds its own error with the same code for
     * a second call.
     */
    protected fun createdError(): SendbirdException = SendbirdException("Collection has not been initialized.", 800100)

    protected fun disposedError(): SendbirdException = SendbirdException("Collection has been disposed.", 800600)

    override fun dispose() {
        Logger.i(">> BaseMessageCollection::dispose()")
        cleanUp(kill = false)
    }

    /**
     * Ignores events for other channels. `channelType` is not used.
     */
    final override fun onChannelDeleted(source: CollectionEventSource, channelUrl: String, channelType: ChannelType) {
        Logger.i(">> BaseMessageCollection::onChannelDeleted() source=$source")
        if (isCurrentChannel(channelUrl)) handleChannelDeleted(source, channelUrl)
    }

    /**
     * Calls `handleChannelUpdated` at most once, even when several listed channels match.
     */
    final override fun onChannelMemberCountChanged(source: CollectionEventSource, channels: List<BaseChannel>) {
        Logger.i(">> BaseMessageCollection::onChannelsUpdated() source=$source")
        channels.find { isCurrentChannel(it.url) }?.let { handleChannelUpdated(source) }
    }

    final override fun onChannelEvent(source: CollectionEventSource, channel: BaseChannel) {
        Logger.i(">> BaseMessageCollection::onChannelUpdated() source=$source")
        if (isCurrentChannel(channel.url)) handleChannelUpdated(source)
    }

    /**
     * Leaving the channel is handled exactly like a deletion, so the channel is also removed from
     * the local cache.
     */
    final override fun onCurrentUserLeftChannel(source: CollectionEventSource, channel: BaseChannel) =
            onChannelDeleted(source, channel.url, channel.channelType)

    /**
     * Only while live. It runs `ChannelChangeChecker` over the channel when it is a group or feed
     * channel, and the same check runs after a reconnect.
     */
    final override fun onConnected() {
        Logger.i("onConnected().")
        if (isLive()) {
            _channel.eitherGroupOrFeed(ChannelChangeChecker(this))
        }
    }

    final override fun onDisconnected() {
        Logger.i("onDisconnected(). current user logged out.")
    }

    final override fun onReconnectSucceeded() {
        Logger.d("onReconnected().")
        if (isLive()) {
            _channel.eitherGroupOrFeed(ChannelChangeChecker(this))
        }
    }

    /**
     * Clears `loadInProgress`, so live events stop raising `latestTs` until a load sets the flag
     * again.
     */
    final override fun onReconnectStarted4() {
        loadInProgress.set(false)
    }

    internal fun isCurrentChannel(channelUrl: String): Boolean = channelUrl == _channel.url

    /**
     * Works on a clone of the upserted message and returns when cloning gives null. Changes for
     * other channels, of type NOTHING, or outside the params are dropped before the type switch.
     */
    internal fun handleLocalMessageUpserted(upsertResult: MessageChange) {
        Logger.d("onLocalMessageUpserted($upsertResult)")
        val upserted = BaseMessage.clone(upsertResult.upsertedMessage) ?: return
        val deletedMessage = upsertResult.deletedMessage
        if (!isCurrentChannel(upserted.channelUrl)) {
            Logger.d("doesn't belong to current channel. current: ${_channel.url}, upserted channel: ${upserted.channelUrl}")
            return
        }
        if (upsertResult.type == MessageChange.ChangeType.NOTHING) {
            Logger.dev("result type NOTHING")
            return
        }
        if (!params.belongsTo(upserted)) {
            Logger.d("message(${upserted.summarizedToString()}) doesn't belong to param")
            return
        }
        when (upsertResult.type) {
            MessageChange.ChangeType.PENDING_CREATED -> {
                // A pending reply, whose `parentMessageId` is above 0, goes to a worker task. A
                // top-level pending message is reported as added at once.
                if (upserted.parentMessageId > 0L) {
                    Logger.dev("messageId: ${upserted.messageId}, parentMessageId: ${upserted.parentMessageId}")
                    worker.submit(MessageDispatchTask(this, upserted, 0))
                } else {
                    notifyMessagesAdded(CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED, listOf(upserted), true)
                }
            }
            MessageChange.ChangeType.PENDING_TO_FAILED -> {
                // The failure is reported only when the change also carries a removed message.
                if (deletedMessage != null) {
                    notifyMessagesUpdated(CollectionEventSource.LOCAL_MESSAGE_FAILED, listOf(upserted))
                }
            }
            MessageChange.ChangeType.FAILED_TO_PENDING -> {
                notifyMessagesUpdated(CollectionEventSource.LOCAL_MESSAGE_RESEND_STARTED, listOf(upserted))
            }
            // When `_hasNext` is false the window reaches the newest end. The sent message is then
            // inserted and reported through `notifyMessagesUpdated`, and only if it was not
            // already cached. When newer pages remain, the removed local copy is reported deleted
            // and the sent message goes to a worker task.
            MessageChange.ChangeType.PENDING_TO_SUCCEEDED, MessageChange.ChangeType.FAILED_TO_SUCCEEDED -> {
                if (!_hasNext) {
                    val inserted = cachedMessages.insertAllIfNotExist(listOf(upserted))
                    if (inserted.isNotEmpty()) {
                        if (loadInProgress.get()) {
                            // During a load, the window's newest timestamp moves up to the
                            // inserted message so the load result covers it.
                            latestTs.setIfBigger(inserted[0].createdAt)
                        }
                        notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, inserted)
                    }
                } else if (deletedMessage != null) {
                    worker.submit(MessageDispatchTask(this, upserted, 1))
                    notifyMessagesDeleted(CollectionEventSource.EVENT_MESSAGE_SENT, listOf(deletedMessage), true)
                }
            }
            MessageChange.ChangeType.TRANSLATED -> {
                // A translation is reported only for a message already in the cache.
                if (cachedMessages.updateIfExist(upserted)) {
                    notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_UPDATED, listOf(upserted))
                }
            }
            else -> {}
        }
    }

    /**
     * With no newer pages, the message is applied to the cache and the result reported at once.
     * Otherwise it is queued on `worker` behind any running load.
     */
    final override fun onMessageReceived(source: CollectionEventSource, channel: BaseChannel, message: BaseMessage) {
        Logger.i(">> BaseMessageCollection::onMessageAdded($source, ${channel.url}, ${message.summarizedToString()}). currentChannel: ${_channel.url}, hasNext: $_hasNext")
        if (isCurrentChannel(channel.url)) {
            if (!_hasNext) {
                applyToCache(source, listOf(message)).let { cacheResult ->
                    if (cacheResult.addedMessages.isNotEmpty() && loadInProgress.get()) {
                        latestTs.setIfBigger(cacheResult.addedMessages[0].createdAt)
                    }
                    notifyCacheUpsertResults(cacheResult)
                }
            } else {
                worker.submit(MessageDispatchTask(this, message, 2))
            }
        }
    }

    /**
     * Unlike `onMessageReceived`, updates are applied to the cache directly whatever `_hasNext`
     * is.
     */
    final override fun onMessagesUpdated(source: CollectionEventSource, channel: BaseChannel, messages: List<BaseMessage>) {
        Logger.i(">> BaseMessageCollection::onMessageUpdated($source, ${channel.url}, ${messages.map { it.messageId }}). currentChannel: ${_channel.url}")
        Logger.dev(">> BaseMessageCollection::onMessageUpdated($source, ${channel.url}, ${messages.map { it.summarizedToString() }}). currentChannel: ${_channel.url}")
        if (isCurrentChannel(channel.url)) {
            notifyCacheUpsertResults(applyToCache(source, messages))
        }
    }

    /**
     * Deleting a message that is not cached produces no callback.
     */
    final override fun onMessageDeleted(source: CollectionEventSource, channel: BaseChannel, messageId: Long) {
        Logger.i(">> BaseMessageCollection::onMessageDeleted($source, ${channel.url}, $messageId). currentChannel: ${_channel.url}")
        if (isCurrentChannel(channel.url)) {
            cachedMessages.removeByMessageId(messageId)?.let { message ->
                notifyMessagesDeleted(source, listOf(message))
            }
        }
    }

    /**
     * Uses the gated `hasNext`. When no load is queued, the handler still gets a result on its
     * thread. States before INITIALIZED get `createdError`, DISPOSED gets `disposedError`, and an
     * initialized collection at its end gets an empty list with no error.
     */
    fun loadNext(handler: BaseMessagesHandler?) {
        Logger.dev(">> BaseMessageCollection::loadNext(). hasNext: $_hasNext, isLive: ${isLive()}")
        if (hasNext && isLive()) {
            worker.submit(MessageLoadTask(this, handler, 0))
        } else {
            handler.runOnThreadOption { lister ->
                when (collectionLifecycle) {
                    InitializationState.CREATED, InitializationState.INITIALIZE_STARTED, InitializationState.INITIALIZED_CACHE -> lister.onResult(null, createdError())
                    InitializationState.DISPOSED -> lister.onResult(null, disposedError())
                    else -> lister.onResult(emptyList(), null)
                }
            }
        }
    }

    /**
     * Mirror of `loadNext` for older pages, submitted with task type 1.
     */
    fun loadPrevious(handler: BaseMessagesHandler?) {
        Logger.dev(">> BaseMessageCollection::loadPrevious(). hasPrevious: $_hasPrevious, isLive: ${isLive()}")
        if (hasPrevious && isLive()) {
            worker.submit(MessageLoadTask(this, handler, 1))
        } else {
            handler.runOnThreadOption { lister ->
                when (collectionLifecycle) {
                    InitializationState.CREATED, InitializationState.INITIALIZE_STARTED, InitializationState.INITIALIZED_CACHE -> lister.onResult(null, createdError())
                    InitializationState.DISPOSED -> lister.onResult(null, disposedError())
                    else -> lister.onResult(emptyList(), null)
                }
            }
        }
    }

    /**
     * Synchronized on this object, which is a different lock from the `lifecycleLock` that
     * `cleanUp` takes. Each error path calls both `onCacheResult` and `onApiResult`. A second call
     * gets the "already initialized" error even while the first is still running.
     */
    @Synchronized
    fun initialize(initPolicy: CacheReplaceStrategy, handler: MessageCollectionHandler2?) {
        Logger.dev(">> BaseMessageCollection::init(), startingPoint=$startingPoint")
        when {
            isDisposed -> {
                handler.runOnThreadOption {
                    it.onCacheResult(null, disposedError())
                    it.onApiResult(null, disposedError())
                }
            }
            collectionLifecycle.initializeStarted() -> {
                handler.runOnThreadOption {
                    it.onCacheResult(null, SendbirdException("BaseMessageCollection is already initialized.", 800100))
                    it.onApiResult(null, SendbirdException("BaseMessageCollection is already initialized.", 800100))
                }
            }
            else -> {
                // The state is set before the task is queued, so a second call made in the
                // meantime takes the error branch.
                collectionLifecycle = InitializationState.INITIALIZE_STARTED
                jobQueue.append(LocalCacheStat(context.useLocalCache, LocalCacheStat.CollectionInterfaceStat(useMessageCollection = true, messageInitPolicy = initPolicy)))
                worker.submit(AutoResendTask(this, handler, 9, initPolicy))
            }
        }
    }

    /**
     * Queues a huge-gap pass only while its executor is enabled and the collection is live.
     */
    internal fun internalCheckHugeGapAndFillGap() {
        Logger.dev("internalCheckHugeGapAndFillGap(). cachedMessages size=${cachedMessages.size()}")
        if (hugeGapWorker.isEnabled() && isLive()) hugeGapWorker.submit(GapFillRunnable(this, 0))
    }

    /**
     * Start of a queued gap pass: the collection may have been disposed while the pass waited, so
     * it throws unless the collection is still live, and the pass is skipped.
     */
    internal fun fillInitialGap() {
        // Chooses the error that matches the lifecycle state. Any state that is not live and not
        // DISPOSED gets `createdError`.
        if (!isLive()) {
            throw if (collectionLifecycle == InitializationState.DISPOSED) disposedError() else createdError()
        }
    }

    /**
     * Start of a queued load: throws when the collection is not initialized yet or has been
     * disposed, so the loader reports that error to its handler.
     */
    internal fun prepareLoad() {
        checkInitialized()
    }

    /**
     * Dropped when the collection is not live, so a disposed collection never reports a gap.
     */
    internal fun notifyHugeGapDetected() {
        if (isLive()) {
            _baseChannelMessageCollectionHandler.runOnThreadOption(HugeGapNotifier)
        }
    }

    /**
     * `GapFillTask` receives `latestTs` first and `oldestTs` fourth here. `fillNextGap` swaps the
     * two, so the timestamp arguments trade places between the two directions.
     */
    internal fun fillPreviousGap(hasMore: Boolean, oldestTs: Long, latestTs: Long) {
        Logger.dev(">> BaseMessageCollection::fillPreviousGap(). hasMore: $hasMore, oldestTs=$oldestTs, latestTs=$latestTs")
        if (previousGapWorker.isEnabled()) previousGapWorker.submit(GapFillTask(latestTs, hasMore, this, oldestTs, 0))
    }

    internal fun fillNextGap(fillHasMore: Boolean, oldestTs: Long, latestTs: Long) {
        Logger.dev(">> BaseMessageCollection::fillNextGap(). hasMore: $fillHasMore, oldestTs=$oldestTs, latestTs=$latestTs")
        if (nextGapWorker.isEnabled()) nextGapWorker.submit(GapFillTask(oldestTs, fillHasMore, this, latestTs, 1))
    }

    /**
     * Errors are posted with `runOnUiThread`, whereas loads use `runOnThreadOption`. Removal runs
     * later on `worker`.
     */
    fun removeFailedMessages(failedMessages: List<BaseMessage>, handler: ChannelListResultHandler?) {
        Logger.dev(">> BaseMessageCollection::removeFailedMessages(). size: ${failedMessages.size}. lifecycle: $collectionLifecycle")
        try {
            checkInitialized()
        } catch (exception: SendbirdException) {
            handler.runOnUiThread { it.onResult(null, exception) }
            return
        }
        worker.submit(AutoResendTask(this, failedMessages, 10, handler))
    }

    /**
     * Same lifecycle check as `removeFailedMessages`, then queued on `worker`.
     */
    fun removeAllFailedMessages(handler: CompletionHandler?) {
        Logger.dev(">> BaseMessageCollection::removeAllFailedMessages(). lifecycle: $collectionLifecycle")
        try {
            checkInitialized()
        } catch (exception: SendbirdException) {
            handler.runOnUiThread { it.onResult(exception) }
            return
        }
        worker.submit(DispatchRunnable(28, this, handler))
    }

    /**
     * Sorts each message by whether it fits the window. Take a cache holding timestamps 100 to
     * 200, with `_hasNext` true and `_hasPrevious` false, and messages that pass the params.
     * Timestamp 150 gives ADD, or UPDATE when already cached. Timestamp 50 gives ADD, since no
     * older pages remain. Timestamp 250 gives NONE, or DELETE when cached, because newer pages are
     * still unloaded. A cached message that fails the params is DELETE.
     */
    internal fun applyToCache(source: CollectionEventSource, messages: List<BaseMessage>): MessageCacheUpsertResults {
        Logger.dev("source: $source, messages: ${messages.size}")
        val resultBuckets = mutableMapOf<CollectionChangeType, MutableList<BaseMessage>>()
        for (message in messages) {
            val belongsToParams = params.belongsTo(message)
            val changeCategory = when {
                // An empty cache has no window to check, so every matching message is added.
                cachedMessages.isEmpty -> {
                    if (belongsToParams) CollectionChangeType.ADD else CollectionChangeType.NONE
                }
                else -> {
                    val contains = cachedMessages.contains(message)
                    Logger.dev("++ contains = $contains, belongsTo = $belongsToParams")
                    val shouldAddMessageToView = if (belongsToParams) {
                        // New/updated message belongs to the currently present messages or outside of that range.
                        // If a message belongs to loadable range, return false.
                        val msgTs = message.createdAt
                        // Falls back to the stored window bounds when the cache has no oldest or
                        // newest message. The bounds are inclusive: a message at exactly 100 or
                        // 200 counts as in range.
                        val oldestCachedTs = cachedMessages.oldestMessage?.createdAt ?: oldestTs.get()
                        val latestCachedTs = cachedMessages.latestMessage?.createdAt ?: latestTs.get()
                        val isInRange = (oldestCachedTs <= msgTs && msgTs <= latestCachedTs)
                        val isOldEnough = (msgTs <= oldestCachedTs && !_hasPrevious)
                        val isNewEnough = (msgTs >= latestCachedTs && !_hasNext)
                        val shouldAdd = isInRange || isOldEnough || isNewEnough
                        Logger.dev("shouldAddMessageToView(). message: ${message.summarizedToString()}, oldestMessage: ${cachedMessages.oldestMessage?.summarizedToString()}, oldest/latestTs: [$oldestCachedTs/$latestCachedTs], shouldAdd: $shouldAdd")
                        shouldAdd
                    } else {
                        false
                    }

                    when {
                        belongsToParams && shouldAddMessageToView -> if (contains) CollectionChangeType.UPDATE else CollectionChangeType.ADD
                        else -> if (contains) CollectionChangeType.DELETE else CollectionChangeType.NONE
                    }
                }
            }
            resultBuckets.getOrPut(changeCategory) { mutableListOf() }.add(message)
        }
        val add = resultBuckets[CollectionChangeType.ADD].orEmpty()
        val update = resultBuckets[CollectionChangeType.UPDATE]?.toMutableList() ?: mutableListOf()
        val delete = resultBuckets[CollectionChangeType.DELETE] ?: emptyList()

        // When replies and parent info are both shown, cached child messages of any incoming
        // parent get that parent applied. Each child whose `applyParentMessage` returns true is
        // added to the update list.
        if (params.replyType != ReplyType.NONE && params.messagePayloadFilter.includeParentMessageInfo) {
            val messagesWithChildren = messages.filter { it.hasChildMessages() }
            update.addAll(messagesWithChildren.flatMap { parentMessage ->
                Logger.dev("BaseMessageCollection::updateParentMessageInChildMessages(). parentMessage: ${parentMessage.messageId}")
                cachedMessages.filter { it.hasParentMessageId(parentMessage.messageId) }.filter { it.applyParentMessage(parentMessage) }
            })
        }

        // Applies inserts, then updates, then removals. The returned lists hold what was
        // classified, not only what actually changed in the cache.
        cachedMessages.apply {
            insertAllIfNotExist(add)
            updateAllIfExist(update)
            removeAllIfExist(delete)
        }
        return MessageCacheUpsertResults(source, add, update, delete)
    }

    /**
     * Returns early when no handler is set. While not live, results are passed on only after
     * initialization has started and only from local send-state sources. Each non-empty list is
     * then reported with `ensureLocal` false.
     */
    internal fun notifyCacheUpsertResults(cacheResult: MessageCacheUpsertResults) {
        Logger.i(">> BaseMessageCollection::notifyCacheUpsertResults(). live: ${isLive()}")
        if (_baseChannelMessageCollectionHandler == null) return
        if (!isLive()) {
            if (!collectionLifecycle.initializeStarted()) return
            // If collection is in the middle of initialization, allow only
            // locally generated message events to be handled.
            // cf. pending/failed messages
            if (!isLocalSource(cacheResult.collectionEventSource)) return
            Logger.dev("init started. local source: ${cacheResult.collectionEventSource}")
        }

        Logger.dev(">> BaseMessageCollection::notifyCacheUpsertResults(). context: ${cacheResult.collectionEventSource}, added: ${cacheResult.addedMessages.size}, updated: ${cacheResult.updatedMessages.size}, deleted: ${cacheResult.deletedMessages.size}")
        if (cacheResult.addedMessages.isNotEmpty()) {
            notifyMessagesAdded(cacheResult.collectionEventSource, addedMessages = cacheResult.addedMessages, ensureLocal = false)
        }
        if (cacheResult.updatedMessages.isNotEmpty()) {
            notifyMessagesUpdated(cacheResult.collectionEventSource, messages = cacheResult.updatedMessages, ensureLocal = false)
        }
        if (cacheResult.deletedMessages.isNotEmpty()) {
            notifyMessagesDeleted(cacheResult.collectionEventSource, deletedMessages = cacheResult.deletedMessages, ensureLocal = false)
        }
        if (cacheResult.hasChanges()) {
            this.runOnThreadOption {
                isLocalSource(cacheResult.collectionEventSource)
            }
        }
    }

    /**
     * Acts only while newer pages remain. When `message` is null it fetches the channel's newest
     * message: one message before `Long.MAX_VALUE`, not inclusive, with a default payload filter.
     * That request blocks the calling thread, and any failure counts as null.
     */
    internal fun updateChannelLatestMessage(message: BaseMessage?): Boolean {
        if (!_hasNext) return false
        Logger.d("updateChannelLatestMessage(). message: ${message?.summarizedToString()}")
        val newLatest = message ?: try {
            val ts: Either<Long, Long> = Either.Right(Long.MAX_VALUE)
            // The collection's own params are cloned so the one-message query leaves them
            // unchanged.
            val params2 = params.clone()
            params2.previousResultSize = 1
                params2.nextResultSize = 0
                params2.inclusive = false
                params2.messagePayloadFilter = MessagePayloadFilter()
            messageLoader.getMessagesBlocking(_channel, ts, params2).first.firstOrNull()
        } catch (e: Exception) {
            null /* Ignored */
        }

        // Only a strictly newer message replaces the stored one. With 500 stored, 600 returns true
        // and 500 returns false. With nothing stored, any timestamp above 0 wins.
        if (newLatest != null && newLatest.createdAt > (latestMessage?.createdAt ?: 0L)) {
            latestMessage = newLatest
            Logger.d("new latestMessage=$latestMessage")
            return true
        }

        Logger.d("latestMessage not changed; latestMessage=$latestMessage")
        return false
    }

    /**
     * Turns `_hasNext` off once the cache reaches the newest known message. With `latestMessage`
     * at 900, a cached newest message at 900 or later ends paging forward.
     */
    internal fun confirmHasNext() {
        if (!_hasNext) return
        val current = latestMessage ?: return
        Logger.d("confirmHasNext(). currentLastMessage=${current.summarizedToString()}, cachedMessages.latestMessage=${cachedMessages.latestMessage?.summarizedToString()}")
        cachedMessages.latestMessage?.let {
            if (it.createdAt >= current.createdAt) _hasNext = false
        }
        Logger.d("confirmHasNext() done. hasNext=$_hasNext")
    }

    /**
     * Uses the list's last element. When that advances `latestMessage`, a blocking server query
     * follows to check for anything newer still.
     */
    internal fun updateLatestMessage(messages: List<BaseMessage>) {
        messages.lastOrNull()?.let { light ->
            if (updateChannelLatestMessage(light)) updateChannelLatestMessage(null)
        }
    }

    /**
     * The channel is removed from the local cache even when the collection is not live. Group
     * channels pass their `isPublic`, and any other channel passes false. Only a live collection
     * notifies, with a context that matches the handler type.
     */
    internal fun handleChannelDeleted(collectionEventSource: CollectionEventSource, channelUrl: String) {
        Logger.dev("source: $collectionEventSource")
        channelManager.channelCacheManager.deleteChannel(_channel.url, _channel.eitherGroupOrFeed { groupChannel -> groupChannel.isPublic } ?: false)
        if (!isLive()) return
        _baseChannelMessageCollectionHandler.runOnThreadOption {
            when (val listener = it) {
                is MessageCollectionHandler -> listener.onChannelDeleted(GroupChannelContext(collectionEventSource), channelUrl)
                is NotificationCollectionHandler -> listener.onChannelDeleted(FeedChannelContext(collectionEventSource), channelUrl)
                else -> { /* Ignored */ }
            }
        }
    }

    /**
     * No callback is made when the channel type does not match the handler type, for example a
     * group handler on a feed channel.
     */
    internal fun handleChannelUpdated(collectionEventSource: CollectionEventSource) {
        Logger.dev("source: $collectionEventSource")
        if (!isLive()) return
        _baseChannelMessageCollectionHandler.runOnThreadOption {
            when (val listener = it) {
                is MessageCollectionHandler -> (_channel as? GroupChannel)?.let { listener.onChannelUpdated(GroupChannelContext(collectionEventSource), it) }
                is NotificationCollectionHandler -> (_channel as? FeedChannel)?.let { listener.onChannelUpdated(FeedChannelContext(collectionEventSource), it) }
                else -> { /* Ignored */ }
            }
        }
    }

    /**
     * Uses the same gate as `notifyCacheUpsertResults`. The payload filter changes the messages in
     * place before dispatch. The message context takes its sending status from the first message
     * only.
     */
    internal fun notifyMessagesAdded(source: CollectionEventSource, addedMessages: List<BaseMessage>, ensureLocal: Boolean = true) {
        Logger.dev("source: $source, messages: ${addedMessages.size}")
        if (addedMessages.isEmpty()) return
        if (!isLive()) {
            if (!collectionLifecycle.initializeStarted()) return
            // If collection is in the middle of initialization, allow only
            // locally generated message events to be handled.
            // cf. pending/failed messages
            if (!isLocalSource(source)) return
            Logger.dev("init started. local source: $source")
        }
        // Apply filter
        addedMessages.forEach { it.filterMessagePayload(params.messagePayloadFilter) }
        _baseChannelMessageCollectionHandler.runOnThreadOption {
            when (val listener = it) {
                is MessageCollectionHandler -> (_channel as? GroupChannel)?.let { listener.onMessagesAdded(MessageContext(source, addedMessages[0].sendingStatus), it, addedMessages) }
                is NotificationCollectionHandler -> (_channel as? FeedChannel)?.let { listener.onMessagesAdded(NotificationContext(source), it, addedMessages) }
                else -> { /* Ignored */ }
            }
        }
        if (ensureLocal) isLocalSource(source)
    }

    /**
     * Same gate and dispatch as `notifyMessagesAdded`, but no payload filter is applied to deleted
     * messages.
     */
    internal fun notifyMessagesDeleted(source: CollectionEventSource, deletedMessages: List<BaseMessage>, ensureLocal: Boolean = true) {
        Logger.dev("source: $source, messages: ${deletedMessages.size}")
        if (deletedMessages.isEmpty()) return
        if (!isLive()) {
            if (!collectionLifecycle.initializeStarted()) return
            // If collection is in the middle of initialization, allow only
            // locally generated message events to be handled.
            // cf. pending/failed messages
            if (!isLocalSource(source)) return
            Logger.dev("init started. local source: $source")
        }
        _baseChannelMessageCollectionHandler.runOnThreadOption {
            when (val listener = it) {
                is MessageCollectionHandler -> (_channel as? GroupChannel)?.let { listener.onMessagesDeleted(MessageContext(source, deletedMessages[0].sendingStatus), it, deletedMessages) }
                is NotificationCollectionHandler -> (_channel as? FeedChannel)?.let { listener.onMessagesDeleted(NotificationContext(source), it, deletedMessages) }
                else -> { /* Ignored */ }
            }
        }
        if (ensureLocal) isLocalSource(source)
    }

    /**
     * Same gate as the add path. It filters payloads in place, and the first message's sending
     * status goes into the context.
     */
    internal fun notifyMessagesUpdated(collectionEventSource: CollectionEventSource, messages: List<BaseMessage>, ensureLocal: Boolean = true) {
        Logger.dev("source: $collectionEventSource, messages: ${messages.size}")
        if (messages.isEmpty()) return
        if (!isLive()) {
            if (!collectionLifecycle.initializeStarted()) return
            // If collection is in the middle of initialization, allow only
            // locally generated message events to be handled.
            if (!isLocalSource(collectionEventSource)) return
            Logger.dev("init started. local source: $collectionEventSource")
        }
        // Apply filter
        messages.forEach { it.filterMessagePayload(params.messagePayloadFilter) }
        _baseChannelMessageCollectionHandler.runOnThreadOption {
            when (val listener = it) {
                is MessageCollectionHandler -> (_channel as? GroupChannel)?.let { listener.onMessagesUpdated(MessageContext(collectionEventSource, messages[0].sendingStatus), it, messages) }
                is NotificationCollectionHandler -> (_channel as? FeedChannel)?.let { listener.onMessagesUpdated(NotificationContext(collectionEventSource), it, messages) }
                else -> { /* Ignored */ }
            }
        }
        if (ensureLocal) isLocalSource(collectionEventSource)
    }

    abstract fun onReady()

    /**
     * Called before a load result goes to its handler ([fromCache] for the cache result); the
     * message list itself is already in [cachedMessages], so nothing else is kept up to date here.
     */
    internal open fun notifyDataSetChanged(fromCache: Boolean = false) {
        Logger.dev("notifyDataSetChanged(fromCache=$fromCache). size=${cachedMessages.size()}")
    }

    companion object {
        // Utility functions for BaseMessageCollection and its subclasses
        fun removeSucceededMatches(list: List<BaseMessage>, changes: List<MessageChange>): List<BaseMessage> {
            val result = list.toMutableList()
            for ((_, upsertedMessage, type) in changes) {
                if (setOf(MessageChange.ChangeType.PENDING_TO_SUCCEEDED, MessageChange.ChangeType.FAILED_TO_SUCCEEDED).contains(type)) {
                    result.remove(upsertedMessage)
                }
            }
            return result
        }

        /**
         * An empty list never asks for more. Otherwise it is true when `endTs` falls outside the
         * list's timestamp range: for a list spanning 100 to 200, an `endTs` of 300 gives true and
         * 150 gives false.
         */
        internal fun shouldLoadMore(list: List<BaseMessage>, endTs: Long): Boolean {
            Logger.dev("BaseMessageCollection::shouldLoadMore(). list size=${list.size}, endTs=$endTs")
            return if (list.isEmpty()) false else {
                val range = MessageTimestamps.tsRangeIfSorted(list)
                !(endTs in range)
            }
        }

        /**
         * The four local send-state sources. `EVENT_MESSAGE_SENT` is not among them, so its
         * notifications are dropped during initialization.
         */
        private fun isLocalSource(source: CollectionEventSource): Boolean =
                setOf(
                        CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED,
                        CollectionEventSource.LOCAL_MESSAGE_FAILED,
                        CollectionEventSource.LOCAL_MESSAGE_CANCELED,
                        CollectionEventSource.LOCAL_MESSAGE_RESEND_STARTED).contains(source)
    }
}
