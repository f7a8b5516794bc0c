/*
 * Handles the server's reply to sending a UserMessage whose outcome goes to a FeedChannelHandler2.
 * A MessageAckResponse is turned into a UserMessage, and its sender refreshes the current user and
 * the matching channel member. The message and any changed channel are written to channelManager's
 * cache, a change is broadcast if the last message moved, and the message reaches the handler
 * marked SUCCEEDED. A malformed reply or a Failure result instead yields an exception and a FAILED
 * clone of userMessage, both handed to messageSender.onSendMessageFailed with failureChannel.
 */
package api

import app.channel.ReceiveSBCommand
import app.channel.SendCommand
import app.channel.MessageAckResponse
import app.channel2.ChannelManager
import app.callback2.FeedChannelHandler2
import app.json.Response2
import app.message.BaseMessage
import app.message.SendingStatus
import app.message.UserMessage
import channel.BaseChannel
import channel.FeedChannel
import channel.GroupChannel
import channel.eitherGroupOrFeed
import logging2.Logger2
import transport.ResultCallback
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdMalformedDataException

/**
 * userMessage is only read here, by BaseMessage.clone and onSendMessageFailed; this class sets no
 * field on it.
 */
internal class FileMessageSendCallback<T>(
    private val command: SendCommand,
    private val channelManager: ChannelManager,
    private val channel: BaseChannel,
    private val handler: FeedChannelHandler2?,
    private val messageSender: MessageSender,
    private val userMessage: UserMessage,
    private val failureChannel: BaseChannel,
) : ResultCallback<Response2<*>> {
    override fun onResult(result: Response2<*>) {
        val failure = when (result) {
            is Response2.Success -> {
                val success = result
                // Only a MessageAckResponse counts as the reply to this send; anything else
                // becomes a malformed-data failure in the else branch.
                if (success.value is MessageAckResponse) {
                    try {
                        val ackCommand = success.value
                        Logger2.dev("handleNewMessageSent(command: $ackCommand, channel: ${channel.summarizedToString()})")
                        val message = BaseMessage.createMessage(channelManager.context, channelManager, ackCommand)

                        // A null from createMessage also fails this check, since null is not a
                        // UserMessage.
                        if (message !is UserMessage) {
                            val e = SendbirdMalformedDataException("Failed to create BaseMessage in handleNewMessageResponse() with command [${ackCommand.payload}]")
                            Logger2.w(e.message)
                            throw e
                        }
                        val currentUser = channelManager.context.currentUser
                        if (BaseMessage.belongsTo(message, currentUser)) {
                            val sender = message._sender
                            if (sender != null && currentUser != null) {
                                currentUser.updateProperties(sender)
                            }
                        }

                        if (channel is GroupChannel || channel is FeedChannel) {
                            // The nullable result of eitherGroupOrFeed is read as false, so a null
                            // means no onChannelChanged broadcast.
                            val updated = channel.eitherGroupOrFeed { gc ->
                                var changed = false

                                val sender = message._sender
                                val member = gc.getMember(sender?.userId)
                                if (sender != null && member != null) {
                                    member.updateProperties(sender)
                                }

                                // When this returns true, the channel is upserted and
                                // onChannelChanged is broadcast below; when it returns false, only
                                // the message upsert on the next step runs.
                                if (gc.setLastMessageByCreatedAt(message)) {
                                    channelManager.channelCacheManager.upsertChannel(channel)
                                    changed = true
                                }

                                channelManager.channelCacheManager.upsertMessagesAndNotify(channel, listOf(message))

                                changed
                            } ?: false

                            if (updated) {
                                channelManager.broadcast { it.onChannelChanged(channel) }
                            }
                        }

                        val sentResult = Response2.Success(message)
                        (success.value as ReceiveSBCommand).fromFallbackApi
                        sentResult.value.sendingStatus = SendingStatus.SUCCEEDED

                        // The handler may be null, in which case the message is still cached but
                        // no callback fires.
                        handler?.onResult(sentResult.value, null)
                        return
                    } catch (e: SendbirdException) {
                        Response2.Failure(e).also { (success.value as ReceiveSBCommand).fromFallbackApi }
                    }
                } else {
                    // The error text carries both the sent payload and the received value, and it
                    // is logged before it becomes the failure.
                    val e = SendbirdMalformedDataException("Failed to parse response in sendMessage(). sendCommand=${command.getPayload()}, received=${success.value}")
                    Logger2.w(e.message)
                    Response2.Failure(e)
                }
            }
            is Response2.Failure -> result
            else -> return
        }

        val failedMessage = when (result) {
            is Response2.Success -> {
                // failedMessage ends up null if clone returns null or a non-UserMessage;
                // onSendMessageFailed then receives null as the failed message.
                BaseMessage.clone(userMessage)?.let { cloned ->
                    if (cloned is UserMessage) {
                        cloned.apply {
                            sendingStatus = SendingStatus.FAILED
                            _errorCode = failure.e.code
                        }
                    } else {
                        null
                    }
                }
            }

            is Response2.Failure -> {
                BaseMessage.clone(userMessage)?.let { cloned ->
                    if (cloned is UserMessage) {
                        cloned.apply {
                            sendingStatus = SendingStatus.FAILED
                            _errorCode = failure.e.code
                        }
                    } else {
                        null
                    }
                }
            }

            else -> return
        }

        // Both the untouched userMessage and the FAILED clone are passed, together with the
        // exception held by failure.
        messageSender.onSendMessageFailed(failureChannel, userMessage, failedMessage, failure.e, handler)
    }
}
