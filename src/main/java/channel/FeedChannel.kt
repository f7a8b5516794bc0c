/*
 * Feed channel model that keeps most of its state in an internal GroupChannel built from the same
 * JSON: getters, setters, update and toJson read or write that wrapped object. The fetch paths
 * refresh and getChannel share one shape. Each rejects an empty URL on the caller's thread, then
 * starts a new thread that either uses a clean cached channel or sends a FeedChannelRequest
 * through the manager's request queue and upserts the result into the channel cache under
 * channelLock. Results go out through ThreadUtils.runOnThreadOption. Copies are made by
 * serializing with toJson and constructing a new instance.
 */
package channel

import api.MessageApi
import app.callback2.ChannelGetHandler
import app.callback2.CompletionHandler3
import app.callback2.NotificationCollectionHandler
import app.channel.ReadCommand
import app.channel.member.Member
import app.channel.member.MemberState
import app.channel2.ChannelManager
import app.collection.NotificationCollection
import app.json.Response2
import app.json.ThreadUtils
import app.main.AppContext
import app.message.BaseMessage
import app.message.params.MessageListParams2
import chat.request.FeedChannelRequest
import chat.request.GetGroupChannelRequest
import chat.request.OpenChannelRequest
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.exception.SendbirdNotSupportedException
import com.google.gson.JsonObject
import app.callback.CacheClearCallbacks as SendbirdChat
import java.io.IOException
import kotlin.concurrent.thread
import logging2.Logger2
import request.ChannelRequest

/**
 * The JSON goes both to BaseChannel and to the wrapped groupChannel, so both start from the same
 * payload; afterwards update touches only groupChannel.
 */
class FeedChannel internal constructor(
    context: AppContext,
    channelManager: ChannelManager,
    messageManager: MessageApi,
    json: JsonObject
) : BaseChannel(context, messageManager, channelManager, json) {
    /**
     * Backing object for name, url, createdAt, counts, members, read state and the last pinned
     * message id exposed by this class.
     */
    internal val groupChannel = GroupChannel(context, channelManager, messageManager, json)

    val lastMessage: BaseMessage?
        get() = groupChannel.lastMessage

    val memberCount: Int
        get() = groupChannel.memberCount

    val members: List<Member>
        get() = groupChannel.members

    val myLastRead: Long
        get() = groupChannel.myLastRead

    val myMemberState: MemberState
        get() = groupChannel.myMemberState

    override val unreadMessageCount: Int
        get() = groupChannel.unreadMessageCount

    override fun getCreatedAt(): Long = groupChannel.createdAt

    override fun getName(): String = groupChannel.name

    override fun getUrl(): String = groupChannel.url

    /**
     * Writes groupChannel's backing field directly, which is where getCreatedAt reads it back
     * from.
     */
    override fun setCreatedAt(value: Long) {
        groupChannel._createdAt = value
    }

    /**
     * Stores the description on the wrapped channel, as the base class stores it, leaving the name
     * as it is.
     */
    override fun setDescription(value: String?) {
        groupChannel.setDescription(value)
    }

    /**
     * Assigns the value to the wrapped channel's name field, so name reflects it afterwards.
     */
    override fun setName(value: String) {
        groupChannel.name = value
    }

    /**
     * Uses the global chat main's channel manager rather than this instance's channelManager, and
     * passes messageListParams.copy() instead of the caller's object. The returned collection is
     * cast to NotificationCollection, which throws ClassCastException if the manager returns
     * another collection type.
     */
    @Throws(SendbirdNotSupportedException::class, IOException::class)
    fun createNotificationCollection(
        messageListParams: MessageListParams2,
        startingPoint: Long = Long.MAX_VALUE,
        messageCollectionHandler: NotificationCollectionHandler? = null
    ): NotificationCollection {
        return SendbirdChat.sendbirdChatMain.channelManager.createMessageCollection(
            this,
            messageListParams.copy(),
            startingPoint,
            messageCollectionHandler
        ) as NotificationCollection
    }

    /**
     * Fetches this channel's URL from the server and reports only an error or null on success; the
     * fetched channel itself is not handed to the handler.
     */
    fun refresh(handler: CompletionHandler3?) {
        // The locals fix the request as FEED, not internal and not cache-backed, and read url once
        // so the background thread uses that value.
        val manager = channelManager
        val channelType = ChannelType.FEED
        val isInternal = false
        val channelUrl = url
        val isCache = false
        // An empty URL is rejected synchronously before any thread starts, so the handler gets the
        // error without a request being sent.
        if (channelUrl.isEmpty()) {
            val e = SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.")
            Logger2.w(e.message)
            ThreadUtils.runOnThreadOption(handler) { it.onResult(e) }
            return
        }
        // The request blocks on get(), so the work runs on a newly started thread; a caught
        // SendbirdException reports and returns, so the null success callback at the end runs only
        // when nothing was thrown.
        thread {
            try {
                if (channelUrl.isEmpty()) {
                    val e = SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.")
                    Logger2.w(e.message)
                    throw e
                }
                val cachedChannel = manager.channelCacheManager.getChannelFromCache(channelUrl)
                // isCache is false here, so this condition is never true: refresh always sends a
                // request, and on failure the check below always throws the response error.
                if (isCache && cachedChannel is BaseChannel && !cachedChannel.isDirty()) {
                    Logger2.dev("fetching channel from cache: " + cachedChannel.url)
                } else {
                    // channelType is fixed to FEED, so this when always builds a
                    // FeedChannelRequest.
                    val request: ChannelRequest = when (channelType) {
                        ChannelType.OPEN -> OpenChannelRequest(channelUrl, isInternal)
                        ChannelType.GROUP -> GetGroupChannelRequest(channelUrl, isInternal)
                        ChannelType.FEED -> FeedChannelRequest(channelUrl, isInternal)
                    }
                    Logger2.dev("fetching channel from api: " + channelUrl)
                    when (val response = manager.requestQueue.send(request).get()) {
                        is Response2.Success -> {
                            Logger2.dev("return from remote")
                            // channelLock is held across createOrUpdateChannel and upsertChannel
                            // so both steps run as one unit relative to other code taking the same
                            // lock; finally releases it on every exit.
                            val lock = manager.channelLock
                            lock.lock()
                            try {
                                val channel = manager.createOrUpdateChannel(channelType, response.value, false)
                                // A failed cast or any other exception here is wrapped as
                                // SendbirdException, so the outer catch reports it to the handler.
                                manager.channelCacheManager.upsertChannel(channel, true) as BaseChannel
                            } catch (e: Exception) {
                                throw SendbirdException(e)
                            } finally {
                                lock.unlock()
                            }
                        }
                        is Response2.Failure -> {
                            if (!isCache || cachedChannel !is BaseChannel) {
                                throw response.e
                            }
                            Logger2.dev("remote failed. return dirty cache " + cachedChannel.url)
                        }
                    }
                }
            } catch (e: SendbirdException) {
                ThreadUtils.runOnThreadOption(handler) { it.onResult(e) }
                return@thread
            }
            ThreadUtils.runOnThreadOption(handler) { it.onResult(null) }
        }
    }

    override fun getLastPinnedMessageId(): Long = groupChannel.getLastPinnedMessageId()

    override fun summarizedToString(): String {
        return "FeedChannel(groupChannel=" + groupChannel.summarizedToString() + " " + super.summarizedToString()
    }

    @Synchronized
    override fun toJson(json: JsonObject): JsonObject {
        groupChannel.toJson(json)
        json.addProperty("channel_type", ChannelType.FEED.value)
        return json
    }

    override fun toString(): String {
        return "FeedChannel(groupChannel=" + groupChannel + ") " + super.toString()
    }

    /**
     * super.update is not called, so only the wrapped groupChannel receives the new JSON.
     */
    override fun update(json: JsonObject) {
        groupChannel.update(json)
    }

    /**
     * Copies by serializing with toJson() and building a new FeedChannel that shares this one's
     * context and managers.
     */
    fun clone(): FeedChannel {
        return FeedChannel(context, channelManager, messageManager, toJson())
    }

    companion object {
        @JvmStatic
        fun getChannel(channelUrl: String, handler: ChannelGetHandler?) {
            val manager = SendbirdChat.sendbirdChatMain.channelManager
            val channelType = ChannelType.FEED
            val isInternal = false
            val isCache = true
            // An empty URL reports (null, error) on the spot, before any thread starts.
            if (channelUrl.isEmpty()) {
                val e = SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.")
                Logger2.w(e.message)
                ThreadUtils.runOnThreadOption(handler) { it.onResult(null, e) }
                return
            }
            thread {
                // The try is an expression: each branch yields a FeedChannel or throws, and a
                // caught SendbirdException reports (null, e) and returns before the success
                // callback.
                val channel: FeedChannel = try {
                    if (channelUrl.isEmpty()) {
                        val e = SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.")
                        Logger2.w(e.message)
                        throw e
                    }
                    val cachedChannel = manager.channelCacheManager.getChannelFromCache(channelUrl)
                    // A cached entry of another type under the same URL fails the is-check and
                    // forces a remote fetch.
                    if (isCache && cachedChannel is FeedChannel && !cachedChannel.isDirty()) {
                        Logger2.dev("fetching channel from cache: " + cachedChannel.url)
                        cachedChannel
                    } else {
                        val request: ChannelRequest = when (channelType) {
                            ChannelType.OPEN -> OpenChannelRequest(channelUrl, isInternal)
                            ChannelType.GROUP -> GetGroupChannelRequest(channelUrl, isInternal)
                            ChannelType.FEED -> FeedChannelRequest(channelUrl, isInternal)
                        }
                        Logger2.dev("fetching channel from api: " + channelUrl)
                        when (val response = manager.requestQueue.send(request).get()) {
                            is Response2.Success -> {
                                Logger2.dev("return from remote")
                                val lock = manager.channelLock
                                lock.lock()
                                try {
                                    val updated = manager.createOrUpdateChannel(channelType, response.value, false)
                                    // The cast throws if the cache returns another type; the catch
                                    // wraps that into a SendbirdException for the handler.
                                    manager.channelCacheManager.upsertChannel(updated, true) as FeedChannel
                                } catch (e: Exception) {
                                    throw SendbirdException(e)
                                } finally {
                                    lock.unlock()
                                }
                            }
                            is Response2.Failure -> {
                                // Remote failure falls back to the cached FeedChannel even when
                                // dirty; with no such entry the response error is thrown and
                                // reported.
                                if (!isCache || cachedChannel !is FeedChannel) {
                                    throw response.e
                                }
                                Logger2.dev("remote failed. return dirty cache " + cachedChannel.url)
                                cachedChannel
                            }
                        }
                    }
                } catch (e: SendbirdException) {
                    ThreadUtils.runOnThreadOption(handler) { it.onResult(null, e) }
                    return@thread
                }
                ThreadUtils.runOnThreadOption(handler) { it.onResult(channel, null) }
            }
        }

        @JvmStatic
        fun clone(channel: FeedChannel): FeedChannel {
            return FeedChannel(
                channel.context,
                channel.channelManager,
                channel.messageManager,
                channel.toJson()
            )
        }
    }
}
