/*
 * Keeps a group channel's message collection in step with server and local events. Construction
 * subscribes a channel handler under a per-instance id and loads the stored poll token, and
 * unregisterEventHandler removes that same subscription. Poll update and vote events for this
 * channel are queued on the worker only while the collection is live. onReady refetches the
 * channel on a background thread and reports it as deleted or updated. requestChangeLogs also
 * pulls poll change logs, keeping lastSyncedPollToken in step with the preferences key.
 */
package app.collection

import api.MessageApi
import app.callback2.MessageCollectionHandler
import app.callbacks2.CallbackDispatcher
import app.channel.member.MemberState
import app.channel2.ChannelBroadcastContext
import app.channel2.ChannelManager
import app.channel2.ADelegatingBaseChannelHandler
import app.chat.storage.LocalCachePrefs
import app.chat.storage.MessageChange
import app.json.Either
import app.json.Response2
import app.main.AppContext
import app.message.BaseMessage
import app.message.ReactionEvent
import app.message.ThreadInfoUpdateEvent
import app.message.UserMessage
import app.message.params.MessageListParams2
import app.task.AutoResendTask
import channel.BaseChannel
import channel.ChannelType
import channel.GroupChannel
import channel.eitherGroupOrFeed
import chat.request.GetGroupChannelRequest
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import kotlin.concurrent.thread
import kotlin.concurrent.withLock
import logging2.Logger2
import poll2.PollUpdateEvent
import poll2.PollVoteEvent
import request.ChannelRequest
import chat.request.FeedChannelRequest
import chat.request.OpenChannelRequest
import stats.StatManager
import app.token.TokenDataSource

internal class GroupChannelMessageCollection(
    context: AppContext,
    channelManager: ChannelManager,
    messageManager: MessageApi,
    userId: String,
    channel: GroupChannel,
    params: MessageListParams2,
    startingPoint: Long,
    statCollector: StatManager
) : BaseMessageCollection<GroupChannel>(
    context,
    channelManager,
    messageManager,
    userId,
    channel,
    params,
    startingPoint,
    statCollector
) {

    /**
     * Token of the last synced poll change logs, persisted under [pollTokenPreferencesKey].
     */
    private var _lastSyncedPollToken: String? = null
    /**
     * Every assignment is mirrored to LocalCachePrefs: null removes the key and any other value is
     * stored under it, so clearing the token in memory also clears it in preferences.
     */
    internal var lastSyncedPollToken: String?
        get() = _lastSyncedPollToken
        set(value) {
            _lastSyncedPollToken = value
            if (value == null) {
                LocalCachePrefs.remove(pollTokenPreferencesKey)
            } else {
                LocalCachePrefs.putString(pollTokenPreferencesKey, value)
            }
        }

    /**
     * Built from System.identityHashCode of this instance. registerEventHandler subscribes under
     * this string and unregisterEventHandler unsubscribes under it, so both calls must read this
     * field.
     */
    internal val messageCollectionGroupChannelHandlerId = "MESSAGE_COLLECTION_GROUP_CHANNEL_HANDLER_ID_${System.identityHashCode(this)}"

    /**
     * Scoped to the channel, so a channel with url "abc" uses key "LAST_SYNCED_POLL_TOKEN_abc",
     * and collections on different channels keep separate tokens.
     */
    internal val pollTokenPreferencesKey = "LAST_SYNCED_POLL_TOKEN_${_channel.url}"

    /**
     * Initializers run in declaration order, so both strings above are set before this block runs;
     * moving the block higher would subscribe and read preferences before they exist. Assigning
     * through the setter writes the loaded token straight back, or removes the key when none was
     * stored.
     */
    init {
        registerEventHandler()
        lastSyncedPollToken = LocalCachePrefs.getString(pollTokenPreferencesKey)
    }

    val channel: GroupChannel
        get() = _channel

    /**
     * The body is empty, so calling it has no effect.
     */
    @Deprecated("It's automatically called by the SDK, you don't need to call it")
    fun checkHugeGapAndFillGap() {}

    /**
     * The getter returns null when the base handler is not a MessageCollectionHandler. After
     * disposal the setter still accepts null, but it drops any other value with a warning.
     */
    var messageCollectionHandler: MessageCollectionHandler?
        get() = _baseChannelMessageCollectionHandler as? MessageCollectionHandler
        set(value) {
            if (value != null && isDisposed) {
                Logger2.w("MessageCollectionHandler is not set because collection has been disposed")
                return
            }

            _baseChannelMessageCollectionHandler = value
        }

    /**
     * Poll events reach the cached messages only while the collection is live (initialized and
     * not disposed).
     */
    private fun shouldSyncCachedMessages(): Boolean = isLive()

    /**
     * The event thread does not do the work. The event is queued on worker as an AutoResendTask,
     * with 11 here and 12 in handlePollVoteEvent. Events for other channels, or that arrive while
     * the collection is not live, are dropped.
     */
    private fun handlePollUpdateEvent(channel: GroupChannel, pollUpdateEvent: PollUpdateEvent) {
        if (isCurrentChannel(channel.url) && shouldSyncCachedMessages()) {
            val resendTask = AutoResendTask(
                this,
                pollUpdateEvent,
                11,
                channel
            )
            worker.submit(resendTask)
        }
    }

    private fun handlePollVoteEvent(channel: GroupChannel, pollVoteEvent: PollVoteEvent) {
        if (isCurrentChannel(channel.url) && shouldSyncCachedMessages()) {
            val resendTask = AutoResendTask(
                this,
                pollVoteEvent,
                12,
                channel
            )
            worker.submit(resendTask)
        }
    }

    /**
     * Calls super first, then subscribes one more handler, built around channelBroadcastContext,
     * under messageCollectionGroupChannelHandlerId.
     */
    override fun registerEventHandler() {
        super.registerEventHandler()
        val channelBroadcastContext = object : ChannelBroadcastContext {
            override fun onLocalMessageUpserted(upsertResult: MessageChange) = handleLocalMessageUpserted(upsertResult)

            override fun onLocalMessageCancelled(canceledMessage: BaseMessage) {
                // Each callback here checks the channel URL first, so events for other channels
                // are ignored.
                if (isCurrentChannel(canceledMessage.channelUrl)) {
                    notifyMessagesUpdated(
                        CollectionEventSource.LOCAL_MESSAGE_CANCELED,
                        listOf(canceledMessage)
                    )
                }
            }

            override fun onMessageOffsetTimestampChanged(channel: BaseChannel) {
                if (isCurrentChannel(channel.url)) {
                    channel.eitherGroupOrFeed(OffsetTimestampChangeHandler(this@GroupChannelMessageCollection))
                }
            }

            override fun onMessageUpdateAckReceived(channel: BaseChannel, message: BaseMessage) {
                if (isCurrentChannel(channel.url)) {
                    onMessagesUpdated(
                        CollectionEventSource.EVENT_MESSAGE_UPDATED,
                        channel,
                        listOf(message)
                    )
                }
            }

            // Vote acknowledgements take the same path as pushed vote events, so the same channel
            // and liveness checks apply.
            override fun onPollVoteAckReceived(channel: GroupChannel, event: PollVoteEvent) {
                handlePollVoteEvent(channel, event)
            }
        }

        channelManager.subscribeInternal(
            messageCollectionGroupChannelHandlerId, object : ADelegatingBaseChannelHandler(channelBroadcastContext) {
                override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
                    // Received messages are not handled by this collection.
                }

                override fun onReactionUpdated(channel: BaseChannel, reactionEvent: ReactionEvent) {
                    // Reaction and thread-info events are passed straight to
                    // internalGroupChannelHandler rather than handled here.
                    internalGroupChannelHandler.onReactionUpdated(channel, reactionEvent)
                }

                override fun onThreadInfoUpdated(channel: BaseChannel, threadInfoUpdateEvent: ThreadInfoUpdateEvent) {
                    internalGroupChannelHandler.onThreadInfoUpdated(channel, threadInfoUpdateEvent)
                }

                override fun onPollUpdated(channel: GroupChannel, pollUpdateEvent: PollUpdateEvent) {
                    handlePollUpdateEvent(channel, pollUpdateEvent)
                }

                override fun onPollVoted(channel: GroupChannel, pollVoteEvent: PollVoteEvent) {
                    handlePollVoteEvent(channel, pollVoteEvent)
                }
            }
        )
    }

    /**
     * The refresh has these outcomes. Error code 400108 or 400201 marks the channel deleted, and
     * any other error is only logged. On success, a member state of NONE also marks the channel
     * deleted; otherwise it is reported as updated. The member state checked belongs to this
     * collection's channel property, not to the handler's first argument, which is ignored.
     */
    final override fun onReady() {
        val handler: (BaseChannel?, SendbirdException?) -> Unit = { _, error ->
            when {
                error != null -> {
                    Logger2.dev(">> MessageCollection::refreshChannel(). e: ${error.code}")
                    when (error.code) {
                        400108, 400201 -> {
                            handleChannelDeleted(CollectionEventSource.CHANNEL_CHANGELOG, channel.url)
                        }

                        else -> { }
                    }
                }

                channel.myMemberState == MemberState.NONE -> {
                    handleChannelDeleted(CollectionEventSource.CHANNEL_CHANGELOG, channel.url)
                }

                else -> {
                    handleChannelUpdated(CollectionEventSource.CHANNEL_CHANGELOG)
                }
            }
        }
        val manager = channelManager
        val channelType = ChannelType.GROUP
        val channelUrl = channel.url
        // An empty URL is reported synchronously on the calling thread. Otherwise the handler runs
        // later on the new thread, so handleChannelDeleted and handleChannelUpdated may run off
        // the caller's thread.
        if (channelUrl.isEmpty()) {
            val e = SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.")
            Logger2.w(e.message)
            handler(null, e)
        } else {
            // Fetches the channel on a background thread, from the server unless the cache may be used.
            thread {
                val useCache = false
                var result: BaseChannel? = null
                try {
                    if (channelUrl.isEmpty()) {
                        val e = SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.")
                        Logger2.w(e.message)
                        throw e
                    }
                    result = manager.channelCacheManager.getChannelFromCache(channelUrl)
                    if (useCache && result is GroupChannel && !result.isDirty()) {
                        Logger2.dev("fetching channel from cache: ${result.url}")
                    } else {
                        val request: ChannelRequest = when (channelType) {
                            ChannelType.OPEN -> OpenChannelRequest(channelUrl, true)
                            ChannelType.GROUP -> GetGroupChannelRequest(channelUrl, true)
                            ChannelType.FEED -> FeedChannelRequest(channelUrl, true)
                        }
                        Logger2.dev("fetching channel from api: $channelUrl")
                        // get() blocks this background thread until the request queue returns a
                        // response.
                        val response = manager.requestQueue.send(request).get()
                        when (response) {
                            is Response2.Success -> {
                                Logger2.dev("return from remote")
                                val value = response.value
                                // Creating the channel and upserting it into the cache happen
                                // under channelLock as one step. Any exception, including a failed
                                // cast to GroupChannel, is wrapped in SendbirdException so the
                                // catch below passes it to the handler.
                                result = manager.channelLock.withLock {
                                    try {
                                        val createdChannel = manager.createOrUpdateChannel(channelType, value, false)
                                        manager.channelCacheManager.upsertChannel(createdChannel, true) as GroupChannel
                                    } catch (e: Exception) {
                                        throw SendbirdException(e)
                                    }
                                }
                            }

                            is Response2.Failure -> {
                                // Rethrows the request's error unless a cached GroupChannel may be
                                // returned instead.
                                if (!useCache || result !is GroupChannel) {
                                    throw response.e
                                }
                                Logger2.dev("remote failed. return dirty cache ${result.url}")
                            }
                        }
                    }
                } catch (e: SendbirdException) {
                    handler(null, e)
                    return@thread
                }
                handler(result, null)
            }
        }
    }

    /**
     * Runs the base change-log request first, then requests poll change logs with a token source
     * backed by lastSyncedPollToken.
     */
    override fun requestChangeLogs() {
        super.requestChangeLogs()

        val tokenDataSource = object : TokenDataSource {
            override fun invalidateToken() {
                // Clearing through the setter also removes the stored preferences key.
                lastSyncedPollToken = null
            }

            override val token: String? get() = lastSyncedPollToken


            // Returns the earliest poll updatedAt among cached user messages that carry a poll;
            // for example, polls updated at 1500 and 1000 give 1000. Returns null when no cached
            // message has a poll.
            override val defaultTimestamp: Long? get() {
                val minPollUpdatedAt = cachedMessages.filter { it is UserMessage }.mapNotNull { (it as? UserMessage)?.poll?.updatedAt }.minOrNull()
                if (minPollUpdatedAt != null) {
                    Logger2.dev("minPollUpdatedAt=$minPollUpdatedAt")
                    return minPollUpdatedAt
                }
                return null
            }
        }
        repository.requestPollChangeLogs(tokenDataSource) { result ->
            // Case 29 of the first build's callback dispatcher. The poll token is stored before
            // notifying, even when no cached message changed and the list is empty; only cached
            // user messages whose applyPoll succeeds are reported. A failure changes nothing.
            if (result is Either.Left) {
                lastSyncedPollToken = result.value.token
                // For example, if two polls come back and only one matches a cached UserMessage
                // whose applyPoll returns true, the notification carries that one message.
                val updatedMessages = result.value.updatedPolls.mapNotNull { poll ->
                    (cachedMessages.get(poll.messageId) as? UserMessage)?.takeIf { it.applyPoll(poll) }
                }
                notifyMessagesUpdated(CollectionEventSource.POLL_CHANGELOG, updatedMessages)
            }
        }
    }

    /**
     * Super runs first, then the subscription made in registerEventHandler is removed using the
     * same id.
     */
    override fun unregisterEventHandler() {
        super.unregisterEventHandler()

        Logger2.dev("unregister")

        channelManager.unsubscribe(true, messageCollectionGroupChannelHandlerId)
    }

    companion object
}
