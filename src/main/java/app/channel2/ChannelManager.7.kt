package app.channel2

import app.broadcast.Broadcaster
import app.chat.storage.CacheManager
import app.chat.storage.Database
import app.command.DeletedMessageCommand
import app.command.DeliveryEventCommand
import app.command.MemberCountCommand
import app.channel.MessageAckResponse
import app.core.ChatClient
import app.main.AppContext
import app.message.BaseMessage
import app.message.manager.MessageManager
import app.message.manager.MessageManagerImpl
import app.message.params.ChangeLogParams
import app.message.params.ChangeLogsParams
import app.sendbird.event.ChannelEventListener
import session2.RequestQueue
import app.json.Either
import app.json.Response2
import channel.BaseChannel
import channel.ChannelType
import channel.FeedChannel
import channel.GroupChannel
import channel.OpenChannel
import channel.eitherGroupOrFeed
import chat.request.GetGroupChannelRequest
import api.message.request.MyGroupChannelChangeLogsRequest
import api.message.request.MyGroupChannelChangeLogsWithTypesRequest
import chat.request.feedchannel.FeedChannelRequest
import chat.request.openchannel.OpenChannelRequest
import logging2.Logger2
import stats.StatManager
import sync.ChannelsCallback
import app.callback2.FeedChannelHandler
import app.callback2.GroupChannelHandler
import app.callback2.OpenChannelHandler2
import sync.ResultHandler
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.thread
import kotlin.concurrent.withLock

internal class ChannelManager internal constructor(
    private val context: AppContext,
    internal val requestQueue: RequestQueue,
    db: Database,
    private val statCollector: StatManager,
) : ChannelEventListener {

    private val channelCacheManager: CacheManager = CacheManager(context, db)
    private val messageManager: MessageManagerImpl = MessageManagerImpl(context, this, statCollector)
    private val channelsCache = Broadcaster<OpenChannelHandler2>()
    private val channelHandlerRegistry = Broadcaster<GroupChannelHandler>()
    private val feedChannelCache = Broadcaster<FeedChannelHandler>()
    private val baseChannelHandlers = Broadcaster<MessageEventHandler>()
    private val internalMemberRegistry = Broadcaster<MemberEventHandler>()
    internal val lock = ReentrantLock()

    fun handleChannelEventCommandIfChannelNotExist(event: ChannelRef) {
        Logger2.dev("handleChannelEventCommandIfChannelNotExist(event: $event)")
        when (event.category) {
            ChannelEventCategory.CHANNEL_DELETED -> {
                if (event.isOpenChannel) {
                    // An open channel is dropped from the entered set before the cache is deleted
                    // and before handlers are notified of the deletion.
                    OpenChannel.removeChannelFromEntered(event.channelUrl)
                }
                channelCacheManager.deleteChannel(event.channelUrl)
                broadcast { it.onChannelDeleted(event.channelUrl, event.channelType) }
            }
            else -> {
                // no-op
            }
        }
    }

    fun handleDeletedMessage(command: DeletedMessageCommand, channel: BaseChannel?) {
        Logger2.dev("handleDeletedMessage(command: $command, channel: ${channel?.summarizedToString()})")

        if (channel == null) {
            return
        }

        // A delete command without a message ID is ignored, so neither the cache nor the handlers
        // are touched.
        val messageId = command.messageId ?: return

        channelCacheManager.deleteMessagesByIds(channel.url, listOf(messageId))
        broadcast { it.onMessageDeleted(channel, messageId) }
    }

    internal fun getAllChannelBroadcasterSize(): Int {
        // Total number of handlers registered across all five broadcasters.
        return channelsCache.count +
                channelHandlerRegistry.count +
                feedChannelCache.count +
                baseChannelHandlers.count +
                internalMemberRegistry.count
    }

    inline fun <reified T : BaseChannel> getChannel(
        channelType: ChannelType,
        isInternal: Boolean,
        channelUrl: String, allowCache: Boolean, noinline handler: (T?, SendbirdException?) -> Unit) {
        // An empty URL is reported through the handler on the caller's thread and never starts a
        // thread.
        if (channelUrl.isEmpty()) {
            SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.").also {
                Logger2.w(it.message)
                handler(null, it)
            }
            return
        }

        // The blocking fetch runs on a background thread; the result goes to the handler.
        thread {
            val channel = try {
                getChannelBlocking<T>(channelType, isInternal, channelUrl, allowCache)
            } catch (e: SendbirdException) {
                handler(null, e)
                return@thread
            }
            handler(channel, null)
        }
    }

    @Throws(SendbirdException::class)
    inline fun <reified T : BaseChannel> getChannelBlocking(channelType: ChannelType, isInternal: Boolean, channelUrl: String, allowCache: Boolean): T {
        if (channelUrl.isEmpty()) {
            SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.").also {
                Logger2.w(it.message)
                throw it
            }
        }
        getChannelCacheManager().getChannelFromCache(channelUrl).let { cachedChannel ->
            if (allowCache && cachedChannel is T && !cachedChannel.isDirty()) {
                Logger2.dev("fetching channel from cache: ${cachedChannel.url}")
                return cachedChannel
            }

            val request = when (channelType) {
                ChannelType.OPEN -> OpenChannelRequest(channelUrl, isInternal)
                ChannelType.GROUP -> GetGroupChannelRequest(channelUrl, isInternal)
                ChannelType.FEED -> FeedChannelRequest(channelUrl, isInternal)
            }

            Logger2.dev("fetching channel from api: $channelUrl")
            // Blocks the calling thread until the response arrives, so this must not be called on
            // a thread that the request queue itself needs to complete the request.
            return when (val response = requestQueue.send(request).get()) {
                is Response2.Success -> {
                    Logger2.dev("return from remote")
                    response.value.run {
                        // Creating or updating the channel object and upserting it into the cache
                        // run under the same lock, so concurrent fetches of one URL cannot
                        // interleave between the two steps.
                        lock.withLock {
                            try {
                                val channel = createOrUpdateChannel(channelType, this, false)
                                // The cast to T throws if the upserted channel is not a T, for
                                // example when channelType and T disagree. That exception, like
                                // any other here, is rewrapped as SendbirdException.
                                getChannelCacheManager().upsertChannel(channel, true) as T
                            } catch (e: Exception) {
                                throw SendbirdException(e)
                            }
                        }
                    }
                }
                is Response2.Failure -> {
                    // A failed fetch falls back to the cached channel even when it is dirty, but
                    // only if caching is allowed and the cached object has the requested type.
                    // Otherwise the request's own exception propagates.
                    if (allowCache && cachedChannel is T) {
                        Logger2.dev("remote failed. return dirty cache ${cachedChannel.url}")
                        return cachedChannel
                    }
                    throw response.e
                }
            }
        }
    }

    internal fun getChannelCacheManager(): CacheManager = channelCacheManager

    internal fun getMessageManager(): MessageManager = messageManager

    fun getMyFeedChannelChangeLogs(tokenOrTimestamp: Either<String, Long>, params: ChangeLogsParams, handler: ResultHandler?) {
        val request = MyGroupChannelChangeLogsRequest(
            tokenOrTimestamp = tokenOrTimestamp,
            params = params,
            user = ChatClient.currentUser
        )

        requestQueue.send(request) { response ->
            when (response) {
                is Response2.Success -> handler?.onResult(FeedChannelChangeLogsResult(this, response.value), null)
                is Response2.Failure -> handler?.onResult(null, response.e)
            }
        }
    }

    fun getMyGroupChannelChangeLogs(
        tokenOrTimestamp: Either<String, Long>,
        customTypes: List<String>?,
        includeEmpty: Boolean,
        includeFrozen: Boolean,
        handler: ChannelsCallback?
    ) {
        val request = MyGroupChannelChangeLogsWithTypesRequest(
            tokenOrTimestamp = tokenOrTimestamp,
            params = ChangeLogParams(customTypes?.distinct() ?: emptyList(), includeEmpty, includeFrozen),
            user = ChatClient.currentUser
        )
        requestQueue.send(request) { response ->
            when (response) {
                is Response2.Success -> handler?.onResult(GroupChannelChangeLogsResult(this, response.value), null)
                is Response2.Failure -> handler?.onResult(null, response.e)
            }
        }
    }

    fun handleDeliveryEventCommand(command: DeliveryEventCommand, channel: BaseChannel?, cacheExisted: Boolean) {
        Logger2.dev("handleDeliveryEventCommand(command: $command, " +
                "channel: ${channel?.summarizedToString()}, " +
                "cacheExisted: $cacheExisted)")

        (channel as? GroupChannel)?.let { groupChannel ->
            if (cacheExisted) {
                // Receipts are applied only to a channel that already existed in cache. A channel
                // without cache is still upserted below when the command carries updates.
                command.updated.forEach { (key, value) ->
                    groupChannel.updateDeliveryReceipt(key, value)
                }
            }

            if (command.updated.isNotEmpty()) {
                channelCacheManager.upsertChannel(groupChannel)
            }

            val currentUser = context.currentUser
            // Notifies only when the update is not solely the current user's own receipt. Example:
            // updated = {me} is silent, but {me, other} or {other} notifies. Nothing is broadcast
            // when there is no current user.
            if (currentUser != null && (!command.updated.containsKey(currentUser.userId) || command.updated.size > 1)) {
                broadcastGroupHandlers { it.onDeliveryStatusUpdated(groupChannel) }
            }
        }
    }

    fun handleMemberCountUpdated(command: MemberCountCommand) {
        Logger2.dev("handleMemberCountUpdated(command: $command)")

        val memberCountChangedChannelList = mutableListOf<GroupChannel>()
        command.groupChannelMemberCountDataList.forEach { data ->
            (getChannelCacheManager().getChannelFromCache(data.channelUrl) as? GroupChannel)?.let {
                // Collects the channel only if setMemberCount reports a change for this timestamp
                // and the channel is a broadcast channel. Channels that are not in cache are
                // ignored.
                if (it.setMemberCount(data.obj, data.ts) && it.isBroadcast) {
                    memberCountChangedChannelList += it
                }
            }
        }

        val participantCountChangedChannelList = mutableListOf<OpenChannel>()
        command.openChannelMemberCountDataList.forEach { data ->
            (getChannelCacheManager().getChannelFromCache(data.channelUrl) as? OpenChannel)?.let {
                // Open channels are reported on every count command, whether or not the
                // participant count actually changed.
                it.setParticipantCount(data.participantCount)
                participantCountChangedChannelList += it
            }
        }

        // Each handler group gets one batched callback. Nothing is sent when no channel qualified.
        if (memberCountChangedChannelList.isNotEmpty()) {
            broadcastGroupHandlers { it.onChannelMemberCountChanged(memberCountChangedChannelList) }
        }

        if (participantCountChangedChannelList.isNotEmpty()) {
            broadcastOpenHandlers { it.onChannelParticipantCountChanged(participantCountChangedChannelList) }
        }
    }

    fun handleNewMessage(command: MessageAckResponse, channel: BaseChannel?, cacheExisted: Boolean) {
        Logger2.dev("handleNewMessage(command: $command, " +
                "channel: ${channel?.summarizedToString()}, " +
                "cacheExisted: $cacheExisted)")

        if (channel == null) {
            return
        }

        val appContext = context
        val message = BaseMessage.createMessage(appContext, this, command) ?: return

        val currentUser = appContext.currentUser
        // When the message is from the current user, the sender snapshot carried by the message
        // refreshes the current user's properties.
        if (BaseMessage.belongsTo(message, currentUser)) {
            val sender = message._sender
            if (sender != null && currentUser != null) {
                currentUser.updateProperties(sender)
            }
        }

        when {
            channel is GroupChannel || channel is FeedChannel -> {
                val channelChanged = channel.eitherGroupOrFeed { groupChannel ->
                    val updated = cacheExisted && groupChannel.updateLastMessage(message)
                    if (updated) {
                        channelCacheManager.upsertChannel(channel)
                    }
                    updated
                } ?: false
                // onMessageReceived always fires before onChannelChanged, so handlers see the
                // message before the channel update it caused.
                broadcast { it.onMessageReceived(channel, message) }
                if (channelChanged) {
                    broadcast { it.onChannelChanged(channel) }
                }
                if (message.isMentionedFromSomeoneToMe()) {
                    broadcast { it.onMentionReceived(channel, message) }
                }
            }
            channel is OpenChannel -> {
                // Open channel messages reach handlers only while the channel is entered, but
                // mentions are broadcast regardless.
                if (OpenChannel.isEnteredChannel(channel.url)) {
                    broadcast { it.onMessageReceived(channel, message) }
                }
                if (message.isMentionedFromSomeoneToMe()) {
                    broadcast { it.onMentionReceived(channel, message) }
                }
            }
        }
    }
}
