package app.channel2

import app.channel.PollUpdateEventCommand
import app.channel.ReadStatusEvent
import app.channel.ReceivedUpdateMessageCommand
import app.channel.VoteEvent
import app.channel.member.Sender
import app.channel.member.User2
import app.chat.storage.CacheManager
import app.main.AppContext
import app.message.BaseMessage
import app.sendbird.event.ChannelEventListener
import channel.BaseChannel
import channel.FeedChannel
import channel.GroupChannel
import channel.OpenChannel
import channel.ReadStatus
import channel.eitherGroupOrFeed
import chat.request.MarkAllAsReadRequest
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import logging2.Logger2
import poll2.PollUpdateEvent
import poll2.PollVoteEvent
import session2.RequestQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock

internal class ChannelManager: ChannelEventListener {

    var lastMarkAsReadTime = 0L

    lateinit var active: AtomicBoolean
    lateinit var lock: ReentrantLock
    lateinit var requestQueue: RequestQueue
    lateinit var collections: ArrayList<Any>
    lateinit var channelCacheManager: CacheManager
    lateinit var context: AppContext

    fun handlePollUpdateEvent(command: PollUpdateEventCommand, channel: BaseChannel?) {
        Logger2.dev("handlePollUpdateEvent(command: $command)")
        // Poll events are ignored for null and feed channels. Only group and open channels get
        // poll broadcasts.
        channel ?: return
        if (channel is FeedChannel) return

        // Reads "status" as a string; objects and arrays fail the cast and are logged.
        val pollUpdateEventObj: JsonObject? = command.pollUpdateEventObj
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

        // A missing, null or unparsable status ends handling. The cache is not touched and no
        // handler is notified.
        when (status) {
            null -> return
            "removed" -> {
                // A non-null status can only come from a non-null pollUpdateEventObj, so this
                // assertion holds here.
                val pollIdSource: JsonObject = command.pollUpdateEventObj!!
                // If "id" is missing, null or unreadable, the removal is dropped and nothing is
                // broadcast.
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

                when (channel) {
                    is GroupChannel -> broadcastGroupHandlers(PollDeletedGroupBroadcast(channel, pollId))
                    is OpenChannel -> broadcastOpenHandlers(PollDeletedOpenBroadcast(channel, pollId))
                }
            }
            else -> {
                val pollUpdateEvent = PollUpdateEvent.create(command.pollUpdateEventObj)

                // The cached message is updated before handlers are notified, so they can read the
                // new poll state.
                channelCacheManager.updatePollUpdateEventToMessage(channel.url, pollUpdateEvent)

                when (channel) {
                    is GroupChannel -> broadcastGroupHandlers(PollUpdatedGroupBroadcast(channel, pollUpdateEvent))
                    is OpenChannel -> broadcastOpenHandlers(PollUpdatedOpenBroadcast(channel, pollUpdateEvent))
                }
            }
        }
    }

    fun handlePollVoteEvent(command: VoteEvent, channel: BaseChannel?) {
        Logger2.dev("handlePollVoteEvent(command: $command)")
        channel ?: return
        if (channel is FeedChannel) return

        val pollVoteEvent: PollVoteEvent = PollVoteEvent.create(command.json)

        // The cache is updated before the broadcast, as for poll updates.
        channelCacheManager.updatePollVoteEventToMessage(channel.url, pollVoteEvent)

        when (channel) {
            is GroupChannel -> broadcastGroupHandlers(PollVotedGroupBroadcast(channel, pollVoteEvent))
            is OpenChannel -> broadcastOpenHandlers(PollVotedOpenBroadcast(channel, pollVoteEvent))
        }
    }

    fun handleReceivedReadCommand(command: ReadStatusEvent, channel: BaseChannel?, cacheExisted: Boolean) {
        Logger2.dev("handleReceivedReadCommand(command: $command, channel: ${channel?.summarizedToString()}, cacheExisted: $cacheExisted)")
        channel ?: return
        if (channel is OpenChannel) return

        val readStatus: ReadStatus = command.readStatus ?: return
        val isCurrentUser: Boolean = readStatus.reader.userId == context.currentUser?.userId
        // A null result from eitherGroupOrFeed counts as unchanged, so the cache is not written
        // and no change is broadcast.
        val channelChanged: Boolean = channel.eitherGroupOrFeed(ReadReceiptUpdater(cacheExisted, readStatus, isCurrentUser)) ?: false

        // The cache is written before any broadcast, so listeners see the updated channel.
        if (channelChanged) {
            channelCacheManager.upsertChannel(channel)
        }

        // Read receipts from the current user are not sent to group or feed handlers. A channel
        // change is still broadcast below.
        if (!isCurrentUser) {
            when (channel) {
                is GroupChannel -> broadcastGroupHandlers(ReadStatusGroupBroadcast(channel))
                is FeedChannel -> broadcastFeedChannel(ReadStatusFeedBroadcast(channel))
            }
        }

        if (channelChanged) {
            broadcast(ChannelChangedBroadcast(channel))
        }
    }

    /**
     * Marks the channels with the given [channelUrls] as read.
     * [handler] receives an error if this is called again within one second.
     */
    fun markAsReadAll(channelUrls: List<String>?, handler: (SendbirdException?) -> Unit) {
        // markAsReadAll can be called up to 1 times per second.
        if (System.currentTimeMillis() - lastMarkAsReadTime < 1000L) {
            // The timestamp is only updated when a call gets through, so rejected calls do not
            // extend the window. For example, a call at 0 ms passes, one at 500 ms is rejected,
            // and one at 1000 ms passes.
            handler(SendbirdException("MarkAsRead rate limit exceeded.", 800160))
            return
        }
        // This is recorded before the request is sent, so a request that later fails still counts
        // against the one-second limit.
        lastMarkAsReadTime = System.currentTimeMillis()

        requestQueue.send(MarkAllAsReadRequest(channelUrls, context.currentUser)) { response: SuccessResponse? ->
            requestQueue.markReadforSelf(context.currentUser?.userId, channelUrls)
            handler(response.ifSuccess { response.toSendbirdException() })
        }
    }

    fun handleUpdatedMessage(command: ReceivedUpdateMessageCommand, channel: BaseChannel?, cacheExisted: Boolean) {
        Logger2.dev("handleUpdatedMessage(command: $command, channel: ${channel?.summarizedToString()}, cacheExisted: $cacheExisted)")
        channel ?: return
        val createdMessage: BaseMessage = BaseMessage.createMessage(context, this, command) ?: return
        val currentUser: User2? = context.currentUser
        val isMine: Boolean = BaseMessage.belongsTo(createdMessage, currentUser)

        // The current user's own message carries sender data that refreshes the cached
        // current-user properties.
        if (isMine) {
            createdMessage._sender?.let { sender: Sender ->
                currentUser?.updateProperties(sender)
            }
        }

        // isIncoming is true only for group channels. Feed channels still take the upsert path
        // below.
        val isIncoming: Boolean = channel is GroupChannel
        // Channels that are neither group nor feed get the alternate update broadcast and skip the
        // upsert and the follow-up broadcasts.
        if (!(isIncoming || channel is FeedChannel)) {
            broadcast(MessageUpdatedBroadcastAlt(channel, createdMessage))
            return
        }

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

        // A null result from eitherGroupOrFeed is treated as all three flags false, so only the
        // plain update broadcast follows.
        val (requiresGroupListReorder, shouldBroadcastMentionReceived, isNewPinnedMessage) = messageHasChanged
            ?: Triple(false, false, false)
        broadcast(MessageUpdatedBroadcast(channel, createdMessage))

        // A reorder or a newly pinned message both change how the channel appears, so one
        // channel-changed broadcast covers both.
        if (requiresGroupListReorder || isNewPinnedMessage) {
            broadcast(ChannelChangedBroadcastAlt(channel))
        }

        if (shouldBroadcastMentionReceived) {
            broadcast(MentionReceivedBroadcast(channel, createdMessage))
        }

        // The pinned-message broadcast goes only to group channel handlers, even though feed
        // channels can also report a new pin.
        if (isIncoming && isNewPinnedMessage) {
            broadcastGroupHandlers(PinnedMessageBroadcast(channel))
        }
    }
}
