/*
 * Handles the server response to a user message update and reports the outcome to a
 * FeedChannelHandler2. On a success carrying a ReceivedUpdateMessageCommand, it builds a
 * UserMessage, refreshes the current user and the matching member from its sender, stores it in
 * the channel cache, may replace the channel's last and pinned message, and broadcasts ack and
 * change events before handing the message to the handler. A wrong payload type, a failed message
 * build or a Failure response ends as a SendbirdException passed to the handler with a null
 * message.
 */
package api

import app.callback2.FeedChannelHandler2
import app.channel.MessageUpdateRequest
import app.channel.ReceivedUpdateMessageCommand
import app.channel2.ChannelManager
import app.channel2.PinnedMessageHelper
import app.json.Response2
import app.message.BaseMessage
import app.message.UserMessage
import channel.BaseChannel
import channel.FeedChannel
import channel.GroupChannel
import channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdMalformedDataException
import logging2.Logger2
import transport.ResultCallback

internal class UpdateMessageResultHandler2<T>(
    private val request: MessageUpdateRequest,
    private val channelManager: ChannelManager,
    private val channel: BaseChannel,
    private val handler: FeedChannelHandler2?,
) : ResultCallback<Response2<T>> {
    override fun onResult(result: Response2<T>) {
        // Each error path makes this when yield a SendbirdException, which the trailing let passes
        // to the handler; the success path returns before reaching it.
        when (result) {
            is Response2.Success -> {
                if (result.value is ReceivedUpdateMessageCommand) {
                    try {
                        val command = result.value
                        Logger2.dev("handleUpdateMessageResponse(command: $command, channel: ${channel.summarizedToString()})")
                        val message = BaseMessage.createMessage(
                            channelManager.context,
                            channelManager,
                            command
                        ) as? UserMessage ?: run {
                            val e = SendbirdMalformedDataException(
                                "Failed to create BaseMessage in handleUpdateMessageResponse() with command [${command.payload}]"
                            )
                            Logger2.w(e.message)
                            throw e
                        }
                        message.apply {
                            val me = channelManager.context.currentUser
                            // The current user's cached properties are refreshed only when the
                            // message belongs to that user and has a sender.
                            if (BaseMessage.belongsTo(message, me) && sender != null) me?.updateProperties(
                                sender!!
                            )
                        }
                        // Other channel types skip caching and broadcasts, but the handler still
                        // gets the message.
                        if (channel is GroupChannel || channel is FeedChannel) {
                            // (last message changed, pinned message changed)
                            val (hasChanged, hasPinnedMessageChanged) = eitherGroupOrFeed(channel) { gc ->
                                val user = message.sender
                                val member = gc.getMember(user?.userId)
                                if (user != null && member != null) member.updateProperties(user)
                                channelManager.channelCacheManager.upsertMessagesAndNotify(channel, listOf(message))
                                var changed = false
                                // The last message is replaced only if it has the same id and is
                                // strictly older: updatedAt 100 against 200 replaces it, while 200
                                // against 200 leaves it and reports no change.
                                if (gc.lastMessage?.run { messageId == message.messageId && updatedAt < message.updatedAt } == true) {
                                    gc.lastMessage = message
                                    channelManager.channelCacheManager.upsertChannel(channel)
                                    changed = true
                                }
                                Pair(
                                    changed,
                                    channel is GroupChannel && PinnedMessageHelper.tryUpdatePinnedMessage(gc, message)
                                )
                            } ?: Pair(false, false)
                            // The ack is broadcast for every group or feed update, whether or not
                            // anything changed.
                            channelManager.broadcastInternal { it.onMessageUpdateAckReceived(channel, message) }
                            if (hasChanged || hasPinnedMessageChanged) {
                                channelManager.broadcast { it.onChannelChanged(channel) }
                            }
                            // Only group handlers hear about pinned message changes, and only when
                            // one happened.
                            if (channel is GroupChannel && hasPinnedMessageChanged) {
                                channelManager.broadcastGroupHandlers { it.onPinnedMessageUpdated(channel) }
                            }
                        }
                        Response2.Success(message).let { handler?.onResult(it.value, null) }.let { return }
                    } catch (e: SendbirdException) {
                        // Only SendbirdException is caught; its value becomes the error handed to
                        // the handler.
                        Response2.Failure(e).e
                    }
                } else Response2.Failure(
                    SendbirdMalformedDataException("Failed to parse response in updateMessage(). updateCommand=${request.getPayload()}, received=${result.value}")
                        .also { Logger2.w(it.message) }).let { it.e }
            }
            is Response2.Failure -> when (result) {
                is Response2.Success -> handler?.onResult(result.value as UserMessage, null).let { return }
                is Response2.Failure -> result.e
                else -> return
            }
            else -> return
        }.let { handler?.onResult(null, it) }
    }
}
