/*
 * Keeps the app's channel objects, their local cache and its listeners in step with the server.
 * Pushed commands come in through onEvent, which finds the channel the command refers to. It uses
 * the cache when a clean copy is there and otherwise fetches the channel and caches it. It then
 * passes the command to one of the handle* methods, which change the channel, store it through
 * channelCacheManager and broadcast to the handler registries. Outgoing sends and edits go out
 * through requestQueue, and their replies are handled by SendMessageResultHandler and
 * UpdateMessageResultHandler in the same way. Every create-or-update of a channel followed by its
 * upsert runs under lock, so two threads cannot build the same channel twice.
 */
package app.channel2

import app.callback2.BaseChannelHandler
import app.callback2.GroupChannelHandler
import app.channel.MessageAckResponse
import app.channel.MessageUpdateRequest
import app.channel.ReceiveSBCommand
import app.channel.ReceivedUpdateMessageCommand
import app.channel.SendCommand
import app.channel.member.User
import app.json.Response2
import app.message.BaseMessage
import app.message.MentionType
import channel.BaseChannel
import channel.FeedChannel
import channel.GroupChannel
import channel.ReadStatus
import channel.eitherGroupOrFeed
import logging2.Logger2
import transport.ResultCallback
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdMalformedDataException
import app.callback2.ChannelsResultCallback
import app.callback2.ChannelListResultCallback
import app.callback2.FeedChannelHandler
import app.callback2.OpenChannelHandler2
import app.chat.storage.CacheManager
import app.chat.storage.Database
import app.json.PeriodicTimer
import app.main.AppContext
import api.BaseChannelHandlerImpl
import api.MessageSender
import app.lifecycle.Broadcaster
import app.channel2.ADelegatingBaseChannelHandler
import app.channel2.DelegatingChannelHandler
import app.channel2.ChannelBroadcastContext
import app.channel2.ADelegatingBaseChannelHandler as MessageEventHandler
import app.channel2.DelegatingChannelHandler as FailureTask
import app.channel2.MemberJoinedBroadcast
import app.channel2.InvitationReceivedBroadcast as IsUserPromotionApplicableUseCase
import app.channel2.DeclinedInvitationBroadcast
import app.channel2.UserUnbannedBroadcast as UserUnbannedAction
import app.channel2.GroupChannelMemberUpdate as ChannelDeclineInviteLambda
import channel.ChannelType
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import app.sendbird.event.ChannelEventListener
import session2.RequestQueue
import stats.StatManager
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import app.callback2.BaseMessageCollectionHandler
import app.callback2.MessageCollectionHandler
import app.callback2.NotificationCollectionHandler
import app.collection.BaseMessageCollection
import app.collection.GroupChannelCollection
import app.collection.GroupChannelMessageCollection
import app.collection.NotificationCollection
import app.json.Either
import app.message.params.GroupChannelCreateParams
import app.message.params.MessageListParams2
import app.message.params.OpenChannelCreateParams
import channel.OpenChannel
import chat.request.CreateChannelWithFileRequest
import chat.request.CreateChannelWithUrlRequest
import com.sendbird.android.exception.SendbirdNotSupportedException
import app.collection.BaseCollection
import app.json.messageBuilder
import app.channel.member.booleanOrNull as parseBoolean
import app.json.getString as parseString
import app.json.getArray as getAsArray
import app.json.asObjectOrNull
import app.json.asStringOrNull
import app.channel2.PinnedMessageHelper.tryUpdatePinnedMessage
import api.GroupChannelUpdater as SentMessageChannelUpdater
import app.channel.ChannelEventRequest as ChannelCommand
import app.channel.member.Member
import app.channel.member.MemberState
import app.channel.member.RestrictedUser
import app.channel.member.RestrictionType
import app.channel.member.User2
import channel.HiddenState
import channel.MemberRole
import chat.request.FeedChannelRequest
import chat.request.GetGroupChannelRequest
import chat.request.OpenChannelRequest
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import app.channel.DeliveryRequest as DeliveryEventCommand
import app.channel.MemberCountUpdateCommand as MemberCountCommand
import app.channel2.GroupChannelInviteeUpdate
import app.message.params.ChangeLogParams
import app.message.params.ChangeLogsParams
import api.message.request.MyGroupChannelChangeLogsRequest
import api.message.request.MyGroupChannelChangeLogsWithTypesRequest
import kotlin.concurrent.thread
import app.channel.PollUpdateEvent as PollUpdateEventCommand
import app.channel.ReadStatusEvent
import app.channel.VoteEvent
import app.channel.member.Sender
import chat.request.MarkAllAsReadRequest
import com.google.gson.JsonElement
import poll2.PollUpdateEvent
import poll2.PollVoteEvent
import app.chat.response.UserEventCategory
import app.channel.ChannelEventRequest as ChannelEventCommand
import app.channel.DeletedMessageCommand
import app.channel.DeliveryRequest as DeliveryCommand
import app.channel.FriendDiscoveredEvent
import app.channel.MemberCountUpdateCommand
import app.channel.ReactionEvent
import app.channel.ThreadInfoHolder
import request.Command
import app.channel.SessionBaseCommand
import app.channel.ChangelogBaseCommand
import app.channel.ConnectedCommand
import app.channel.LogoutCommand
import app.channel.ReconnectedCommand
import app.channel.DisconnectedCommand
import app.channel.SessionCommand
import app.channel.InternalDisconnectedCommand
import app.channel.SessionRefreshCommand
import app.channel.UserUpdatedEvent
import java.util.ArrayList
import java.util.LinkedHashSet
import android.content.Context
import app.callback.CacheClearCallbacks
import app.callback2.OpenChannelHandler
import app.chat.storage.CachePolicy
import app.chat.storage.LocalCachePrefs
import handler.DatabaseHandler

import app.message.params.OpenChannelUpdateParams
import query.CallbackDispatcher
import chat.request.CreateGroupChannelRequest
import chat.request.GroupChannelCreateRequest
import request.ChannelRequest

// Turns channel JSON into a cached channel, creating it when missing or updating it otherwise,
// and tears down its collections and unsubscribes every broadcaster.
/**
 * Channel management API.
 * Handles channel updates, messaging, local caching jobs and event subscriptions
 */
internal class ChannelManager(
    internal val context: AppContext,
    internal val requestQueue: RequestQueue,
    db: Database,
    private val statCollector: StatManager
) : ChannelEventListener {
    /**
     * Applied to a group or feed channel when a read event arrives. applyReadStatus is the
     * cacheExisted flag from onEvent, and resetUnreadCounts is true when the reader is the current
     * user. A true result tells handleReceivedReadCommand to store the channel and broadcast a
     * channel change.
     */
    private class ReadReceiptUpdater(
        private val applyReadStatus: Boolean,
        private val readStatus: ReadStatus,
        private val resetUnreadCounts: Boolean,
    ) : (GroupChannel) -> Boolean {
        override fun invoke(groupChannel: GroupChannel): Boolean {
            // The reader's receipt is recorded only when the channel was already cached. A channel
            // that was just fetched already carries server state.
            if (applyReadStatus) {
                groupChannel.updateReadReceipt(readStatus.reader.userId, readStatus.timestamp)
                // Example: the current user reads, with unread 3 and mentions 1. Both counts are
                // set to 0 and the channel is reported as changed. With counts already at 0/0
                // nothing is reset and false is returned.
                if (resetUnreadCounts && (groupChannel.unreadMessageCount > 0 || groupChannel.unreadMentionCount > 0)) {
                    groupChannel.unreadMessageCount = 0
                    groupChannel.unreadMentionCount = 0
                    // Both counts were set to 0 just above, so this evaluates to true.
                    return groupChannel.unreadMessageCount == 0 || groupChannel.unreadMentionCount == 0
                }
                return false
            }
            // Reached only when the receipt was not applied. Traced: the reader is the current
            // user with counts 2/0 → true, 2/1 → false; any other reader → false.
            return resetUnreadCounts && (groupChannel.unreadMessageCount == 0 || groupChannel.unreadMentionCount == 0)
        }
    }

    /**
     * Used by handleUserEvent2 when the current user blocks or unblocks someone. It marks that
     * user's membership in one cached channel and records the channel for a later batch upsert.
     */
    private class BlockedByMeUpdater(
        private val user: User,
        private val blocked: Boolean,
        private val updatedChannels: LinkedHashSet<BaseChannel>,
        private val channel: BaseChannel,
    ) : (GroupChannel) -> Boolean? {
        override fun invoke(groupChannel: GroupChannel): Boolean? {
            // null means the blocked user is not a member here, so the channel is left out of the
            // dirty set.
            val member = groupChannel.getMember(user.userId) ?: return null
            member.updateProperties(user)
            member.blockedByMe = blocked
            // The shared LinkedHashSet keeps insertion order and ignores duplicates. A channel
            // touched by both updaters is stored only once.
            return updatedChannels.add(channel)
        }
    }

    /**
     * Mirror of BlockedByMeUpdater for the case where the current user is the one being blocked.
     * It sets blockingMe on the blocker's membership.
     */
    private class BlockingMeUpdater(
        private val user: User,
        private val blocking: Boolean,
        private val updatedChannels: LinkedHashSet<BaseChannel>,
        private val channel: BaseChannel,
    ) : (GroupChannel) -> Boolean? {
        /**
         * Returns null and leaves the channel out of the dirty set when the blocker is not a
         * member of this channel.
         */
        override fun invoke(groupChannel: GroupChannel): Boolean? {
            val member = groupChannel.getMember(user.userId) ?: return null
            member.updateProperties(user)
            member.blockingMe = blocking
            return updatedChannels.add(channel)
        }
    }

    /**
     * Applies an edited message to a group or feed channel. It returns (last message affected,
     * newly mentions me, pinned message changed), and handleUpdatedMessage chooses its broadcasts
     * from these three flags. countMention is the cacheExisted flag, so the mention counter only
     * moves on channels whose count was already held locally.
     */
    private class MessageUpsertProcessor(
        private val currentUser: User?,
        private val message: BaseMessage,
        private val command: ReceivedUpdateMessageCommand,
        private val countMention: Boolean,
        private val manager: ChannelManager,
        private val channel: BaseChannel,
    ) : (GroupChannel) -> Triple<Boolean, Boolean, Boolean> {
        override fun invoke(
            groupChannel: GroupChannel
        ): Triple<Boolean, Boolean, Boolean> {
            // Stays false unless the edit adds a mention of the current user to a message that is
            // still unread.
            var hasMentionMe = false

            // Special case for unread mention
            if (
                currentUser != null &&
                message.createdAt > groupChannel.myLastRead &&
                command.oldValues != null
            ) {
                // The pre-edit mention values fall back to the message's current ones. With no old
                // values given, "old" equals "new", and a mention can't count as newly added.
                val oldMentionType = command.oldMentionType ?: message.mentionType
                val oldMentionedUserIds = command.oldMentionedUserIds ?: message.mentionedUserIds

                // True only when the mention was to users, the current user was not among the old
                // ids, and the message now mentions the current user. Example: old ids [a, b],
                // current user c, edited message mentions c → true.
                hasMentionMe = oldMentionType == MentionType.USERS
                    && !oldMentionedUserIds.contains(currentUser.userId)
                    && message.isMentionedFromSomeoneToMe

                // Silent messages and channels that were just fetched don't raise the unread
                // mention count.
                if (hasMentionMe && countMention && message.isSilent.not()) {
                    groupChannel.unreadMentionCount += 1
                }
            }

            // && binds tighter than ||. The result is true only when the message is not a silent
            // one from someone else, and at least one of these holds: it newly mentions me, it is
            // the channel's latest message, or it updates the last message. Example: a non-silent
            // edit of the latest message → true.
            val mlmImpact = !(message.isSilent && !BaseMessage.belongsTo(message, currentUser)
                || !hasMentionMe
                && !message.isLatestMessageOf(groupChannel)
                && !message.isUpdatedLastMessageOf(groupChannel))

            // Ensure user info is up-to-date.
            val messageSender = message._sender
            // The sender's member entry gets the fresh profile carried by the message, so member
            // lists show current names and images.
            val member = groupChannel.getMember(messageSender?.userId)
            if (messageSender != null && member != null) {
                member.updateProperties(messageSender)
            }

            // The channel row is stored only when its last message moves. The edited message
            // itself is stored and announced on the next line in every case.
            if (mlmImpact) {
                // Update last message
                groupChannel.lastMessage = message
                manager.channelCacheManager.upsertChannel(channel)
            }
            manager.channelCacheManager.upsertMessagesAndNotify(channel, listOf(message))
            // Feed channels have no pinned messages, so the pin check only runs for group
            // channels.
            val isPinnedUpdated = channel is GroupChannel && tryUpdatePinnedMessage(groupChannel, message)
            return Triple(mlmImpact, hasMentionMe, isPinnedUpdated)
        }
    }

    /**
     * A handler call wrapped as a function object, passed to broadcast(). It reports an edited
     * message to every registered handler.
     */
    private class MessageUpdatedBroadcast(
        private val channel: BaseChannel,
        private val message: BaseMessage,
    ) : (BaseChannelHandler) -> Unit {
        override fun invoke(handler: BaseChannelHandler) {
            handler.onMessageUpdated(channel, message)
        }
    }

    /**
     * Wraps onChannelChanged for one channel, for use with broadcast().
     */
    private class ChannelChangedBroadcast(private val channel: BaseChannel) : (BaseChannelHandler) -> Unit {
        override fun invoke(handler: BaseChannelHandler) {
            handler.onChannelChanged(channel)
        }
    }

    /**
     * Wraps onMentionReceived for one channel and message, for use with broadcast().
     */
    private class MentionReceivedBroadcast(
        private val channel: BaseChannel,
        private val message: BaseMessage,
    ) : (BaseChannelHandler) -> Unit {
        override fun invoke(handler: BaseChannelHandler) {
            handler.onMentionReceived(channel, message)
        }
    }

    /**
     * The cast holds because handleUpdatedMessage broadcasts this only after it has checked that
     * the channel is a GroupChannel.
     */
    private class PinnedMessageUpdatedBroadcast(private val channel: BaseChannel) : (GroupChannelHandler) -> Unit {
        override fun invoke(handler: GroupChannelHandler) {
            handler.onPinnedMessageUpdated(channel as GroupChannel)
        }
    }

    private object UserIdSelector : (User) -> String {
        override fun invoke(user: User): String = user.userId
    }

    /**
     * Completes a sendMessage request. A server ack is turned into a message and applied to the
     * channel, then handed to the caller together with whether the fallback API served it.
     */
    private class SendMessageResultHandler<T>(
        private val sendCommand: SendCommand,
        private val callback: (result: Response2<T>, fromFallbackApi: Boolean) -> Unit,
        private val manager: ChannelManager,
        private val channel: BaseChannel,
    ) : ResultCallback<Response2<ReceiveSBCommand>> {
        override fun onResult(result: Response2<ReceiveSBCommand>) {
            if (result is Response2.Success) {
                // Preprocess: handling response
                val rawValue = result.value
                // Any reply that is not a message ack is reported to the caller as malformed data,
                // with fromFallbackApi set to false.
                if (rawValue is MessageAckResponse) {
                    try {
                        // Handle response
                        Logger2.dev("handleNewMessageSent(command: $rawValue, channel: ${channel.summarizedToString()})")
                        // A failed cast or a null result raises SendbirdMalformedDataException.
                        // The catch below turns it into a Failure for the caller.
                        val message = BaseMessage.createMessage(
                            manager.context,
                            manager,
                            rawValue
                        ) as? BaseMessage ?: run {
                            val e = SendbirdMalformedDataException("Failed to create BaseMessage in handleNewMessageResponse() with command [${rawValue.payload}]")
                            Logger2.w(e.message)
                            throw e
                        }

                        val currentUser = manager.context.currentUser
                        // The server's copy of the current user's profile inside the ack refreshes
                        // the locally held current user.
                        if (BaseMessage.belongsTo(message, currentUser)) {
                            val messageSender = message._sender
                            if (messageSender != null && currentUser != null) {
                                currentUser.updateProperties(messageSender)
                            }
                        }

                        // Open channels skip this. Their channel state is not updated from sent
                        // messages.
                        if (channel is GroupChannel || channel is FeedChannel) {
                            val isChannelChanged = eitherGroupOrFeed(
                                channel,
                                SentMessageChannelUpdater(message, manager, channel)
                            ) ?: false
                            // Handlers hear onChannelChanged only when SentMessageChannelUpdater
                            // reported a change; a null result from eitherGroupOrFeed counts as no
                            // change.
                            if (isChannelChanged) {
                                manager.broadcast { it.onChannelChanged(channel) }
                            }
                        }

                        // Callback
                        @Suppress("UNCHECKED_CAST")
                        callback(Response2.Success(message as T), rawValue.fromFallbackApi)
                    } catch (e: SendbirdException) {
                        callback(Response2.Failure(e), rawValue.fromFallbackApi)
                    }
                } else {
                    // Error: not valid message response
                    val e = SendbirdMalformedDataException("Failed to parse response in sendMessage(). sendCommand=${sendCommand.getPayload()}, received=$rawValue")
                    Logger2.w(e.message)
                    // The reply was not a message ack, so it cannot carry a fallback flag, and
                    // false is reported.
                    callback(Response2.Failure(e), false)
                }
            } else if (result is Response2.Failure) {
                // Response error.
                callback(result, result.fromFallbackApi)
            }
        }
    }

    /**
     * Completes an updateMessage request. It refreshes cached state for group and feed channels
     * and tells internal listeners about the ack before it hands the message to the caller.
     */
    private class UpdateMessageResultHandler<T>(
        private val updateRequest: MessageUpdateRequest,
        private val callback: (result: Response2<T>) -> Unit,
        private val manager: ChannelManager,
        private val channel: BaseChannel,
    ) : ResultCallback<Response2<ReceiveSBCommand>> {


        /**
         * A transport Failure is passed through to the caller unchanged.
         */
        override fun onResult(result: Response2<ReceiveSBCommand>) {
            if (result is Response2.Success) {
                // Preprocess: handling response
                val rawValue = result.value
                // Only an update-message command counts as a valid reply. Anything else becomes a
                // malformed-data failure.
                if (rawValue is ReceivedUpdateMessageCommand) {
                    try {
                        // Handle response
                        Logger2.dev("handleUpdateMessageResponse(command: $rawValue, channel: ${channel.summarizedToString()})")
                        val message = BaseMessage.createMessage(
                            manager.context,
                            manager,
                            rawValue
                        ) as? BaseMessage ?: run {
                            val e = SendbirdMalformedDataException("Failed to create BaseMessage in handleUpdateMessageResponse() with command [${rawValue.payload}]")
                            Logger2.w(e.message)
                            throw e
                        }

                        // The current user's locally held profile is refreshed from the edited
                        // message when the message is their own.
                        val currentUser = manager.context.currentUser
                        if (BaseMessage.belongsTo(message, currentUser)) {
                            val messageSender = message._sender
                            if (messageSender != null && currentUser != null) {
                                currentUser.updateProperties(messageSender)
                            }
                        }

                        if (channel is GroupChannel || channel is FeedChannel) {
                            // Yields (last message replaced, pinned message replaced). A null
                            // result from eitherGroupOrFeed becomes (false, false).
                            val (isLastMessageUpdated, isPinnedMessageUpdated) = eitherGroupOrFeed(channel) { groupChannel ->
                                val messageSender = message._sender
                                val member = groupChannel.getMember(messageSender?.userId)
                                if (messageSender != null && member != null) {
                                    member.updateProperties(messageSender)
                                }

                                val channelCacheManager = manager.channelCacheManager
                                channelCacheManager.upsertMessagesAndNotify(channel, listOf(message))
                                val lastMessage = groupChannel.lastMessage
                                var lastMessageUpdated = false
                                // The channel's last message is replaced only by a newer edit of
                                // the same message. Example: last message id 7 at updatedAt 100,
                                // edit of id 7 at 150 → replaced. At 100 or lower it is kept.
                                if (lastMessage != null &&
                                    lastMessage.messageId == message.messageId &&
                                    lastMessage.updatedAt < message.updatedAt
                                ) {
                                    groupChannel.lastMessage = message
                                    manager.channelCacheManager.upsertChannel(channel)
                                    lastMessageUpdated = true
                                }
                                // Only a GroupChannel can hold pinned messages.
                                val pinnedMessageUpdated = channel is GroupChannel && tryUpdatePinnedMessage(groupChannel, message)
                                lastMessageUpdated to pinnedMessageUpdated
                            } ?: (false to false)

                            // Only internal subscribers are told about the ack. Public handlers
                            // get onChannelChanged, and onPinnedMessageUpdated where it applies,
                            // below.
                            manager.broadcastInternal { it.onMessageUpdateAckReceived(channel, message) }
                            if (isLastMessageUpdated || isPinnedMessageUpdated) {
                                manager.broadcast { it.onChannelChanged(channel) }
                            }
                            // Pinned-message notices go only to group handlers and the internal
                            // delegating handlers.
                            if (channel is GroupChannel && isPinnedMessageUpdated) {
                                manager.broadcastGroupHandlers { it.onPinnedMessageUpdated(channel) }
                            }
                        }

                        // Callback
                        @Suppress("UNCHECKED_CAST")
                        callback(Response2.Success(message as T))
                    } catch (e: SendbirdException) {
                        // Errors raised while building or applying the message reach the caller as
                        // a Failure. The cache may already hold the partial changes.
                        callback(Response2.Failure(e))
                    }
                } else {
                    // Error: not valid message response
                    val e = SendbirdMalformedDataException("Failed to parse response in updateMessage(). updateCommand=${updateRequest.getPayload()}, received=$rawValue")
                    Logger2.w(e.message)
                    callback(Response2.Failure(e))
                }
            } else if (result is Response2.Failure) {
                // Response error.
                callback(result)
            }
        }
    }

    /**
     * Owns the in-memory and database channel and message caches. Broadcasts it makes itself are
     * routed only to the two internal registries.
     */
    internal val channelCacheManager: CacheManager =
        CacheManager.create(context, requestQueue, this, db) { block -> this.broadcastInternal(block) }

    /**
     * Sends messages and runs the auto-resender. It is passed to every channel and collection this
     * manager creates.
     */
    private val connectionManager: MessageSender = MessageSender(context, this, BaseChannelHandlerImpl(this))

    /**
     * Registry of public OpenChannelHandler2 subscribers; broadcastOpenHandlers reaches only
     * these.
     */
    private val channelsCache = Broadcaster<OpenChannelHandler2>(true)

    /**
     * Registry of public GroupChannelHandler subscribers.
     */
    private val channelHandlerRegistry = Broadcaster<GroupChannelHandler>(true)

    /**
     * Registry of public FeedChannelHandler subscribers.
     */
    private val feedChannelCache = Broadcaster<FeedChannelHandler>(true)

    /**
     * Internal registry keyed through subscribeInternal. Both group-handler and internal
     * broadcasts reach it.
     */
    private val baseChannelHandlers = Broadcaster<MessageEventHandler>(false)

    /**
     * Second internal registry. It receives base, feed and internal broadcasts, but not group-only
     * ones.
     */
    private val internalMemberRegistry = Broadcaster<FailureTask>(false)

    /**
     * Wall-clock time of the last mark-as-read-all call that was let through. At 0 the first call
     * always passes the one-second check.
     */
    private var lastMarkAsReadTime: Long = 0

    /**
     * The "cm-tss" timer that expires typing indicators. It is restarted on each connect or
     * reconnect and stopped on logout and destroy.
     */
    private var responseHandler: PeriodicTimer? = null

    /**
     * True once the database has been loaded into memory. It keeps startLocalCachingJobs from
     * loading again until the memory cache is cleared.
     */
    private val active = AtomicBoolean(false)

    /**
     * Guards createOrUpdateChannel together with the upsert that follows it, so a channel looked
     * up in the cache isn't created twice by parallel threads.
     */
    internal val lock = ReentrantLock()

    /** The same lock under the name the channel fetch tasks and result handlers use. */
    internal val channelLock: ReentrantLock
        get() = lock

    /**
     * Live message collections, guarded by their own monitor. Collections are added at creation
     * and removed by removeCollection, destroy, or a login as a different user.
     */
    private val collections = ArrayList<BaseCollection>()

    /**
     * Shared helpers that take the manager explicitly, so callers outside an instance can use
     * them.
     */
    companion object {
        // Turns a feed channel-list response into cached channels, removes the deleted ones
        // and reports channels, deleted urls, paging flag and next token to the callback.
        internal fun handleChannelsResult(
            channelManager: ChannelManager,
            callback: ChannelListResultCallback?,
            response: Response2<*>
        ) {
            // Success carries a JSON object. Any other result type falls through to the Failure
            // branch below.
            if (response is Response2.Success) {
                val j = response.value as JsonObject
                val channels: List<FeedChannel> = try {
                    val type = ChannelType.FEED
                    var updated: JsonArray? = null
                    // Each optional field is read the same way. A primitive is converted, a JSON
                    // null stays null without logging, and an object or array fails the cast and
                    // is logged. A field that could not be read leaves its default.
                    if (j.has("updated")) {
                        try {
                            // A JsonObject value throws on the cast to JsonArray. The outer catch
                            // logs it, and updated stays null.
                            when (j["updated"]) {
                                is JsonPrimitive -> {
                                    val el = j["updated"]
                                    try {
                                        updated = el.asJsonArray
                                    } catch (e: Exception) {
                                        if (el !is JsonNull) {
                                            Logger2.dev("Json parse expected : ${JsonArray::class.java.simpleName}, actual: $el")
                                        }
                                    }
                                }
                                is JsonObject, is JsonArray -> updated = j["updated"] as JsonArray
                            }
                        } catch (e: Exception) {
                            Logger2.d(e)
                        }
                    }
                    // Entries that are not objects are dropped, so one bad element doesn't fail
                    // the whole page.
                    val jArr: List<JsonObject> = updated?.mapNotNull {
                        try {
                            it.asJsonObject
                        } catch (e: Exception) {
                            if (it !is JsonNull) {
                                Logger2.dev("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $it")
                            }
                            null
                        }
                    } ?: emptyList()
                    // The whole page is built and stored under the shared lock, so channels in it
                    // are not created twice alongside a concurrent fetch.
                    channelManager.lock.withLock {
                        try {
                            // Channels that createOrUpdateChannel returns with a different cached
                            // type are filtered out, so only FeedChannels are stored and returned.
                            val result = jArr.map { channelManager.createOrUpdateChannel(type, it, false) }
                                .filterIsInstance<FeedChannel>()
                            channelManager.channelCacheManager.upsertChannels(result, true)
                            result
                        } catch (e: Exception) {
                            throw SendbirdException(e)
                        }
                    }
                } catch (e: SendbirdException) {
                    // A failure while building channels ends the call with an error. Deleted URLs
                    // are then neither read nor removed.
                    callback?.onResult(null, null, false, null, e)
                    return
                }

                // Deleted channel URLs are read with the same tolerant pattern. Non-string entries
                // are skipped.
                var deleted: JsonArray? = null
                if (j.has("deleted")) {
                    try {
                        when (j["deleted"]) {
                            is JsonPrimitive -> {
                                val el = j["deleted"]
                                try {
                                    deleted = el.asJsonArray
                                } catch (e: Exception) {
                                    if (el !is JsonNull) {
                                        Logger2.dev("Json parse expected : ${JsonArray::class.java.simpleName}, actual: $el")
                                    }
                                }
                            }
                            is JsonObject, is JsonArray -> deleted = j["deleted"] as JsonArray
                        }
                    } catch (e: Exception) {
                        Logger2.d(e)
                    }
                }
                // Any element that isn't a string primitive is dropped. A missing or unreadable
                // field gives an empty list.
                val deletedChannelUrls: List<String> = deleted?.mapNotNull {
                    try {
                        it.asString
                    } catch (e: Exception) {
                        if (it !is JsonNull) {
                            Logger2.dev("Json parse expected : String, actual: $it")
                        }
                        null
                    }
                } ?: emptyList()
                // Channels are removed from the cache after the updated ones are stored, so a URL
                // listed in both ends up removed.
                channelManager.channelCacheManager.deleteChannels(deletedChannelUrls)

                // has_more is optional. If it is missing or unreadable, hasMore falls back to
                // false two lines below.
                var hasMoreValue: Boolean? = null
                if (j.has("has_more")) {
                    try {
                        when (j["has_more"]) {
                            is JsonPrimitive -> {
                                val el = j["has_more"]
                                try {
                                    hasMoreValue = el.asBoolean
                                } catch (e: Exception) {
                                    if (el !is JsonNull) {
                                        Logger2.dev("Json parse expected : Boolean, actual: $el")
                                    }
                                }
                            }
                            is JsonObject, is JsonArray -> hasMoreValue = j["has_more"] as Boolean
                        }
                    } catch (e: Exception) {
                        Logger2.d(e)
                    }
                }
                // Paging stops when has_more is absent.
                val hasMore: Boolean = hasMoreValue ?: false

                // The token for the next page. It stays null when the field is missing or not a
                // string.
                var nextToken: String? = null
                if (j.has("next")) {
                    try {
                        when (j["next"]) {
                            is JsonPrimitive -> {
                                val el = j["next"]
                                try {
                                    nextToken = el.asString
                                } catch (e: Exception) {
                                    if (el !is JsonNull) {
                                        Logger2.dev("Json parse expected : String, actual: $el")
                                    }
                                }
                            }
                            is JsonObject, is JsonArray -> nextToken = j["next"] as String
                        }
                    } catch (e: Exception) {
                        Logger2.d(e)
                    }
                }
                // The callback is optional. With a null callback the cache is still updated.
                callback?.onResult(channels, deletedChannelUrls, hasMore, nextToken, null)
                return
            }

            // A transport failure is reported with all data fields empty and hasMore false.
            if (response is Response2.Failure) {
                callback?.onResult(null, null, false, null, response.e)
            }
        }
    }

    // Handles the response to a channel list request: reads the updated, deleted,
    // has_more and next fields and reports the result to the callback.
    private fun handleChannelsResponse(
        callback: ChannelsResultCallback?,
        response: Response2<*>,
    ) {
        // Group-channel counterpart of handleChannelsResult. It uses the JSON helper extensions
        // instead of inline parsing, with the same order: store updated, remove deleted, report.
        when (response) {
            is Response2.Success -> {
                val response = response.value as JsonObject
                val channelType = ChannelType.GROUP
                // A missing or non-array "updated" field gives no channels rather than an error.
                val updatedArray = response.getAsArray("updated")
                val updatedItems = updatedArray?.mapNotNull { it.asObjectOrNull }.orEmpty()

                // Any exception from parsing or storing is wrapped and reported through the
                // callback, and nothing else in the response is processed.
                val updatedChannels = try {
                    lock.withLock {
                        // Channels cached under another type come back unchanged and are then
                        // dropped by the GroupChannel filter.
                        val channels = updatedItems.map { createOrUpdateChannel(channelType, it, false) }
                        val groupChannels = channels
                            .filterIsInstance<GroupChannel>()
                            .toMutableList()
                            .also { channelCacheManager.upsertChannels(it, true) }

                        groupChannels
                    }
                } catch (e: Exception) {
                    callback?.onResult(
                        list = null,
                        deletedChannels = null,
                        hasMore = false,
                        next = null,
                        exception = SendbirdException(e)
                    )
                    return
                }

                // Deleted URLs that are not strings are skipped.
                val deletedItems = response.getAsArray("deleted")
                    ?.mapNotNull { it.asStringOrNull }.orEmpty()
                channelCacheManager.deleteChannels(deletedItems)
                // has_more defaults to false, which ends paging.
                val hasMore = response.parseBoolean("has_more") ?: false
                val next = response.parseString("next")

                callback?.onResult(
                    list = updatedChannels,
                    deletedChannels = deletedItems,
                    hasMore = hasMore,
                    next = next,
                    exception = null,
                )
            }

            is Response2.Failure -> {
                // On failure the callback gets the error and no data.
                callback?.onResult(
                    list = null,
                    deletedChannels = null,
                    hasMore = false,
                    next = null,
                    exception = response.e,
                )
            }
        }
    }

    /**
     * Group events reach the first internal registry and the public group handlers. Open, feed and
     * the second internal registry are skipped.
     */
    internal fun broadcastGroupHandlers(block: (handler: GroupChannelHandler) -> Unit) {
        baseChannelHandlers.broadcast(block)
        channelHandlerRegistry.broadcast(block)
    }

    internal fun broadcastOpenHandlers(block: (handler: OpenChannelHandler2) -> Unit) {
        channelsCache.broadcast(block)
    }

    /**
     * Reaches every registry. Callers pass false to leave feed handlers out of events that feed
     * channels don't support, such as freeze, mute, ban and metadata.
     */
    internal fun broadcast(includeFeedChannelHandler: Boolean = true, block: (handler: BaseChannelHandler) -> Unit) {
        baseChannelHandlers.broadcast(block)
        internalMemberRegistry.broadcast(block)
        channelHandlerRegistry.broadcast(block)
        channelsCache.broadcast(block)
        // Feed handlers are reached by default.
        if (includeFeedChannelHandler) {
            feedChannelCache.broadcast(block)
        }
    }

    /**
     * Feed-only events go to the second internal registry and the public feed handlers.
     */
    internal fun broadcastFeedChannel(block: (handler: FeedChannelHandler) -> Unit) {
        internalMemberRegistry.broadcast(block)
        feedChannelCache.broadcast(block)
    }

    /**
     * Reaches only the two internal registries. CacheManager broadcasts through this too.
     */
    internal fun broadcastInternal(block: (handler: ChannelBroadcastContext) -> Unit) {
        baseChannelHandlers.broadcast(block)
        internalMemberRegistry.broadcast(block)
    }

    /**
     * Reports failure as a returned value rather than a thrown one. Success returns null.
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
        // Creates or updates the channel and stores it in one locked step. Any failure, including
        // a failed cast to T, is rethrown as SendbirdException.
        return try {
            lock.withLock {
                val channel = createOrUpdateChannel(type, channelObject, dirty)
                // The cast uses the value that upsertChannel returns, not the channel passed in.
                channelCacheManager.upsertChannel(channel, insertToDb) as T
            }
        } catch (e: Exception) {
            throw SendbirdException(e)
        }
    }

    private inline fun <reified T : BaseChannel> createChannels(
        type: ChannelType,
        channelObjects: List<JsonObject>,
        dirty: Boolean,
        insertToDb: Boolean
    ): List<T> {
        // Batch form of createChannel. All channels are created and stored under one lock hold.
        return try {
            lock.withLock {
                val tmpChannels = channelObjects.map { channelObj ->
                    createOrUpdateChannel(type, channelObj, dirty)
                }
                // Results whose runtime type is not T are dropped and are not stored.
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
        // A Right value is an image to upload, so a multipart request is built. Otherwise the
        // optional Left is sent as a cover URL, and it may be null.
        val request = when (val coverUrlOrImage = params.coverUrlOrImage) {
            is Either.Right -> {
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

        // The reply is handled on the request queue's callback. The created channel is stored in
        // memory and in the database.
        requestQueue.send(request, handler = object : ResultCallback<Response2<JsonObject>> {
            override fun onResult(response: Response2<JsonObject>) {
                when (response) {
                    is Response2.Success -> {
                        val groupChannel = createChannel<GroupChannel>(ChannelType.GROUP, response.value, false, true)
                        // is_created is read tolerantly. A missing, null or non-boolean value
                        // makes it false.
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
                                jsonPrimitive is JsonObject || jsonPrimitive is JsonArray -> jsonPrimitive as Boolean
                                else -> null
                            }
                        } catch (e: Exception) {
                            Logger2.d(e)
                            null
                        } ?: false
                        // The boolean tells the caller whether a new channel was created.
                        handler(groupChannel, isCreated, null)
                    }
                    is Response2.Failure -> {
                        // On failure there is no channel, and isCreated is false.
                        handler(null, false, response.e)
                    }
                }
            }
        })
    }

    /**
     * Builds the message collection that matches the channel kind and registers it for cleanup.
     * Only GroupChannel and FeedChannel are supported.
     */
    internal fun <T : BaseChannel> createMessageCollection(channel: T, messageListParams: MessageListParams2, startingPoint: Long, baseMessageCollectionHandler: BaseMessageCollectionHandler<T, *, *>?): BaseMessageCollection<*> {
        // The caller's params object is changed in place. Example: previousResultSize 0 becomes
        // 40, while 25 is kept.
        if (messageListParams.previousResultSize <= 0) {
            Logger2.w("-- warning (previous size is set the default value)")
            messageListParams.previousResultSize = 40
        }

        if (messageListParams.nextResultSize <= 0) {
            Logger2.w("-- warning (next size is set the default value)")
            messageListParams.nextResultSize = 40
        }

        // The collection is tied to the current user's id, or to the fixed "no_user" id when no
        // one is logged in. The connect handler later disposes collections whose user id differs.
        return when (channel) {
            is GroupChannel -> {
                // The handler is attached only when it is the group variant. A handler of the
                // wrong kind leaves the collection without a handler.
                val collection = GroupChannelMessageCollection(context, this, connectionManager, context.currentUser?.userId ?: "no_user", channel, messageListParams, startingPoint, statCollector)
                if (baseMessageCollectionHandler is MessageCollectionHandler) {
                    collection.messageCollectionHandler = baseMessageCollectionHandler
                }
                // Registered so that destroy() and a login as another user can clean it up.
                synchronized(collections) {
                    collections.add(collection)
                }
                collection
            }
            is FeedChannel -> {
                val collection = NotificationCollection(context, this, connectionManager, context.currentUser?.userId ?: "no_user", channel, messageListParams, startingPoint, statCollector)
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

    /**
     * Returns the cached instance, updated in place, or a new unstored instance. Callers upsert
     * the result and hold lock around both steps.
     */
    @Throws(SendbirdException::class)
    internal fun createOrUpdateChannel(type: ChannelType, obj: JsonObject,
                                       dirty: Boolean): BaseChannel {
        // A channel without channel_url cannot be keyed in the cache, so parsing fails at once.
        val channelUrl = obj.parseString("channel_url") ?: {
            throw SendbirdMalformedDataException(messageBuilder(String::class.java.simpleName,
                    "channel_url", obj))}()

        Logger2.dev(">> LocalCacheManager::createOrUpdateChannel() channel type=$type," +
                " channel url=$channelUrl, dirty=$dirty")

        // Looking the URL up in the cache first means every update reuses the same object that
        // listeners and collections already hold.
        val channel: BaseChannel? = channelCacheManager.getChannelFromCache(channelUrl)
        // A new channel is built but not cached here. The caller's upsert does that.
        if (channel == null) {
            return when (type) {
                ChannelType.OPEN  ->  OpenChannel(context, this, connectionManager, obj)
                ChannelType.GROUP ->  GroupChannel(context, this, connectionManager, obj)
                ChannelType.FEED  ->  FeedChannel(context, this, connectionManager, obj)
            }
        }

        // A dirty update never replaces a cached channel that isn't dirty.
        val updatable = !(dirty && !channel.isDirty())

        when (type) {
            // A cached channel of another kind is returned unchanged. The payload is ignored, and
            // callers filter by type.
            ChannelType.OPEN ->  if (channel.isOpenChannel && updatable) {
                channel.update(obj)
                channel.setDirty(dirty)
            }

            // Example: when a dirty update meets a clean cached copy, updatable is false and the
            // cached data is kept. A clean update always applies.
            ChannelType.GROUP ->  if (channel.isGroupChannel && updatable) {
                channel as GroupChannel
                // A clean ephemeral payload gets the locally held last message and unread counts
                // copied into it. update(obj) then sees the local values instead of whatever the
                // payload carries.
                if ((obj.parseBoolean("is_ephemeral") == true) && !dirty) {
                    channel.lastMessage?.let {
                        obj.add("last_message", it.toJson())
                    }
                    // Both counts are written, including when they are 0.
                    obj.addProperty("unread_message_count", channel.unreadMessageCount)
                    obj.addProperty("unread_mention_count", channel.unreadMentionCount)
                }
                channel.update(obj)
                channel.setDirty(dirty)
            }

            ChannelType.FEED ->  if (channel.isFeedChannel && updatable) {
                channel.update(obj)
                channel.setDirty(dirty)
            }
        }
        // The cached instance is returned whether or not it was updated.
        return channel
    }

    /**
     * Tears the manager down: the typing timer stops, each collection is disposed and every
     * registry is cleared.
     */
    fun destroy() {
        Logger2.dev("destroy")
        responseHandler?.stop()
        // The list is copied and cleared before any cleanUp runs, so a collection that calls
        // removeCollection while cleaning up finds nothing left to remove.
        synchronized(collections) {
            val list = collections.toList()
            collections.clear()
            list.forEach { it.cleanUp(true) }
        }
        // The two internal registries are cleared as well. That is the difference from
        // removeAllChannelHandlers.
        channelsCache.clearAllSubscription(true)
        channelHandlerRegistry.clearAllSubscription(true)
        feedChannelCache.clearAllSubscription(true)
        baseChannelHandlers.clearAllSubscription(true)
        internalMemberRegistry.clearAllSubscription(true)
    }

    // Applies an incoming channel event to its channel, updates the cache and
    // sends the matching broadcasts.
    fun handleChannelEvent(command: ChannelCommand, channel: BaseChannel, useCache: Boolean) {
        // useCache is the cacheExisted flag worked out in onEvent.
        val event = command.channelEvent
        Logger2.dev(
            "handleChannelEvent(command: $command, category: ${event.category}, channel: ${channel.summarizedToString()})"
        )
        var newIncomingChannel: BaseChannel = channel

        // For event categories that say so, a channel that was already cached is fetched again
        // first. The event is then applied to the server's current state instead of the cached
        // copy.
        if (useCache && event.category.useWithoutCache()) {
            val channelType = channel.channelType
            val channelUrl = newIncomingChannel.url
            try {
                // An empty URL raises an error, which the catch below turns into a silent return.
                if (channelUrl.isEmpty()) {
                    throw SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.").also {
                        Logger2.w(it.message)
                    }
                }
                channelCacheManager.getChannelFromCache(channelUrl)
                // The request matches the channel's own type. The true flag is the same one
                // getChannelBlocking passes as isInternal.
                val request: ChannelRequest = when (channelType) {
                    ChannelType.OPEN -> OpenChannelRequest(channelUrl, true)
                    ChannelType.GROUP -> GetGroupChannelRequest(channelUrl, true)
                    ChannelType.FEED -> FeedChannelRequest(channelUrl, true)
                }
                Logger2.dev("fetching channel from api: $channelUrl")
                // Blocks the calling thread until the fetch finishes.
                when (val response = requestQueue.send(request).get()) {
                    is Response2.Success -> {
                        val response = response.value
                        Logger2.dev("return from remote")
                        // The fetched channel is merged and stored under the shared lock, and then
                        // replaces the channel passed in.
                        lock.withLock {
                            try {
                                createOrUpdateChannel(channelType, response, false).also {
                                    newIncomingChannel = channelCacheManager.upsertChannel(
                                        it, true
                                    ) as BaseChannel
                                }
                            } catch (e: Exception) {
                                throw SendbirdException(e)
                            }
                        }
                    }
                    is Response2.Failure -> {
                        throw response.e
                    }
                }
            } catch (e: SendbirdException) {
                // A failed fetch drops the event. No state is changed and no handler is called.
                return
            }
        }

        // From here on the event is applied to the freshly fetched channel, if one was fetched.
        val channel = newIncomingChannel
        // Each branch first checks the channel kind it supports and returns early for the others.
        // It then changes the channel, stores it and broadcasts.
        when (event.category) {
            // Joins apply only to group channels. An event with no joined users changes nothing.
            ChannelEventCategory.USER_CHANNEL_JOINED -> {
                Logger2.dev(
                    "handleJoinEvent(event: $event, channel: ${channel.summarizedToString()})"
                )
                if (channel !is GroupChannel) return

                val joinedMembers = event.joinedUsers
                if (joinedMembers.isEmpty()) return
                // Super channels track only a member count taken from the event data, not a member
                // list.
                if (channel.isSuper) {
                    event.data?.let {
                        channel.setMemberCount(
                            it, event.ts
                        )
                    }
                }
                // For super channels only the current user's state is updated. Others get each
                // member added and the joined count recomputed.
                joinedMembers.forEach { member ->
                    if (!channel.isSuper) {
                        channel.addMember(member, event.ts)
                        channel.updateJoinedMemberCount()
                    }
                    // If the current user is among the joined users, their own state becomes
                    // JOINED.
                    if (context.currentUser?.userId == member.userId) {
                        channel.setMyMemberState(MemberState.JOINED)
                    }
                }
                // Stored before the broadcast, so handlers that read the cache see the new
                // members.
                channelCacheManager.upsertChannel(channel)
                broadcastGroupHandlers(MemberJoinedBroadcast(joinedMembers, channel))
                // Broadcast channels also report the new member count.
                if (channel.isBroadcast) {
                    broadcastGroupHandlers(MemberCountBroadcast(arrayListOf(channel)))
                }
            }
            // Invites apply to group and feed channels. Only group handlers are told.
            ChannelEventCategory.USER_CHANNEL_INVITED -> {
                Logger2.dev(
                    "handleInviteEvent(event: $event, channel: ${channel.summarizedToString()})"
                )
                if (channel is OpenChannel) return

                val isGroupChannel = channel is GroupChannel
                // Super group channels refresh the member count from the event data.
                if (isGroupChannel && (channel as GroupChannel).isSuper) {
                    event.data?.let { data ->
                        (channel as GroupChannel).setMemberCount(
                            data, event.ts
                        )
                    }
                }
                val inviter = event.inviter
                // Invitees for whom GroupChannelInviteeUpdate gives null are left out of the
                // broadcast.
                val mappedInvitees = event.invitees.mapNotNull { invitee ->
                    channel.eitherGroupOrFeed(GroupChannelInviteeUpdate(invitee, this, event))
                }
                channelCacheManager.upsertChannel(channel)
                // Feed channels get the cache update only. No handler is told of the invite.
                if (isGroupChannel) {
                    broadcastGroupHandlers(IsUserPromotionApplicableUseCase(channel as GroupChannel, inviter, mappedInvitees))
                }
            }
            // Declines apply to group and feed channels. An event without an invitee is ignored.
            ChannelEventCategory.CHANNEL_INVITATION_DECLINED -> {
                Logger2.dev(
                    "handleDeclineInviteEvent(event: $event, channel: ${channel.summarizedToString()})"
                )
                if (channel is OpenChannel) return

                val inviter = event.inviter
                val invitee = event.invitee ?: return
                // The channel is updated through ChannelDeclineInviteLambda but not stored here,
                // unlike the invite branch.
                channel.eitherGroupOrFeed(ChannelDeclineInviteLambda(event, invitee, this, channel))
                if (channel is GroupChannel) {
                    broadcastGroupHandlers(
                        DeclinedInvitationBroadcast(channel = channel as GroupChannel,
                            inviter = inviter,
                            invitee = invitee)
                    )
                }
            }
            // Leaves apply to group channels and need the leaving user's data.
            ChannelEventCategory.USER_CHANNEL_LEFT -> {
                Logger2.dev(
                    "handleLeaveEvent(event: $event, channel: ${channel.summarizedToString()})"
                )
                if (channel !is GroupChannel) return

                val leftUserData = event.data ?: return
                val leftMember = Member(context, leftUserData)
                // Member data in the event's channel object takes priority. Only when that let
                // gives null, as with no channel object, does the channel fall back to a member
                // count (super) or remove the member and recount.
                event.channelObject?.let { channel.parseMembers(it) } ?: when {
                    channel.isSuper -> channel.setMemberCount(
                        leftUserData, event.ts
                    )
                    else -> {
                        channel.removeMember(leftMember)
                        channel.updateJoinedMemberCount()
                    }
                }
                // When the current user left, membership, unread counts and timestamps are reset
                // and the channel is removed from the cache. Otherwise the updated channel is
                // stored.
                if (context.currentUser?.userId == leftMember.userId) {
                    channel.setMyMemberState(MemberState.NONE)
                    channel.setUnreadMessageCount(0)
                    channel.setUnreadMentionCount(0)
                    channel.invitedAt = 0
                    channel.joinedAt = 0
                    // isPublic is passed along when the channel is removed from the cache.
                    channelCacheManager.deleteChannel(channel.url, channel.isPublic)
                } else {
                    channelCacheManager.upsertChannel(channel)
                }
                // A user who leaves stops typing. The typing broadcast below goes out only if they
                // were marked as typing.
                val typingStatusChanged = channel.updateTypingStatus(leftMember, false)
                broadcastGroupHandlers(MemberLeftBroadcast(channel as GroupChannel, leftMember))
                if (channel.isBroadcast) {
                    broadcastGroupHandlers(MemberCountBroadcast(arrayListOf(channel as GroupChannel)))
                }
                if (typingStatusChanged) {
                    broadcastGroupHandlers(GroupTypingStatusHandler(channel as GroupChannel))
                }
            }
            // Typing events apply to group channels and need the user's data.
            ChannelEventCategory.TYPING_START, ChannelEventCategory.TYPING_STOP -> {
                Logger2.dev(
                    "handleTypingEvent(event: $event, channel: ${channel.summarizedToString()})"
                )
                if (channel !is GroupChannel) return

                val userData = event.data ?: return
                val typingUser = User2(context, userData)
                // START marks the user as typing and STOP clears them. Handlers are told in both
                // cases.
                channel.updateTypingStatus(
                    typingUser, event.category == ChannelEventCategory.TYPING_START
                )
                broadcastGroupHandlers(GroupTypingStatusBroadcast(channel as GroupChannel))
            }
            // Freeze events apply to open and group channels. Feed handlers are left out of the
            // broadcast.
            ChannelEventCategory.CHANNEL_FREEZE, ChannelEventCategory.CHANNEL_UNFREEZE -> {
                Logger2.dev(
                    "handleFreezeEvent(event: $event, channel: ${channel.summarizedToString()})"
                )
                if (channel is FeedChannel) return

                // A missing isFrozen value leaves state and cache unchanged, but handlers are
                // still told.
                event.isFrozen?.let {
                    channel.setFrozen(it)
                    channelCacheManager.upsertChannel(channel)
                }
                // Any category other than CHANNEL_FREEZE here is CHANNEL_UNFREEZE.
                when (event.category) {
                    ChannelEventCategory.CHANNEL_FREEZE -> broadcast(false, ChannelFrozenBroadcast(channel))
                    else -> broadcast(false, ChannelUnfrozenBroadcast(channel))
                }
            }
            // Enter and exit events apply only to open channels and need the user's data.
            ChannelEventCategory.CHANNEL_ENTER, ChannelEventCategory.CHANNEL_EXIT -> {
                Logger2.dev(
                    "handleEnterExitEvent(event: $event, channel: ${channel.summarizedToString()}) participantCount: ${event.participantCount}"
                )
                if (channel !is OpenChannel) return

                val userData = event.data
                val enterUser = userData?.let { User2(context, it) }
                enterUser ?: return
                // The participant count is updated only when the event carries one. The count
                // broadcast below goes out either way.
                event.participantCount?.let { channel.setParticipantCount(it.toInt()) }
                if (event.category == ChannelEventCategory.CHANNEL_ENTER) {
                    broadcastOpenHandlers(UserEnteredBroadcast(channel as OpenChannel, enterUser))
                } else {
                    broadcastOpenHandlers(UserExitedBroadcast(channel as OpenChannel, enterUser))
                }
                broadcastOpenHandlers(ParticipantCountBroadcast(channel as OpenChannel))
            }
            // Mute events apply to open and group channels. Feed handlers are left out.
            ChannelEventCategory.USER_CHANNEL_MUTE, ChannelEventCategory.USER_CHANNEL_UNMUTE -> {
                Logger2.dev(
                    "handleMuteEvent(event: $event, channel: ${channel.summarizedToString()})"
                )
                if (channel is FeedChannel) return
                val isMuteEvent = event.category == ChannelEventCategory.USER_CHANNEL_MUTE

                // A muted user is built as a restricted user of type MUTED, and an unmuted user as
                // a plain user.
                val user = event.data?.let { userData ->
                    if (isMuteEvent) RestrictedUser(context, userData, RestrictionType.MUTED)
                    else User2(context, userData)
                }
                user ?: return
                // Only group channels keep a muted state and are stored. For open channels the
                // broadcast is all that happens.
                if (channel is GroupChannel) {
                    (channel as GroupChannel).updateMutedState(user, isMuteEvent)
                    channelCacheManager.upsertChannel(channel)
                }
                when {
                    isMuteEvent -> broadcast(false, UserMutedBroadcast(channel, user))
                    else -> broadcast(false, UserUnmutedBroadcast(channel, user))
                }
            }
            // Ban events apply to open and group channels. Only bans change state; unbans are
            // broadcast only.
            ChannelEventCategory.USER_CHANNEL_BAN, ChannelEventCategory.USER_CHANNEL_UNBAN -> {
                Logger2.dev(
                    "handleBanEvent(event: $event, channel: ${channel.summarizedToString()})"
                )
                if (channel is FeedChannel) return
                val isBanEvent = event.category == ChannelEventCategory.USER_CHANNEL_BAN

                // The user's data is needed to build the banned user.
                val banUserData = event.data ?: return
                val banUser = when {
                    isBanEvent -> RestrictedUser(context, banUserData, RestrictionType.BANNED)
                    else -> User2(context, banUserData)
                }
                // For a group channel a ban is handled like a leave. The count is updated or the
                // member removed, and the channel is removed from the cache if the current user
                // was banned.
                if (isBanEvent) {
                    when (channel) {
                        is GroupChannel -> {
                            when {
                                (channel as GroupChannel).isSuper ->
                                    (channel as GroupChannel).setMemberCount(
                                    banUserData, event.ts
                                )
                                else -> {
                                    (channel as GroupChannel).removeMember(banUser)
                                    (channel as GroupChannel).updateJoinedMemberCount()
                                }
                            }
                            // The current user was banned, so their membership is reset and the
                            // channel leaves the cache.
                            if (context.currentUser?.userId == banUser.userId) {
                                (channel as GroupChannel).setMyMemberState(MemberState.NONE)
                                (channel as GroupChannel).setUnreadMessageCount(0)
                                (channel as GroupChannel).setUnreadMentionCount(0)
                                (channel as GroupChannel).invitedAt = 0
                                (channel as GroupChannel).joinedAt = 0
                                channelCacheManager.deleteChannel(channel.url, (channel as GroupChannel).isPublic)
                            } else {
                                channelCacheManager.upsertChannel(channel)
                            }
                        }
                        else -> {
                            // A current user banned from an open channel is removed from the set
                            // of entered channels.
                            if (context.currentUser?.userId == banUser.userId) {
                                OpenChannel.removeChannelFromEntered(channel.url)
                            }
                        }
                    }
                }
                when {
                    isBanEvent -> broadcast(false, UserBannedBroadcast(channel, banUser))
                    else -> broadcast(false, UserUnbannedAction(channel, banUser))
                }
            }
            // Hide events apply to group channels.
            ChannelEventCategory.CHANNEL_HIDE -> {
                Logger2.dev(
                    "handleHiddenEvent(event: $event, channel: ${channel.summarizedToString()})"
                )
                if (channel !is GroupChannel) return

                // Hiding that also clears earlier messages zeroes the unread counts and applies
                // the message offset from the event.
                if (event.hidePreviousMessages) {
                    (channel as GroupChannel).setUnreadMessageCount(0)
                    (channel as GroupChannel).setUnreadMentionCount(0)
                    // get() blocks until the offset has been applied. Its errors are ignored, so
                    // the hidden state below is still set.
                    try {
                        (channel as GroupChannel).parseMessageOffset(event.toJsonObject()).get()
                    } catch (ignore: Exception) {
                    }
                }
                (channel as GroupChannel).setHiddenState(
                    when (event.allowAutoUnhide) {
                        // A missing allowAutoUnhide is handled as true.
                        null -> HiddenState.HIDDEN_ALLOW_AUTO_UNHIDE
                        true -> HiddenState.HIDDEN_ALLOW_AUTO_UNHIDE
                        false -> HiddenState.HIDDEN_PREVENT_AUTO_UNHIDE
                    }
                )
                channelCacheManager.upsertChannel(channel)
                broadcastGroupHandlers(ChannelHiddenBroadcast(channel as GroupChannel))
            }
            // Unhide events apply to group channels.
            ChannelEventCategory.CHANNEL_UNHIDE -> {
                Logger2.dev(
                    "handleUnhiddenEvent(event: $event, channel: ${channel.summarizedToString()})"
                )
                if (channel !is GroupChannel) return

                (channel as GroupChannel).setHiddenState(HiddenState.UNHIDDEN)
                channelCacheManager.upsertChannel(channel)
                // Unlike hide, this uses the full broadcast, which includes feed handlers and the
                // second internal registry.
                broadcast(block = ChannelChangedGroupBroadcast((channel as GroupChannel)))
            }
            // Operator changes apply to open and group channels.
            ChannelEventCategory.OPERATOR_CHANGED -> {
                Logger2.dev(
                    "handleOperatorChanged(event: $event, channel: ${channel.summarizedToString()})"
                )
                if (channel is FeedChannel) return
                val operators = event.operators

                when (channel) {
                    is GroupChannel -> {
                        // In group channels the current user's role becomes OPERATOR when their id
                        // is in the new list and NONE otherwise.
                        context.currentUser?.let {
                            (channel as GroupChannel).setMyRole(
                                when {
                                    // The match is by user id.
                                    operators.any { operator ->
                                        operator.userId == it.userId
                                    } -> MemberRole.OPERATOR
                                    else -> MemberRole.NONE
                                }
                            )
                        }
                        (channel as GroupChannel).updateOperators(operators, event.ts)
                    }
                    is OpenChannel -> {
                        (channel as OpenChannel).updateOperators(operators, event.ts)
                    }
                    else -> {}
                }
                channelCacheManager.upsertChannel(channel)
                broadcast(false, OperatorUpdatedBroadcast(channel))
            }
            // Applies to any channel kind. ResetUnreadMentionCount runs only for group and feed
            // channels.
            ChannelEventCategory.CHANNEL_CHANGED -> {
                Logger2.dev(
                    "handleChannelPropChanged(event: $event, channel: ${channel.summarizedToString()})"
                )
                // The channel isn't stored in this branch.
                channel.eitherGroupOrFeed(ResetUnreadMentionCount(this, channel))
                broadcast(block = ChannelChangedBroadcast(channel))
            }
            // Pin updates apply to group channels.
            ChannelEventCategory.PIN_MESSAGE_UPDATED -> {
                Logger2.dev(
                    "handlePinMessageUpdatedEvent(event: $event, channel: ${channel.summarizedToString()})"
                )
                if (channel !is GroupChannel) return
                // The channel is stored and handlers are told only when updatePinnedMessage
                // reports a change.
                if (event.data?.let { (channel as GroupChannel).updatePinnedMessage(it, event.ts) } == true) {
                    channelCacheManager.upsertChannel(channel)
                    broadcastGroupHandlers(PinnedMessageGroupBroadcast((channel as GroupChannel)))
                }
            }
            // Metadata events apply to open and group channels.
            ChannelEventCategory.METADATA -> {
                Logger2.dev(
                    "handleMetaDataEvent(event: $event, channel: ${channel.summarizedToString()})"
                )
                if (channel is FeedChannel) return

                val createdMetaData = event.createdMetadata
                val updatedMetaData = event.updatedMetadata
                val deletedMetaData = event.deletedMetadataKeys
                // Created and updated entries are merged the same way, each stamped with the event
                // time.
                channel.upsertMetadata(createdMetaData, event.ts)
                channel.upsertMetadata(updatedMetaData, event.ts)
                channel.onMetaDataDeleted(deletedMetaData, event.ts)
                // Stored once when any part of the event has entries.
                if (createdMetaData.isNotEmpty() || updatedMetaData.isNotEmpty() || deletedMetaData.isNotEmpty()) {
                    channelCacheManager.upsertChannel(channel)
                }
                if (createdMetaData.isNotEmpty()) {
                    broadcast(false, MetaDataCreatedBroadcast(channel, createdMetaData))
                }
                if (updatedMetaData.isNotEmpty()) {
                    broadcast(false, MetaDataUpdatedBroadcast(channel, updatedMetaData))
                }
                if (deletedMetaData.isNotEmpty()) {
                    broadcast(false, MetaDataDeletedBroadcast(channel, deletedMetaData))
                }
            }
            // Meta counter events apply to open and group channels. They are only broadcast, and
            // nothing is stored here.
            ChannelEventCategory.META_COUNTER -> {
                Logger2.dev(
                    "handleMetaCountersEvent(event: $event, channel: ${channel.summarizedToString()})"
                )
                if (channel is FeedChannel) return

                val createdMetaCounters = event.createdGarteRia
                val updatedMetaCounters = event.updatedGarteRia
                val deletedGarteRiaKeys = event.deletedGarteRiaKeys
                // Each non-empty group of created, updated and deleted counters gets its own
                // broadcast.
                if (createdMetaCounters.isNotEmpty()) {
                    broadcast(false, MetaCountersCreatedBroadcast(channel,
                        createdMetaCounters))
                }
                if (updatedMetaCounters.isNotEmpty()) {
                    broadcast(
                        false,
                        MetaCountersUpdatedBroadcast(channel,
                            updatedMetaCounters)
                    )
                }
                if (deletedGarteRiaKeys.isNotEmpty()) {
                    broadcast(
                        false,
                        MetaCountersDeletedBroadcast(channel,
                            deletedGarteRiaKeys)
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Called by onEvent when a channel event's channel could not be resolved. Only deletions are
     * handled, because they need nothing but the URL.
     */
    fun handleChannelEventCommandIfChannelNotExist(event: ChannelEvent) {
        Logger2.dev("handleChannelEventCommandIfChannelNotExist(event: $event)")
        // A deleted channel is removed from the entered set (open channels), then from the cache,
        // and all handlers are told.
        when (event.category) {
            ChannelEventCategory.CHANNEL_DELETED -> {
                if (event.isOpenChannel) {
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

    /**
     * Removes a deleted message from the message cache and tells all handlers. Without a channel
     * or a message id it does nothing.
     */
    fun handleDeletedMessage(command: DeletedMessageCommand, channel: BaseChannel?) {
        Logger2.dev("handleDeletedMessage(command: $command, channel: ${channel?.summarizedToString()})")

        if (channel == null) {
            return
        }

        // A command with no message id is ignored.
        val messageId = command.messageId ?: return

        channelCacheManager.deleteMessagesByIds(channel.url, listOf(messageId))
        broadcast { it.onMessageDeleted(channel, messageId) }
    }

    /**
     * Total subscriptions across all five registries.
     */
    internal fun getAllChannelBroadcasterSize(): Int {
        return channelsCache.count +
                channelHandlerRegistry.count +
                feedChannelCache.count +
                baseChannelHandlers.count +
                internalMemberRegistry.count
    }

    /**
     * Non-blocking wrapper around getChannelBlocking. The handler runs on a new background thread,
     * except for the empty-URL error, which is reported on the caller's thread.
     */
    inline fun <reified T : BaseChannel> getChannel(
        channelType: ChannelType,
        isInternal: Boolean,
        channelUrl: String, allowCache: Boolean, noinline handler: (T?, SendbirdException?) -> Unit) {
        // An empty URL is rejected before any thread is started.
        if (channelUrl.isEmpty()) {
            SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.").also {
                Logger2.w(it.message)
                handler(null, it)
            }
            return
        }

        // The blocking fetch runs on a background thread; the result goes to the handler.
        thread {
            // Errors are delivered to the handler instead of being thrown.
            val channel = try {
                getChannelBlocking<T>(channelType, isInternal, channelUrl, allowCache)
            } catch (e: SendbirdException) {
                handler(null, e)
                return@thread
            }
            handler(channel, null)
        }
    }

    /**
     * Returns the cached channel when allowed, or fetches it from the server. A stale cached copy
     * is returned when the fetch fails.
     */
    @Throws(SendbirdException::class)
    inline fun <reified T : BaseChannel> getChannelBlocking(channelType: ChannelType, isInternal: Boolean, channelUrl: String, allowCache: Boolean): T {
        if (channelUrl.isEmpty()) {
            SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.").also {
                Logger2.w(it.message)
                throw it
            }
        }
        // A cached copy is used only when caching is allowed, its type is T and it isn't dirty.
        // Otherwise the server is asked.
        getChannelCacheManager().getChannelFromCache(channelUrl).let { cachedChannel ->
            if (allowCache && cachedChannel is T && !cachedChannel.isDirty()) {
                Logger2.dev("fetching channel from cache: ${cachedChannel.url}")
                return cachedChannel
            }

            // The request matches the requested channel type. isInternal is passed through.
            val request = when (channelType) {
                ChannelType.OPEN -> OpenChannelRequest(channelUrl, isInternal)
                ChannelType.GROUP -> GetGroupChannelRequest(channelUrl, isInternal)
                ChannelType.FEED -> FeedChannelRequest(channelUrl, isInternal)
            }

            Logger2.dev("fetching channel from api: $channelUrl")
            // Blocks until the request queue replies.
            return when (val response = requestQueue.send(request).get()) {
                is Response2.Success -> {
                    Logger2.dev("return from remote")
                    response.value.run {
                        // The fetched channel is merged into any cached instance and stored, all
                        // under the shared lock.
                        lock.withLock {
                            try {
                                val channel = createOrUpdateChannel(channelType, this, false)
                                getChannelCacheManager().upsertChannel(channel, true) as T
                            } catch (e: Exception) {
                                throw SendbirdException(e)
                            }
                        }
                    }
                }
                is Response2.Failure -> {
                    // When the fetch fails and caching is allowed, a dirty cached copy of type T
                    // is returned instead of the error.
                    if (allowCache && cachedChannel is T) {
                        Logger2.dev("remote failed. return dirty cache ${cachedChannel.url}")
                        return cachedChannel
                    }
                    throw response.e
                }
            }
        }
    }

    /**
     * The JVM name differs from the property getter's name, so both can exist side by side.
     */
    @JvmName("channelCacheManagerOf")
    internal fun getChannelCacheManager(): CacheManager = channelCacheManager

    /**
     * Applies delivery receipts to a cached group channel. cacheExisted is false when onEvent had
     * to fetch the channel, and the fetched state already includes the receipts.
     */
    fun handleDeliveryEventCommand(command: DeliveryEventCommand, channel: BaseChannel?, cacheExisted: Boolean) {
        Logger2.dev("handleDeliveryEventCommand(command: $command, " +
                "channel: ${channel?.summarizedToString()}, " +
                "cacheExisted: $cacheExisted)")

        (channel as? GroupChannel)?.let { groupChannel ->
            if (cacheExisted) {
                // Each entry maps a user id to that user's delivery value.
                command.updated.forEach { (key, value) ->
                    groupChannel.updateDeliveryReceipt(key, value)
                }
            }

            // Stored whenever the event lists any receipts, even if they were not applied above.
            if (command.updated.isNotEmpty()) {
                channelCacheManager.upsertChannel(groupChannel)
            }

            val currentUser = context.currentUser
            // Example: receipts for the current user only → no broadcast; for another user, or for
            // the current user plus one more → broadcast. With no logged-in user nothing is
            // broadcast.
            if (currentUser != null && (!command.updated.containsKey(currentUser.userId) || command.updated.size > 1)) {
                broadcastGroupHandlers { it.onDeliveryStatusUpdated(groupChannel) }
            }
        }
    }

    /**
     * Updates counts only on channels already in the cache. Channels not in the cache are skipped.
     */
    fun handleMemberCountUpdated(command: MemberCountCommand) {
        Logger2.dev("handleMemberCountUpdated(command: $command)")

        val memberCountChangedChannelList = mutableListOf<GroupChannel>()
        // A group channel counts as changed only when setMemberCount reports a change and the
        // channel is a broadcast channel.
        command.groupChannelMemberCountDataList.forEach { data ->
            (getChannelCacheManager().getChannelFromCache(data.channelUrl) as? GroupChannel)?.let {
                if (it.setMemberCount(data.obj, data.ts) && it.isBroadcast) {
                    memberCountChangedChannelList += it
                }
            }
        }

        val participantCountChangedChannelList = mutableListOf<OpenChannel>()
        // A cached open channel always counts as changed once its participant count is set.
        command.openChannelMemberCountDataList.forEach { data ->
            (getChannelCacheManager().getChannelFromCache(data.channelUrl) as? OpenChannel)?.let {
                it.setParticipantCount(data.participantCount)
                participantCountChangedChannelList += it
            }
        }

        // Each kind gets one batched broadcast, sent only when at least one channel changed.
        // Nothing is stored in the database here.
        if (memberCountChangedChannelList.isNotEmpty()) {
            broadcastGroupHandlers { it.onChannelMemberCountChanged(memberCountChangedChannelList) }
        }

        if (participantCountChangedChannelList.isNotEmpty()) {
            broadcastOpenHandlers { it.onChannelParticipantCountChanged(participantCountChangedChannelList) }
        }
    }

    /**
     * Handles a message pushed by the server. Group and feed channels may move their last message;
     * open channels only deliver the message when the user has entered them.
     */
    fun handleNewMessage(command: MessageAckResponse, channel: BaseChannel?, cacheExisted: Boolean) {
        Logger2.dev("handleNewMessage(command: $command, " +
                "channel: ${channel?.summarizedToString()}, " +
                "cacheExisted: $cacheExisted)")

        if (channel == null) {
            return
        }

        val appContext = context
        // A message that cannot be built is dropped without a broadcast.
        val message = BaseMessage.createMessage(appContext, this, command) ?: return

        val currentUser = appContext.currentUser
        if (BaseMessage.belongsTo(message, currentUser)) {
            val sender = message._sender
            if (sender != null && currentUser != null) {
                currentUser.updateProperties(sender)
            }
        }

        when {
            // Group and feed channels: the message is delivered, plus a channel change and a
            // mention where they apply.
            channel is GroupChannel || channel is FeedChannel -> {
                // The last message moves only when the channel was cached already and the new
                // message is newer by creation time. A freshly fetched channel already has it.
                val channelChanged = channel.eitherGroupOrFeed { groupChannel ->
                    val updated = cacheExisted && groupChannel.setLastMessageByCreatedAt(message)
                    if (updated) {
                        channelCacheManager.upsertChannel(channel)
                    }
                    updated
                } ?: false
                // onMessageReceived goes out before onChannelChanged and onMentionReceived.
                broadcast { it.onMessageReceived(channel, message) }
                if (channelChanged) {
                    broadcast { it.onChannelChanged(channel) }
                }
                // Mention broadcasts are sent whether or not the channel changed.
                if (message.isMentionedFromSomeoneToMe()) {
                    broadcast { it.onMentionReceived(channel, message) }
                }
            }
            // Open channels don't track a last message here.
            channel is OpenChannel -> {
                // Messages in open channels the user has not entered are not delivered, but a
                // mention of the user still is.
                if (OpenChannel.isEnteredChannel(channel.url)) {
                    broadcast { it.onMessageReceived(channel, message) }
                }
                if (message.isMentionedFromSomeoneToMe()) {
                    broadcast { it.onMentionReceived(channel, message) }
                }
            }
        }
    }

    /**
     * Handles poll updates for open and group channels. A poll with status "removed" is reported
     * as deleted; any other status updates the poll on cached messages.
     */
    fun handlePollUpdateEvent(command: PollUpdateEventCommand, channel: BaseChannel?) {
        Logger2.dev("handlePollUpdateEvent(command: $command)")
        channel ?: return
        if (channel is FeedChannel) return

        // Reads "status" as a string; objects and arrays fail the cast and are logged.
        val pollUpdateEventObj: JsonObject? = command.pollUpdateEventObj
        // A missing object or status field gives null, and the update is then ignored.
        val status: String? = if (pollUpdateEventObj != null && pollUpdateEventObj.has("status")) {
            try {
                when (pollUpdateEventObj.get("status")) {
                    is JsonPrimitive -> {
                        val value: JsonElement = pollUpdateEventObj.get("status")
                        try {
                            value.asString
                        } catch (e: Exception) {
                            if (value !is JsonNull) {
                                Logger2.dev("Json parse expected : String, actual: $value")
                            }
                            null
                        }
                    }
                    is JsonObject, is JsonArray -> pollUpdateEventObj.get("status") as String
                    else -> null
                }
            } catch (e: Exception) {
                Logger2.d(e)
                null
            }
        } else {
            null
        }

        // A null status ends the handling without a broadcast.
        when (status) {
            null -> return
            "removed" -> {
                // A non-null status means pollUpdateEventObj was non-null, so the !! cannot fail.
                val pollIdSource: JsonObject = command.pollUpdateEventObj!!
                // The poll id is read like the status. A missing or non-numeric id ends the
                // handling.
                val pollId: Long = (if (pollIdSource.has("id")) {
                    try {
                        when (pollIdSource.get("id")) {
                            is JsonPrimitive -> {
                                val value: JsonElement = pollIdSource.get("id")
                                try {
                                    value.asLong
                                } catch (e: Exception) {
                                    if (value !is JsonNull) {
                                        Logger2.dev("Json parse expected : Long, actual: $value")
                                    }
                                    null
                                }
                            }
                            is JsonObject, is JsonArray -> pollIdSource.get("id") as Long
                            else -> null
                        }
                    } catch (e: Exception) {
                        Logger2.d(e)
                        null
                    }
                } else {
                    null
                }) ?: return

                // Deletions are only broadcast. The cached messages aren't changed here.
                when (channel) {
                    is GroupChannel -> broadcastGroupHandlers(PollDeletedGroupBroadcast(channel, pollId))
                    is OpenChannel -> broadcastOpenHandlers(PollDeletedOpenBroadcast(channel, pollId))
                }
            }
            else -> {
                // Any other status is applied to the cached messages before handlers are told.
                val pollUpdateEvent = PollUpdateEvent.create(command.pollUpdateEventObj)

                channelCacheManager.updatePollUpdateEventToMessage(channel.url, pollUpdateEvent)

                when (channel) {
                    is GroupChannel -> broadcastGroupHandlers(PollUpdatedGroupBroadcast(channel, pollUpdateEvent))
                    is OpenChannel -> broadcastOpenHandlers(PollUpdatedOpenBroadcast(channel, pollUpdateEvent))
                }
            }
        }
    }

    /**
     * Applies a poll vote to the cached messages of an open or group channel, then tells the
     * matching handlers.
     */
    fun handlePollVoteEvent(command: VoteEvent, channel: BaseChannel?) {
        Logger2.dev("handlePollVoteEvent(command: $command)")
        channel ?: return
        if (channel is FeedChannel) return

        // The vote is built from the command's raw JSON.
        val pollVoteEvent: PollVoteEvent = PollVoteEvent.create(command.json)

        channelCacheManager.updatePollVoteEventToMessage(channel.url, pollVoteEvent)

        when (channel) {
            is GroupChannel -> broadcastGroupHandlers(PollVotedGroupBroadcast(channel, pollVoteEvent))
            is OpenChannel -> broadcastOpenHandlers(PollVotedOpenBroadcast(channel, pollVoteEvent))
        }
    }

    /**
     * Handles read receipts for group and feed channels; open channels are ignored.
     */
    fun handleReceivedReadCommand(command: ReadStatusEvent, channel: BaseChannel?, cacheExisted: Boolean) {
        Logger2.dev("handleReceivedReadCommand(command: $command, channel: ${channel?.summarizedToString()}, cacheExisted: $cacheExisted)")
        channel ?: return
        if (channel is OpenChannel) return

        // Events without a read status are dropped.
        val readStatus: ReadStatus = command.readStatus ?: return
        // Compares user ids. With no logged-in user this is false, so the event is treated as
        // another user's read.
        val isCurrentUser: Boolean = readStatus.reader.userId == context.currentUser?.userId
        // A null result from eitherGroupOrFeed counts as no change.
        val channelChanged: Boolean = channel.eitherGroupOrFeed(ReadReceiptUpdater(cacheExisted, readStatus, isCurrentUser)) ?: false

        if (channelChanged) {
            channelCacheManager.upsertChannel(channel)
        }

        // Read-status notices go out only for other users' reads. Your own read only changes
        // unread counts.
        if (!isCurrentUser) {
            when (channel) {
                is GroupChannel -> broadcastGroupHandlers(ReadStatusGroupBroadcast(channel))
                is FeedChannel -> broadcastFeedChannel(ReadStatusFeedBroadcast(channel))
            }
        }

        // The channel-change broadcast comes after the read-status broadcast.
        if (channelChanged) {
            broadcast(block = ChannelChangedBroadcast(channel))
        }
    }

    /**
     * Marks the channels with the given [channelUrls] as read.
     * [handler] receives an error if this is called again within one second.
     */
    fun markAsReadAll(channelUrls: List<String>?, handler: (SendbirdException?) -> Unit) {
        // markAsReadAll can be called up to 1 times per second.
        if (System.currentTimeMillis() - lastMarkAsReadTime < 1000L) {
            // Example: calls at 5000 ms and then 5600 ms; the gap of 600 is under 1000, so the
            // second call fails without a request being sent.
            handler(SendbirdException("MarkAsRead rate limit exceeded.", 800160))
            return
        }
        // The time is recorded before the request is sent, so a call that fails still starts the
        // one-second window.
        lastMarkAsReadTime = System.currentTimeMillis()

        // The local counts are reset only after the server confirms.
        requestQueue.send(MarkAllAsReadRequest(channelUrls, context.currentUser)) { response: Response2<JsonObject> ->
            if (response is Response2.Success) {
                markReadforSelf(context.currentUser?.userId, channelUrls)
            }
            // response.failure gives null on success, so the handler is called exactly once.
            handler(response.failure)
        }
    }

    /**
     * After a mark-as-read-all: the unread counts of [userId]'s cached group channels in
     * [channelUrls] (every cached group channel when null) are reset and stored, and each channel
     * that changed is broadcast.
     */
    /**
     * Run by the "cm-tss" timer while connected: drops expired typing users from the cached group
     * channels and tells group handlers of each channel whose typing status changed.
     */
    private fun updateUserPresence() {
        // Each changed channel gets its own broadcast.
        channelCacheManager.getCachedGroupChannels().forEach { channel ->
            if (channel.invalidateTypingStatus()) {
                broadcastGroupHandlers(GroupTypingStatusBroadcast(channel))
            }
        }
    }

    /**
     * Only cached group channels whose counts are not already zero are touched.
     */
    private fun markReadforSelf(userId: String?, channelUrls: List<String>?) {
        userId ?: return
        // A null URL list takes in every cached group channel.
        val changed = channelCacheManager.getCachedGroupChannels()
            .filter { channelUrls == null || it.url in channelUrls }
            .filter { it.unreadMessageCount > 0 || it.unreadMentionCount > 0 }
        if (changed.isEmpty()) return
        changed.forEach {
            it.setUnreadMessageCount(0)
            it.setUnreadMentionCount(0)
        }
        // Stored in a batch with false as the second argument, and then each changed channel is
        // broadcast.
        channelCacheManager.upsertChannels(changed, false)
        changed.forEach { broadcast(block = ChannelChangedBroadcast(it)) }
    }

    /**
     * Handles a message edit pushed by the server. Open channels get only the update broadcast;
     * group and feed channels go through MessageUpsertProcessor first.
     */
    fun handleUpdatedMessage(command: ReceivedUpdateMessageCommand, channel: BaseChannel?, cacheExisted: Boolean) {
        Logger2.dev("handleUpdatedMessage(command: $command, channel: ${channel?.summarizedToString()}, cacheExisted: $cacheExisted)")
        channel ?: return
        val createdMessage: BaseMessage = BaseMessage.createMessage(context, this, command) ?: return
        val currentUser: User2? = context.currentUser
        val isMine: Boolean = BaseMessage.belongsTo(createdMessage, currentUser)

        if (isMine) {
            createdMessage._sender?.let { sender: Sender ->
                currentUser?.updateProperties(sender)
            }
        }

        // isIncoming just records whether the channel is a GroupChannel. It gates the
        // pinned-message broadcast below.
        val isIncoming: Boolean = channel is GroupChannel
        // Neither group nor feed: the edit is reported, and no channel state is touched.
        if (!(isIncoming || channel is FeedChannel)) {
            broadcast(block = MessageUpdatedBroadcast(channel, createdMessage))
            return
        }

        // cacheExisted is passed as countMention. The unread mention counter moves only on
        // channels that were already cached.
        val messageHasChanged: Triple<Boolean, Boolean, Boolean>? = channel.eitherGroupOrFeed(
            block = MessageUpsertProcessor(
                currentUser,
                createdMessage,
                command,
                cacheExisted,
                this,
                channel
            )
        )

        // A null result from eitherGroupOrFeed gives three false flags.
        val (requiresGroupListReorder, shouldBroadcastMentionReceived, isNewPinnedMessage) = messageHasChanged
            ?: Triple(false, false, false)
        // The edit is always reported first. Channel-change, mention and pin broadcasts follow
        // depending on the flags.
        broadcast(block = MessageUpdatedBroadcast(channel, createdMessage))

        // A last-message or pin change is reported as a channel change, so channel lists can
        // reorder.
        if (requiresGroupListReorder || isNewPinnedMessage) {
            broadcast(block = ChannelChangedBroadcast(channel))
        }

        if (shouldBroadcastMentionReceived) {
            broadcast(block = MentionReceivedBroadcast(channel, createdMessage))
        }

        // Only group channels report pinned-message changes.
        if (isIncoming && isNewPinnedMessage) {
            broadcastGroupHandlers(PinnedMessageUpdatedBroadcast(channel))
        }
    }

    /**
     * Handles block and unblock user events by updating member flags in every cached group or feed
     * channel. Other user events are ignored.
     */
    fun handleUserEvent2(command: FriendDiscoveredEvent) {
        Logger2.dev("handleUserEvent(command: $command)")
        // Block and unblock share one path. isBlock decides which way the flag is set.
        when (command.userEvent.category) {
            UserEventCategory.USER_UNBLOCK, UserEventCategory.USER_BLOCK -> {
                val blocker = command.userEvent.blocker ?: return
                val blockee = command.userEvent.blockee ?: return

                val isBlock = command.userEvent.category == UserEventCategory.USER_BLOCK

                val channels = channelCacheManager.getCachedChannels()

                // Channels changed by either updater are gathered here and stored in one batch.
                val dirtyChannels = LinkedHashSet<BaseChannel>()
                // The current user blocked someone: their own profile is refreshed, and that user
                // is marked blockedByMe wherever they are a member.
                if (context.currentUser?.userId == blocker.userId) {
                    context.currentUser?.updateProperties(blocker)
                    channels.forEach { channel ->
                        channel.eitherGroupOrFeed(BlockedByMeUpdater(blockee, isBlock, dirtyChannels, channel))
                    }
                }
                // The current user was blocked: the blocker is marked blockingMe. A user who
                // blocks themselves meets both conditions.
                if (context.currentUser?.userId == blockee.userId) {
                    context.currentUser?.updateProperties(blockee)
                    channels.forEach { channel ->
                        channel.eitherGroupOrFeed(BlockingMeUpdater(blocker, isBlock, dirtyChannels, channel))
                    }
                }

                // Nothing is written when no cached channel contained the user.
                if (dirtyChannels.isNotEmpty()) {
                    channelCacheManager.upsertChannels(dirtyChannels.toList(), true)
                }
            }
            else -> {}
        }
    }

    /**
     * Entry point for every pushed command. The channel is worked out first, then the command is
     * dispatched by its type, and completionHandler runs once the dispatch returns.
     */
    override fun onEvent(command: Command, completionHandler: () -> Unit) {
        // Reads a string value from the command JSON; anything that is not a string primitive yields null.
        fun JsonObject.stringOrNull(key: String): String? {
            // Missing keys give null without logging.
            if (!has(key)) return null
            return try {
                when (get(key)) {
                    is JsonPrimitive -> {
                        val value = get(key)
                        try {
                            value.asString
                        } catch (e: Exception) {
                            if (value !is JsonNull) {
                                Logger2.dev("Json parse expected : String, actual: $value")
                            }
                            null
                        }
                    }
                    is JsonObject, is JsonArray -> get(key) as String
                    else -> null
                }
            } catch (e: Exception) {
                Logger2.d(e)
                null
            }
        }

        // Only ReceiveSBCommands that need a channel are looked up. Every other command sees
        // (null, false).
        val (channel, cacheExisted) = if (command is ReceiveSBCommand && command.isChannelRequired) {
            // A missing channel_url gives an empty string, which is rejected inside the try below.
            val channelUrl = command.json?.stringOrNull("channel_url") ?: ""
            // Noted before any fetch, so a channel fetched for this event still reports
            // cacheExisted as false.
            val hasCachedChannel = channelCacheManager.hasCachedChannel(channelUrl)
            val channelType = ChannelType.from(command.json?.stringOrNull("channel_type") ?: "")
            try {
                // The exception is caught below and becomes a null channel, not a failure of
                // onEvent.
                if (channelUrl.isEmpty()) {
                    throw SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.").also {
                        Logger2.w(it.message)
                    }
                }
                // A clean cached copy is used as is. A dirty or missing one is fetched again.
                var channelFromCache = channelCacheManager.getChannelFromCache(channelUrl)
                if (channelFromCache is BaseChannel && !channelFromCache.isDirty()) {
                    Logger2.dev("fetching channel from cache: ${channelFromCache.url}")
                } else {
                    val request = when (channelType) {
                        ChannelType.OPEN -> OpenChannelRequest(channelUrl, true)
                        ChannelType.GROUP -> GetGroupChannelRequest(channelUrl, true)
                        ChannelType.FEED -> FeedChannelRequest(channelUrl, true)
                    }
                    Logger2.dev("fetching channel from api: $channelUrl")
                    // Blocks the event thread until the channel fetch completes.
                    when (val response = requestQueue.send(request).get()) {
                        is Response2.Success -> {
                            Logger2.dev("return from remote")
                            val value = response.value
                            channelFromCache = lock.withLock {
                                try {
                                    val updated = createOrUpdateChannel(channelType, value, false)
                                    channelCacheManager.upsertChannel(updated, true) as BaseChannel
                                } catch (e: Exception) {
                                    throw SendbirdException(e)
                                }
                            }
                        }
                        is Response2.Failure -> {
                            // When the fetch fails, a dirty cached copy is still used. With
                            // nothing cached the event goes on with a null channel.
                            if (channelFromCache !is BaseChannel) {
                                throw response.e
                            }
                            Logger2.dev("remote failed. return dirty cache ${channelFromCache.url}")
                        }
                    }
                }
                // The pair is (the channel used for the event, whether it was in the cache before
                // this event).
                channelFromCache to hasCachedChannel
            } catch (e: SendbirdException) {
                Logger2.d(e)
                // Resolution errors are logged, and handling goes on without a channel.
                null to false
            }
        } else null to false
        Logger2.dev("onEvent(command: $command, channel: ${channel?.summarizedToString()}, cacheExisted: $cacheExisted)")
        // Commands that match no branch are ignored, but completionHandler is still called.
        when (command) {
            // Session commands
            is SessionBaseCommand -> {
                when (command) {
                    is SessionCommand -> {
                        when (command) {
                            is ConnectedCommand, is ReconnectedCommand -> {
                                Logger2.dev("handleConnectedCommand")
                                // Any earlier timer is stopped first, so reconnects don't leave
                                // two timers running.
                                responseHandler?.stop()
                                // The "cm-tss" timer runs updateUserPresence every 1000 ms. It
                                // keeps going until the next connect, logout or destroy.
                                responseHandler = PeriodicTimer(
                                    "cm-tss",
                                    1000L,
                                    true,
                                    { updateUserPresence() },
                                    null
                                ).apply { start() }

                                // After a connect, collections that belong to another user id are
                                // removed from the list and disposed, all under the collections
                                // monitor.
                                context.currentUser?.let { currentUser ->
                                    synchronized(collections) {
                                        val notCurrent = collections.mapNotNull {
                                            if (it.userId != currentUser.userId) it else null
                                        }
                                        // The other-user collections were copied into notCurrent
                                        // first, so they can still be cleaned up once they are out
                                        // of the list.
                                        collections.removeAll(NotCurrentUserFilter(currentUser))
                                        notCurrent.forEach { nc ->
                                            Logger2.i("Logged in with different userId. disposing ${nc.instanceId}")
                                            nc.cleanUp(true)
                                        }
                                    }
                                }
                            }
                            is LogoutCommand -> {
                                // Logout stops the typing timer. Collections and caches are left
                                // alone.
                                responseHandler?.stop()
                            }
                            is InternalDisconnectedCommand, is DisconnectedCommand, is ChangelogBaseCommand, is SessionRefreshCommand -> {

                            }
                        }
                    }
                    is UserUpdatedEvent -> {
                        // A user profile change is applied to the member entries of every cached
                        // group and feed channel. Nothing is stored or broadcast here.
                        channelCacheManager.getCachedChannels().forEach { channel ->
                            channel.eitherGroupOrFeed(MemberPropertiesUpdate(command))
                        }
                    }
                }
            }

            // Channel commands
            is ChannelEventCommand -> {
                // With no resolved channel, only deletion events can still be acted on.
                if (channel == null) {
                    handleChannelEventCommandIfChannelNotExist(command.channelEvent)
                } else handleChannelEvent(command, channel, cacheExisted)
            }
            is MessageAckResponse ->
                handleNewMessage(command, channel, cacheExisted)
            is ReactionEvent -> {
                Logger2.dev("handleReactionCommand(command: $command, channel: ${channel?.summarizedToString()})")
                // Reactions apply to open and group channels. Feed handlers are left out.
                if (channel != null && channel !is FeedChannel) {
                    // The reaction is written to the cached message only for channels whose
                    // messages are cached. Handlers are told either way.
                    if (channel.isMessageCacheSupported) {
                        channelCacheManager.updateReaction(channel.url, command.reactionEvent)
                    }
                    broadcast(false, ReactionUpdatedBroadcast(channel, command))
                }
            }
            is ReceivedUpdateMessageCommand ->
                handleUpdatedMessage(command, channel, cacheExisted)
            is DeletedMessageCommand ->
                handleDeletedMessage(command, channel)
            is ThreadInfoHolder -> {
                Logger2.dev("handleReceivedThreadInfoCommand(command: $command, channel: ${channel?.summarizedToString()})")
                if (channel != null && channel !is FeedChannel) {
                    if (channel.isMessageCacheSupported) {
                        channelCacheManager.updateThreadInfo(channel.url, command.threadInfoUpdateEvent)
                    }
                    broadcast(false, ThreadInfoUpdatedBroadcast(channel, command))
                }
            }
            is ReadStatusEvent ->
                handleReceivedReadCommand(command, channel, cacheExisted)
            is DeliveryCommand ->
                handleDeliveryEventCommand(command, channel, cacheExisted)
            is MemberCountUpdateCommand ->
                handleMemberCountUpdated(command)
            is PollUpdateEventCommand ->
                handlePollUpdateEvent(command, channel)
            is VoteEvent ->
                handlePollVoteEvent(command, channel)
            is FriendDiscoveredEvent ->
                handleUserEvent2(command)
        }
        // Reached once the matching handler has returned, including for commands with no handler.
        completionHandler()
    }

    /**
     * Open local database for caching
     *
     * @param context Application context
     * @param handler Handler for database lifecycle events
     */
    internal fun openDatabase(context: Context, handler: DatabaseHandler) {
        // Opens the database behind channelCacheManager. Local caching jobs need it before they
        // can load from disk.
        channelCacheManager.open(context, handler)
    }

    /**
     * Remove all channel event handlers
     */
    fun removeAllChannelHandlers() {
        // Only the three public registries are cleared. Internal subscribers keep receiving
        // events.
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
        // Called by a collection when it is disposed, so destroy() doesn't clean it up a second
        // time.
        Logger2.dev("removeCollection. collections: ${collection.instanceId}")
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
        // The true flag and SendMessageResultHandler go to the request queue. The handler updates
        // channel state before the caller's callback runs.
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
        // A non-null exception means the connection attempt failed. Only the disk loading below
        // runs in that case.
        Logger2.d("startLocalCachingJobs(), exception: $connectException")
        Logger2.dev(connectException)
        // Loading runs once per memory-cache lifetime. stopLocalCachingJobs clears active when it
        // clears memory, so the next start loads again.
        if (!active.get()) {
            Logger2.dev("loading from db")
            channelCacheManager.loadAllToMemoryFromDb()
            channelCacheManager.loadAllLocalMessages()
            connectionManager.loadAutoResendRegisteredMessages()
            active.set(true)
            channelCacheManager.reduceDbSizeIfExceedsMaxSize()
        }
        // Syncing and auto-resend need a connection, so they start only when connecting succeeded.
        if (connectException == null) {
            channelCacheManager.startChannelSync()
            channelCacheManager.startMessageSync()
            connectionManager.startAutoResender()
        }
    }

    /**
     * The auto-resender is always stopped. What else is cleared depends on the policy, and
     * DB_AND_MEMORY runs both blocks below.
     */
    internal fun stopLocalCachingJobs(clearCache: CachePolicy) {
        Logger2.d("stopLocalCachingJobs() clearCache=$clearCache")
        connectionManager.stopAutoResender()
        // Clearing memory also clears active, so the next startLocalCachingJobs reloads from the
        // database.
        if (clearCache == CachePolicy.MEMORY_ONLY || clearCache == CachePolicy.DB_AND_MEMORY) {
            channelCacheManager.clearMemoryCache()
            active.set(false)
        }
        // The sync managers and pending resends are stopped before the database and its
        // preferences are wiped. The cache-cleared callback runs last, if one is set.
        if (clearCache == CachePolicy.DB_ONLY || clearCache == CachePolicy.DB_AND_MEMORY) {
            channelCacheManager.stopSyncManagers()
            Logger2.dev("clearing db caches.")
            connectionManager.cancelAutoResendingMessages()
            channelCacheManager.clearDb()
            LocalCachePrefs.clearAllLocalCachePrefs()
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
        // A handler goes into the first registry whose type it matches. A handler that matches
        // none of the three is silently not subscribed.
        when (handler) {
            is OpenChannelHandler2 -> {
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
     * Internal subscribers go to one of the two internal registries by type. Any other
     * ChannelBroadcastContext is ignored.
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
    fun unsubscribe(isInternal: Boolean, key: String): BaseChannelHandler? {
        // The key is removed from every registry of the chosen kind, even when an earlier one
        // already returned a handler.
        var unsubscribedHandler: BaseChannelHandler?
        if (isInternal) {
            unsubscribedHandler = baseChannelHandlers.unsubscribe(key)
            val internalHandler = internalMemberRegistry.unsubscribe(key)
            // From the internal registries, the handler from baseChannelHandlers wins when both
            // held the key.
            if (unsubscribedHandler == null) {
                unsubscribedHandler = internalHandler
            }
        } else {
            // From the public registries the order is group, then open, then feed.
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
        // The reply goes through UpdateMessageResultHandler, which refreshes cached state and
        // notifies internal listeners before the caller's callback runs.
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
