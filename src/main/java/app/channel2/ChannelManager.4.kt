package app.channel2

import api.MessageSender
import app.broadcast.Broadcaster
import app.callback2.BaseChannelHandler
import app.callback2.BaseMessageCollectionHandler
import app.callback2.FeedChannelHandler
import app.callback2.GroupChannelHandler
import app.callback2.MessageCollectionHandler
import app.callback2.NotificationCollectionHandler
import app.callback2.OpenChannelHandler2
import app.chat.storage.CacheManager
import app.collection.BaseMessageCollection
import app.collection.GroupChannelCollection
import app.collection.GroupChannelMessageCollection
import app.collection.NotificationCollection
import app.json.Either
import app.json.Response2
import app.json.selectIds
import app.main.AppContext
import app.message.params.GroupChannelCollectionParams
import app.message.params.GroupChannelCreateParams
import app.message.params.MessageListParams2
import app.message.params.OpenChannelCreateParams
import app.sendbird.event.ChannelEventListener
import channel.BaseChannel
import channel.ChannelType
import channel.FeedChannel
import channel.GroupChannel
import channel.OpenChannel
import chat.request.CreateChannelWithFileRequest
import chat.request.CreateChannelWithUrlRequest
import chat.request.OpenChannelCreateFileRequest
import chat.request.OpenChannelCreateUrlRequest
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdNotSupportedException
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import logging2.Logger2
import session2.RequestQueue
import stats.StatManager
import transport.ResultCallback

internal class ChannelManager(
    val context: AppContext,
    val requestQueue: RequestQueue,
    val dataSource: StatManager,
    internal val channelCacheManager: CacheManager,
    val connectionManager: MessageSender,
    private val channelsCache: Broadcaster<OpenChannelHandler2>,
    private val channelHandlerRegistry: Broadcaster<GroupChannelHandler>,
    private val feedChannelCache: Broadcaster<FeedChannelHandler>,
    private val baseChannelHandlers: Broadcaster<MessageEventHandler>,
    private val internalMemberRegistry: Broadcaster<FailureTask>,
    private val lock: ReentrantLock,
    val collections: ArrayList<Any>
) : ChannelEventListener {

    /**
     * Group events go to the general handlers and the group channel handlers, but not to the
     * internal registry, open or feed handlers.
     */
    internal fun broadcastGroupHandlers(block: (handler: GroupChannelHandler) -> Unit) {
        baseChannelHandlers.broadcast(block)
        channelHandlerRegistry.broadcast(block)
    }

    internal fun broadcastOpenHandlers(block: (handler: OpenChannelHandler2) -> Unit) {
        channelsCache.broadcast(block)
    }

    /**
     * Feed handlers are reached only when includeFeedChannelHandler is true; every other registry
     * always receives the event.
     */
    internal fun broadcast(includeFeedChannelHandler: Boolean, block: (handler: BaseChannelHandler) -> Unit) {
        baseChannelHandlers.broadcast(block)
        internalMemberRegistry.broadcast(block)
        channelHandlerRegistry.broadcast(block)
        channelsCache.broadcast(block)
        if (includeFeedChannelHandler) {
            feedChannelCache.broadcast(block)
        }
    }

    internal fun broadcastFeedChannel(block: (handler: FeedChannelHandler) -> Unit) {
        internalMemberRegistry.broadcast(block)
        feedChannelCache.broadcast(block)
    }

    internal fun broadcastInternal(block: (handler: AdminSettingService) -> Unit) {
        baseChannelHandlers.broadcast(block)
        internalMemberRegistry.broadcast(block)
    }

    /**
     * Failures are returned rather than thrown, so a null result means the cached messages for
     * this channel were deleted.
     */
    internal fun clearCachedMessages(channelUrl: String): SendbirdException? {
        return try {
            channelCacheManager.deleteMessages(listOf(channelUrl))
            null
        } catch (e: Exception) {
            SendbirdException(e)
        }
    }
    ////////////////////////////// Channel ///////////////////////////////
    private inline fun <reified T : BaseChannel> createChannel(
        type: ChannelType,
        channelObject: JsonObject,
        dirty: Boolean,
        insertToDb: Boolean
    ): T {
        return try {
            // Building the channel and upserting it into the cache happen under one lock, so no
            // other thread can see or modify the channel between the two steps.
            lock.withLock {
                val channel = createOrUpdateChannel(type, channelObject, dirty)
                // The cached instance is returned, not the freshly built one, so callers hold
                // whatever object the cache keeps for this channel.
                channelCacheManager.upsertChannel(channel, insertToDb) as T
            }
        } catch (e: Exception) {
            // Any failure, including a wrong cast to T, reaches the caller as a SendbirdException.
            throw SendbirdException(e)
        }
    }

    private inline fun <reified T : BaseChannel> createChannels(
        type: ChannelType,
        channelObjects: List<JsonObject>,
        dirty: Boolean,
        insertToDb: Boolean
    ): List<T> {
        return try {
            lock.withLock {
                // Every object is built or updated before any cache write, so the cache receives
                // the whole batch in a single upsert call.
                val tmpChannels = channelObjects.map { channelObj ->
                    createOrUpdateChannel(type, channelObj, dirty)
                }
                // Objects whose type does not match T are dropped here, so the returned list and
                // the cache write can be shorter than channelObjects.
                val channels = tmpChannels.filterIsInstance<T>()
                channelCacheManager.upsertChannels(channels, insertToDb)
                channels
            }
        } catch (e: Exception) {
            throw SendbirdException(e)
        }
    }

    ////////////////////////////// Channel ///////////////////////////////
    internal fun createGroupChannel(
        params: GroupChannelCreateParams,
        handler: (GroupChannel?, Boolean, SendbirdException?) -> Unit
    ) {
        // A file cover (right side) needs a file upload request; a URL cover, or no cover at all,
        // uses the URL request with a possibly null URL.
        val request = when (val coverUrlOrImage = params.coverUrlOrImage) {
            is Either.EitherRight -> {
                CreateChannelWithFileRequest(
                    params, coverUrlOrImage.value, context.currentUser
                )
            }
            else -> {
                CreateChannelWithUrlRequest(
                    params, coverUrlOrImage?.left, context.currentUser
                )
            }
        }

        requestQueue.send(request, handler = object : ResultCallback<Response2<JsonObject>> {
            override fun onResult(response: Response2<JsonObject>) {
                when (response) {
                    is Response2.Success -> {
                        // The channel is built and written to cache before "is_created" is read,
                        // so a parse failure of that flag never loses the channel itself.
                        val groupChannel = createChannel<GroupChannel>(ChannelType.GROUP, response.value, false, true)
                        val isCreated = try {
                            val jsonPrimitive = response.value["is_created"]
                            when {
                                jsonPrimitive is JsonPrimitive -> {
                                    val element = response.value["is_created"]
                                    try {
                                        element.asBoolean
                                    } catch (e: Exception) {
                                        if (element !is JsonNull) {
                                            Logger2.dev("Json parse expected : Boolean, actual: $element")
                                        }
                                        null
                                    }
                                }
                                // Only reached for an object or array, and such a value is never a
                                // Boolean, so this cast always throws and the outer catch turns it
                                // into null.
                                jsonPrimitive is JsonObject || jsonPrimitive is JsonArray -> jsonPrimitive as Boolean
                                else -> null
                            }
                        } catch (e: Exception) {
                            Logger2.debug(e)
                            null
                        } ?: false
                        handler(groupChannel, isCreated, null)
                    }
                    is Response2.Failure -> {
                        // On failure the flag is false and no channel is passed, so the flag is
                        // meaningful only together with a non-null channel.
                        handler(null, false, response.exception)
                    }
                }
            }
        })
    }

    fun createGroupChannelCollection(params: GroupChannelCollectionParams): GroupChannelCollection {
        // The query is copied so later changes to params do not affect this collection; "no_user"
        // stands in when no user is signed in.
        val collection = GroupChannelCollection(context, this, context.currentUser?.userId ?: "no_user", params.query.copy())
        collection.groupChannelCollectionHandler = params.groupChannelCollectionHandler
        // collections may be touched from other threads, so every add is done while holding its
        // monitor.
        synchronized(collections) {
            collections.add(collection)
        }
        return collection
    }

    internal fun <T : BaseChannel> createMessageCollection(channel: T, messageListParams: MessageListParams2, startingPoint: Long, baseMessageCollectionHandler: BaseMessageCollectionHandler<T, *, *>?): BaseMessageCollection<*> {
        // Zero or negative sizes are replaced with 40 on the caller's params object itself, so the
        // caller will see the new value.
        if (messageListParams.previousResultSize <= 0) {
            Logger2.warn("-- warning (previous size is set the default value)")
            messageListParams.previousResultSize = 40
        }

        if (messageListParams.nextResultSize <= 0) {
            Logger2.warn("-- warning (next size is set the default value)")
            messageListParams.nextResultSize = 40
        }

        return when (channel) {
            is GroupChannel -> {
                val collection = GroupChannelMessageCollection(context, this, connectionManager, context.currentUser?.userId ?: "no_user", channel, messageListParams, startingPoint, dataSource)
                // A handler of the wrong kind for this channel type is ignored silently, leaving
                // the collection with no handler.
                if (baseMessageCollectionHandler is MessageCollectionHandler) {
                    collection.messageCollectionHandler = baseMessageCollectionHandler
                }
                synchronized(collections) {
                    collections.add(collection)
                }
                collection
            }
            is FeedChannel -> {
                val collection = NotificationCollection(context, this, connectionManager, context.currentUser?.userId ?: "no_user", channel, messageListParams, startingPoint, dataSource)
                if (baseMessageCollectionHandler is NotificationCollectionHandler) {
                    collection.notificationCollectionHandler = baseMessageCollectionHandler
                }
                synchronized(collections) {
                    collections.add(collection)
                }
                collection
            }
            else -> throw SendbirdNotSupportedException("Channel type is not supported in MessageCollection.")
        }
    }

    fun createOpenChannel(params: OpenChannelCreateParams, handler: (OpenChannel?, SendbirdException?) -> Unit) {
        // The same cover rule as for group channels applies; operators are reduced to their user
        // ids before the request is built.
        val request = if (params.coverUrlOrImage is Either.EitherRight) {
            OpenChannelCreateFileRequest(params.name, params.channelUrl, (params.coverUrlOrImage as Either.EitherRight).value, params.data, params.customType, params._operators.selectIds(null) { it.userId })
        } else {
            OpenChannelCreateUrlRequest(
                params.name,
                params.channelUrl,
                params.coverUrlOrImage?.left,
                params.data,
                params.customType,
                params._operators.selectIds(null) { it.userId }
            )
        }
        requestQueue.send(request, handler = object : ResultCallback<Response2<JsonObject>> {
            override fun onResult(response: Response2<JsonObject>) {
                when (response) {
                    is Response2.Success -> {
                        // The new open channel is stored in the cache and the database before the
                        // handler sees it.
                        val openChannel = createChannel<OpenChannel>(ChannelType.OPEN, response.value, false, true)
                        handler(openChannel, null)
                    }
                    is Response2.Failure -> {
                        handler(null, response.exception)
                    }
                }
            }
        })
    }

}
