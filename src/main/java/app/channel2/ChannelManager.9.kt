package app.channel2

import app.callback2.FeedChannelHandler
import app.callback2.GroupChannelHandler
import app.chat.response.UserEventCategory
import app.chat.storage.CacheManager
import app.channel.ChannelEventCommand
import app.channel.DeletedMessageCommand
import app.channel.DeliveryCommand
import app.channel.FriendDiscoveredEvent
import app.channel.MemberCountUpdateCommand
import app.channel.MessageAckResponse
import app.channel.PollUpdateEvent
import app.channel.ReactionEvent
import app.channel.ReadStatusEvent
import app.channel.ReceiveSBCommand
import app.channel.ReceivedUpdateMessageCommand
import app.channel.ThreadInfoHolder
import app.channel.VoteEvent
import app.collection.BaseCollection
import app.json.PeriodicTimer
import app.json.Response2
import app.main.AppContext
import app.sendbird.event.ChannelEventListener
import broadcast.Broadcaster
import channel.BaseChannel
import channel.ChannelType
import channel.FeedChannel
import channel.eitherGroupOrFeed
import chat.request.FeedChannelRequest
import chat.request.GetGroupChannelRequest
import chat.request.OpenChannelRequest
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import logging2.Logger2
import request.Command
import request.SessionBaseCommand
import request.session.ChangelogBaseCommand
import request.session.LoginSuccessCommand
import request.session.LogoutCommand
import request.session.ReconnectCommand
import request.session.SessionClosedCommand
import request.session.SessionCommand
import request.session.SessionFailedCommand
import request.session.SessionRefreshCommand
import request.session.UserUpdatedEvent
import session2.RequestQueue
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal class ChannelManager : ChannelEventListener {
    private lateinit var context: AppContext
    private lateinit var requestQueue: RequestQueue
    internal lateinit var channelCacheManager: CacheManager
    private lateinit var channelHandlerRegistry: Broadcaster<GroupChannelHandler>
    private lateinit var feedChannelCache: Broadcaster<FeedChannelHandler>
    private lateinit var baseChannelHandlers: Broadcaster<MessageEventHandler>
    private lateinit var internalMemberRegistry: Broadcaster<FailureTask>

    private lateinit var active: AtomicBoolean
    private lateinit var lock: ReentrantLock

    private lateinit var collections: ArrayList<BaseCollection>

    private var lastMarkAsReadTime = 0L

    private var responseHandler: PeriodicTimer? = null

    fun handleUserEvent2(command: FriendDiscoveredEvent) {
        Logger2.dev("handleUserEvent(command: $command)")
        when (command.userEvent.category) {
            UserEventCategory.USER_UNBLOCK, UserEventCategory.USER_BLOCK -> {
                val blocker = command.userEvent.blocker ?: return
                val blockee = command.userEvent.blockee ?: return

                val isBlock = command.userEvent.category == UserEventCategory.USER_BLOCK

                val channels = channelCacheManager.getCachedChannels()

                // A LinkedHashSet keeps each changed channel once even if both passes touch it,
                // preserving first-touch order for the upsert.
                val dirtyChannels = LinkedHashSet<BaseChannel>()
                // Both checks can pass when the current user blocks themselves, so both update
                // passes may run for the same event.
                if (context.currentUser?.userId == blocker.userId) {
                    context.currentUser?.updateProperties(blocker)
                    channels.forEach { channel ->
                        channel.eitherGroupOrFeed(BlockedByMeUpdater(blockee, isBlock, dirtyChannels, channel))
                    }
                }
                if (context.currentUser?.userId == blockee.userId) {
                    context.currentUser?.updateProperties(blockee)
                    channels.forEach { channel ->
                        channel.eitherGroupOrFeed(BlockingMeUpdater(blocker, isBlock, dirtyChannels, channel))
                    }
                }

                // The cache write is skipped when no channel changed, so an unrelated block event
                // costs no upsert.
                if (dirtyChannels.isNotEmpty()) {
                    channelCacheManager.upsertChannels(dirtyChannels.toList(), true)
                }
            }
            else -> {}
        }
    }

    override fun onEvent(command: Command, completionHandler: () -> Unit) {
        // Reads a string value from the command JSON; anything that is not a string primitive yields null.
        fun JsonObject.stringOrNull(key: String): String? {
            // A missing key yields null without entering the try, so absent and non-string values
            // are treated the same.
            if (!has(key)) return null
            return try {
                when (get(key)) {
                    is JsonPrimitive -> {
                        val value = get(key)
                        try {
                            value.asString
                        } catch (e: Exception) {
                            // A JSON null primitive is an expected absence and is not logged; any
                            // other non-string primitive is logged as a type mismatch.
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

        // Only commands that report they need a channel resolve one; every other command reaches
        // the dispatch below with a null channel and cacheExisted false.
        val (channel, cacheExisted) = if (command is ReceiveSBCommand && command.isChannelRequired()) {
            val channelUrl = command.json?.stringOrNull("channel_url") ?: ""
            // Cache presence is captured before any remote fetch, so handlers can tell a channel
            // first seen through this event from one already known.
            val hasCachedChannel = channelCacheManager.hasCachedChannel(channelUrl)
            val channelType = ChannelType.from(command.json?.stringOrNull("channel_type") ?: "")
            try {
                // An empty or missing channel_url is rejected here and, like any SendbirdException
                // below, turns into a null channel instead of escaping onEvent.
                if (channelUrl.isEmpty()) {
                    throw SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.").also {
                        Logger2.w(it.message)
                    }
                }
                var channelFromCache = channelCacheManager.getChannelFromCache(channelUrl)
                // A cached channel is used as is only while it is not dirty; a dirty or missing
                // entry triggers a remote fetch.
                if (channelFromCache is BaseChannel && !channelFromCache.isDirty) {
                    Logger2.dev("fetching channel from cache: ${channelFromCache.url}")
                } else {
                    val request = when (channelType) {
                        ChannelType.OPEN -> OpenChannelRequest(channelUrl, true)
                        ChannelType.GROUP -> GetGroupChannelRequest(channelUrl, true)
                        ChannelType.FEED -> FeedChannelRequest(channelUrl, true)
                    }
                    Logger2.dev("fetching channel from api: $channelUrl")
                    // This blocks the event thread until the request completes, so events are
                    // handled one at a time in arrival order.
                    when (val response = requestQueue.send(request).get()) {
                        is Response2.Success -> {
                            Logger2.dev("return from remote")
                            val value = response.value
                            // Creating and upserting the channel under the lock keeps a concurrent
                            // update from interleaving between building the object and caching it.
                            channelFromCache = lock.withLock {
                                try {
                                    val updated = createOrUpdateChannel(channelType, value, false)
                                    channelCacheManager.upsertChannel(updated, true) as BaseChannel
                                } catch (e: Exception) {
                                    // Wrapping any failure as SendbirdException routes it to the
                                    // catch below, giving a null channel rather than an exception
                                    // out of onEvent.
                                    throw SendbirdException(e)
                                }
                            }
                        }
                        is Response2.Failure -> {
                            // On remote failure a dirty cached copy is still preferred over
                            // nothing; only a channel absent from cache makes the failure
                            // propagate.
                            if (channelFromCache !is BaseChannel) {
                                throw response.e
                            }
                            Logger2.dev("remote failed. return dirty cache ${channelFromCache.url}")
                        }
                    }
                }
                channelFromCache to hasCachedChannel
            } catch (e: SendbirdException) {
                Logger2.d(e)
                null to false
            }
        } else null to false
        Logger2.dev("onEvent(command: $command, channel: ${channel?.summarizedToString()}, cacheExisted: $cacheExisted)")
        when (command) {
            // Session commands
            is SessionBaseCommand -> {
                when (command) {
                    is SessionCommand -> {
                        when (command) {
                            is LoginSuccessCommand, is ReconnectCommand -> {
                                Logger2.dev("handleConnectedCommand")
                                // Stopping the previous timer first keeps a reconnect from leaving
                                // two presence timers running.
                                responseHandler?.stop()
                                responseHandler = PeriodicTimer(
                                    "cm-tss",
                                    1000L,
                                    true,
                                    { updateUserPresence() },
                                    null
                                ).apply { start() }

                                context.currentUser?.let { currentUser ->
                                    synchronized(collections) {
                                        // Collections owned by another user are gathered before
                                        // removal so they can still be cleaned up after leaving
                                        // the list.
                                        val notCurrent = collections.mapNotNull {
                                            if (it.userId != currentUser.userId) it else null
                                        }
                                        // Removal and cleanup happen inside
                                        // synchronized(collections), so no other thread sees a
                                        // collection that is disposed but still registered.
                                        collections.removeAll(NotCurrentUserFilter(currentUser))
                                        notCurrent.forEach { nc ->
                                            Logger2.i("Logged in with different userId. disposing ${nc.instanceId}")
                                            nc.cleanUp(true)
                                        }
                                    }
                                }
                            }
                            is LogoutCommand -> {
                                responseHandler?.stop()
                            }
                            is SessionFailedCommand, is SessionClosedCommand, is ChangelogBaseCommand, is SessionRefreshCommand -> {

                            }
                        }
                    }
                    is UserUpdatedEvent -> {
                        channelCacheManager.getCachedChannels().forEach { channel ->
                            channel.eitherGroupOrFeed(MemberPropertiesUpdate(command))
                        }
                    }
                }
            }

            // Channel commands
            is ChannelEventCommand -> {
                // A channel event whose channel cannot be resolved is treated as a deletion of
                // that channel.
                if (channel == null) {
                    handleChannelDeletedCommand(command.channelEvent)
                } else handleChannelEvent2(command, channel, cacheExisted)
            }
            is MessageAckResponse ->
                handleNewMessage2(command, channel, cacheExisted)
            is ReactionEvent -> {
                Logger2.dev("handleReactionCommand(command: $command, channel: ${channel?.summarizedToString()})")
                // Reactions and thread info are ignored for feed channels and for events with no
                // resolved channel.
                if (channel != null && channel !is FeedChannel) {
                    // The local cache is updated only for channels that support message caching,
                    // but listeners are notified either way.
                    if (channel.isMessageCacheSupported) {
                        channelCacheManager.updateReaction(channel.url, command.reactionEvent)
                    }
                    broadcast(false, ReactionUpdatedBroadcast(channel, command))
                }
            }
            is ReceivedUpdateMessageCommand ->
                handleUpdatedMessage2(command, channel, cacheExisted)
            is DeletedMessageCommand ->
                handleDeletedMessage2(command, channel)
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
                handleReceivedReadCommand2(command, channel, cacheExisted)
            is DeliveryCommand ->
                handleDeliveryEventCommand2(command, channel, cacheExisted)
            is MemberCountUpdateCommand ->
                handleMemberCountUpdated2(command)
            is PollUpdateEvent ->
                handlePollUpdateEvent2(command, channel)
            is VoteEvent ->
                handlePollVoteEvent2(command, channel)
            is FriendDiscoveredEvent ->
                handleUserEvent2(command)
        }
        // The completion handler runs after every branch, including those that ignore the command,
        // so the caller is always released.
        completionHandler()
    }
}
