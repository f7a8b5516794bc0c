package app.channel2

import android.content.Context
import app.callback.CacheClearCallbacks
import app.callback2.BaseChannelHandler
import app.callback2.FeedChannelHandler
import app.callback2.GroupChannelHandler
import app.callback2.OpenChannelHandler
import app.callback2.OpenChannelHandler2
import app.broadcast.Broadcaster
import app.channel.MessageUpdateRequest
import app.channel.ReceivedUpdateMessageCommand
import app.channel.SendCommand
import app.chat.storage.CacheManager
import app.chat.storage.CachePolicy
import app.chat.storage.LocalCachePrefs
import app.collection.BaseCollection
import app.database.DatabaseHandler
import app.json.EitherRight
import app.json.EitherUtils
import app.json.Response2
import app.main.AppContext
import app.message.BaseMessage
import app.message.params.GroupChannelUpdateParams
import app.message.params.OpenChannelUpdateParams
import app.sendbird.CallbackDispatcher
import app.sendbird.event.ChannelEventListener
import autoresend.MessageAutoResender
import channel.BaseChannel
import channel.GroupChannel
import chat.request.CreateGroupChannelRequest
import chat.request.GroupChannelCreateRequest
import chat.request.OpenChannelCreateRequest
import chat.request.OpenChannelCreateRequestWithFile
import dispatch.ResponseAdapter
import logging2.Logger2
import request.ChannelRequest
import session2.RequestQueue
import transport.ResultCallback
import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Channel management API.
 * Handles channel updates, messaging, local caching jobs and event subscriptions
 */
class ChannelManager(
    // Core dependencies
    private val context: AppContext,
    private val requestQueue: RequestQueue,
    private val channelCacheManager: CacheManager,
    private val connectionManager: MessageAutoResender
) : ChannelEventListener {
    private val collections = ArrayList<BaseCollection>()
    // Channel event subscriptions
    private val channelsCache = Broadcaster<OpenChannelHandler>()
    private val channelHandlerRegistry = Broadcaster<GroupChannelHandler>()
    private val feedChannelCache = Broadcaster<FeedChannelHandler>()
    /**
     * Internal handlers live in separate registries from the public ones, so removing all public
     * handlers leaves them in place.
     */
    private val baseChannelHandlers = Broadcaster<ADelegatingBaseChannelHandler>()
    private val internalMemberRegistry = Broadcaster<DelegatingChannelHandler>()
    private val active = AtomicBoolean(false)

    /**
     * Open local database for caching
     *
     * @param context Application context
     * @param handler Handler for database lifecycle events
     */
    internal fun openDatabase(context: Context, handler: DatabaseHandler) {
        channelCacheManager.open(context, handler)
    }

    /**
     * Remove all channel event handlers
     */
    fun removeAllChannelHandlers() {
        // Only the public registries are cleared; handlers added through subscribeInternal stay
        // registered.
        channelsCache.clearAllSubscription(false)
        channelHandlerRegistry.clearAllSubscription(false)
        feedChannelCache.clearAllSubscription(false)
    }

    /**
     * Remove a collection from the active collections list
     *
     * @param collection Collection to remove
     */
    fun removeCollection(collection: BaseCollection) {
        Logger2.dev("removeCollection. collections: ${collection.instanceId}")
        // Access to the collection list is guarded by locking the list itself, so other code that
        // touches it needs the same lock.
        synchronized(collections) {
            collections.remove(collection)
        }
    }

    /**
     * Send a message to a channel
     *
     * @param channel Target channel
     * @param command Send command with message details
     * @param responseHandler Callback for the send response
     */
    fun <T : BaseMessage?> sendMessage(
        channel: BaseChannel, command: SendCommand,
        responseHandler: (Response2<out T?>, Boolean?) -> Unit
    ) {
        // The leading true is passed the same way by every send in this class that goes with a
        // command and a result handler.
        requestQueue.send(
            true, command,
            SendMessageResultHandler(
                command, responseHandler as (Response2<T?>, Boolean?) -> Unit, this,
                channel
            )
        )
    }

    /**
     * Start all local caching operations.
     *
     * This method performs the following operations in order:
     * 1. [Optional] Load all messages from db to memory caches.
     * 2. [Optional] Load all local messages.
     * 3. [Optional] Load all messages registered for auto-resending.
     * 4. Sync updated channels from cache.
     * 5. Sync updated messages from cache.
     * 6. Start the auto-resender.
     *
     * Steps 1-3 run only once until the memory cache is cleared; steps 4-6 run only without a connection error.
     */
    internal fun startLocalCachingJobs(connectException: SendbirdException?) {
        Logger2.debug("startLocalCachingJobs(), exception: $connectException")
        Logger2.dev(connectException)
        // Steps 1-3 run only while the flag is false, so a reconnect after a successful start
        // skips reloading from the database; only stopLocalCachingJobs with a memory-clearing
        // policy resets it.
        if (!active.get()) {
            Logger2.dev("loading from db")
            channelCacheManager.loadAllToMemoryFromDb()
            channelCacheManager.loadAllLocalMessages()
            connectionManager.loadAutoResendRegisteredMessages()
            // The flag is set only after all three loads have returned, so a call that throws
            // partway leaves it false and the next call loads again.
            active.set(true)
            channelCacheManager.reduceDbSizeIfExceedsMaxSize()
        }
        // A connection error still leaves the database loads done above in place, but sync and the
        // auto-resender start only without one.
        if (connectException == null) {
            channelCacheManager.startChannelSync()
            channelCacheManager.startMessageSync()
            connectionManager.startAutoResender()
        }
    }

    internal fun stopLocalCachingJobs(clearCache: CachePolicy) {
        Logger2.debug("stopLocalCachingJobs() clearCache=$clearCache")
        // The auto-resender is stopped for every policy, including ones that clear neither memory
        // nor database.
        connectionManager.stopAutoResender()
        if (clearCache == CachePolicy.MEMORY_ONLY || clearCache == CachePolicy.DB_AND_MEMORY) {
            channelCacheManager.clearMemoryCache()
            // Clearing the memory cache resets the flag, so the next startLocalCachingJobs reloads
            // from the database; DB_ONLY leaves the flag set, and memory is not reloaded.
            active.set(false)
        }
        if (clearCache == CachePolicy.DB_ONLY || clearCache == CachePolicy.DB_AND_MEMORY) {
            // Sync managers and pending auto-resends are stopped before the database is cleared,
            // so nothing is written back into it while it is being emptied.
            channelCacheManager.stopSyncManagers()
            Logger2.dev("clearing db caches.")
            connectionManager.cancelAutoResendingMessages()
            channelCacheManager.clearDb()
            LocalCachePrefs.clearAllLocalCachePrefs()
            // The completion callback runs only after the database and the local cache preferences
            // have both been cleared; when none is set, nothing runs.
            CacheClearCallbacks.cacheClearDoneRunnable?.run()
        }
    }

    /**
     * Subscribe to channel events
     *
     * @param key Unique identifier for the subscription
     * @param handler Channel event handler
     */
    fun subscribe(key: String, handler: BaseChannelHandler) {
        // A handler of any other BaseChannelHandler type matches no branch and is not registered
        // anywhere.
        when (handler) {
            is OpenChannelHandler -> {
                channelsCache.subscribe(key, handler)
            }

            is GroupChannelHandler -> {
                channelHandlerRegistry.subscribe(key, handler)
            }

            is FeedChannelHandler -> {
                feedChannelCache.subscribe(key, handler)
            }
        }
    }

    /**
     * A handler that is neither delegating type is ignored without error.
     */
    internal fun subscribeInternal(key: String, handler: ChannelBroadcastContext) {
        when (handler) {
            is ADelegatingBaseChannelHandler -> {
                baseChannelHandlers.subscribe(key, handler)
            }

            is DelegatingChannelHandler -> {
                internalMemberRegistry.subscribe(key, handler)
            }
        }
    }

    /**
     * Unsubscribe from channel events. The key is removed from every registry of the given kind.
     *
     * @param isInternal Whether the internal registries are used
     * @param key Subscription key to remove
     * @return Removed handler or null if not found
     */
    override fun unsubscribe(isInternal: Boolean, key: String): BaseChannelHandler? {
        var unsubscribedHandler: BaseChannelHandler?
        if (isInternal) {
            // The key is removed from both internal registries even after a handler is found in
            // the first, so no stale entry is left under the same key.
            unsubscribedHandler = baseChannelHandlers.unsubscribe(key)
            val internalHandler = internalMemberRegistry.unsubscribe(key)
            // When both registries held the key, the handler from baseChannelHandlers is returned
            // and the other one is dropped.
            if (unsubscribedHandler == null) {
                unsubscribedHandler = internalHandler
            }
        } else {
            // All three public registries are cleared of the key; the return value prefers group,
            // then open, then feed.
            unsubscribedHandler = channelHandlerRegistry.unsubscribe(key)
            val openHandler = channelsCache.unsubscribe(key)
            val feedHandler = feedChannelCache.unsubscribe(key)
            if (unsubscribedHandler == null) {
                unsubscribedHandler = openHandler
            }
            if (unsubscribedHandler == null) {
                unsubscribedHandler = feedHandler
            }
        }
        return unsubscribedHandler
    }

    /**
     * Update a group channel's properties
     *
     * @param channelUrl Channel URL to update
     * @param params Update parameters
     * @param handler Completion callback
     */
    fun updateGroupChannel(
        channelUrl: String, params: GroupChannelUpdateParams,
        handler: (GroupChannel?, SendbirdException?) -> Unit
    ) {
        val request: ChannelRequest
        val cover = params.coverUrlOrImage
        // An EitherRight cover is passed as its value, which selects the request class that takes
        // the cover as a file; otherwise the left value, or null when no cover is set, is sent.
        request = when (cover) {
            is EitherRight -> {
                CreateGroupChannelRequest(
                    channelUrl, params.isPublic, params.isDistinct, params.isDiscoverable,
                    params.name, cover.value, params.data, params.customType, params.accessCode,
                    params.messageSurvivalSeconds, EitherUtils.selectIds(params._operators, null, UserIdExtractor)
                )
            }
            else -> {
                GroupChannelCreateRequest(
                    channelUrl, params.isPublic, params.isDistinct, params.isDiscoverable,
                    params.name, cover?.left, params.data, params.customType, params.accessCode,
                    params.messageSurvivalSeconds,
                    EitherUtils.selectIds(params._operators, null, UserIdExtractorAlt)
                )
            }
        }
        // The number passed to CallbackDispatcher is 12 here and 10 for open channels, so it
        // differs by channel kind.
        requestQueue.send(
            request,
            handler = CallbackDispatcher(12, handler, this)
        )
    }

    /**
     * Update a message in a channel, reporting the result to a callback
     *
     * @param channel Channel the message belongs to
     * @param command Update command
     * @param responseHandler Completion callback
     */
    fun updateMessage(
        channel: BaseChannel, command: MessageUpdateRequest,
        responseHandler: ResultCallback<ReceivedUpdateMessageCommand?>
    ) {
        // The adapter gets the command, the channel and this manager along with the caller's
        // callback, so the callback is reached through it.
        val actualResponseHandler = ResponseAdapter(command, responseHandler, this, channel, 5)
        requestQueue.send(true, command, actualResponseHandler)
    }

    /**
     * Update an open channel's properties
     *
     * @param channelUrl Channel URL to update
     * @param params Update parameters
     * @param handler Completion callback
     */
    fun updateOpenChannel(
        channelUrl: String, params: OpenChannelUpdateParams,
        handler: OpenChannelHandler2?
    ) {
        val request: ChannelRequest
        val cover = params.coverUrlOrImage
        request = when (cover) {
            is EitherRight -> {
                OpenChannelCreateRequestWithFile(
                    channelUrl, params.name, cover.value, params.data,
                    params.customType, EitherUtils.selectIds(params._operators, null, UserIdExtractorSecond)
                )
            }
            else -> {
                OpenChannelCreateRequest(
                    channelUrl, params.name, cover?.left, params.data, params.customType,
                    EitherUtils.selectIds(params._operators, null, UserIdExtractorThird)
                )
            }
        }
        // The request is sent through the context's request queue, not the queue passed to this
        // manager.
        context.requestQueue.send(
            request, handler = CallbackDispatcher(10, this, handler)
        )
    }

    /**
     * Update a message in a channel
     *
     * @param channel Channel the message belongs to
     * @param command Update command with new properties
     * @param responseHandler Completion callback
     */
    fun <T : BaseMessage?> updateMessage(
        channel: BaseChannel,
        command: MessageUpdateRequest,
        responseHandler: (Response2<out T?>) -> Unit
    ) {
        requestQueue.send(
            true,
            command,
            UpdateMessageResultHandler(
                command, responseHandler as (Response2<T?>) -> Unit, this,
                channel
            )
        )
    }

}
