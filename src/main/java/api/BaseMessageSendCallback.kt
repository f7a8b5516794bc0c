/*
 * Turns the server's reply to a file-message send into either a delivered message or a failure. An
 * acknowledged reply becomes a FileMessage, and that message's sender data refreshes the current
 * user and the channel member. The message is then cached, along with the channel if its last
 * message moved, a change is broadcast, and the handler gets the message marked SUCCEEDED. An
 * unusable reply or a Failure result instead sends a FAILED rebuild of fileMessage, with the
 * exception, to messageSender.failFileMessage.
 */
package api

import app.channel.ReceiveSBCommand
import app.channel.SendCommand
import app.channel.MessageAckResponse
import app.channel2.ChannelManager
import app.callback2.FileMessageHandler
import app.json.Response2
import app.message.BaseMessage
import app.message.FileMessage
import app.message.SendingStatus
import channel.BaseChannel
import channel.FeedChannel
import channel.GroupChannel
import channel.eitherGroupOrFeed
import logging2.Logger2
import transport.ResultCallback
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdMalformedDataException

/**
 * On success, channel receives the cache and member updates, while failureChannel is the one
 * handed to failFileMessage on failure; command is read only to build the parse-error text.
 */
internal class BaseMessageSendCallback<T>(
    private val command: SendCommand,
    private val channelManager: ChannelManager,
    private val channel: BaseChannel,
    private val handler: FileMessageHandler?,
    private val messageSender: MessageSender,
    private val fileMessage: FileMessage,
    private val failureChannel: BaseChannel,
) : ResultCallback<Response2<*>> {
    override fun onResult(result: Response2<*>) {
        val failure: Response2.Failure = when (result) {
            is Response2.Success -> {
                val success = result
                // Any other payload type is treated as a malformed response rather than as a sent
                // message.
                if (success.value is MessageAckResponse) {
                    try {
                        val ackCommand = success.value
                        Logger2.dev("handleNewMessageSent(command: $ackCommand, channel: ${channel.summarizedToString()})")
                        val message = BaseMessage.createMessage(channelManager.context, channelManager, ackCommand)

                        // The ack must produce a FileMessage; a null or any other message type
                        // fails this check and is logged and thrown as a malformed-data exception.
                        if (message !is FileMessage) {
                            val e = SendbirdMalformedDataException("Failed to create BaseMessage in handleNewMessageResponse() with command [${ackCommand.payload}]")
                            Logger2.w(e.message)
                            throw e
                        }
                        val currentUser = channelManager.context.currentUser
                        // The cached current user is refreshed with the sender data the server
                        // returned only when the sent message belongs to that user.
                        if (BaseMessage.belongsTo(message, currentUser)) {
                            val sender = message._sender
                            if (sender != null && currentUser != null) {
                                currentUser.updateProperties(sender)
                            }
                        }

                        if (channel is GroupChannel || channel is FeedChannel) {
                            // The block yields true only if the channel's last message was
                            // replaced; a null result from eitherGroupOrFeed counts as no change
                            // through the elvis.
                            val updated = channel.eitherGroupOrFeed { gc ->
                                var changed = false

                                val sender = message._sender
                                val member = gc.getMember(sender?.userId)
                                if (sender != null && member != null) {
                                    member.updateProperties(sender)
                                }

                                if (gc.setLastMessageByCreatedAt(message)) {
                                    channelManager.channelCacheManager.upsertChannel(channel)
                                    changed = true
                                }

                                // The message is cached and listeners are notified whether or not
                                // it became the last message.
                                channelManager.channelCacheManager.upsertMessagesAndNotify(channel, listOf(message))

                                changed
                            } ?: false

                            if (updated) {
                                channelManager.broadcast { it.onChannelChanged(channel) }
                            }
                        }

                        val sentResult = Response2.Success(message)
                        (success.value as ReceiveSBCommand).fromFallbackApi
                        // The status is set before the handler sees the message, and the return
                        // below skips all of the failure handling that follows.
                        sentResult.value.sendingStatus = SendingStatus.SUCCEEDED

                        handler?.onResult(sentResult.value, null)
                        return
                    } catch (e: SendbirdException) {
                        Response2.Failure(e).also { (success.value as ReceiveSBCommand).fromFallbackApi }
                    }
                } else {
                    val e = SendbirdMalformedDataException("Failed to parse response in sendMessage(). sendCommand=${command.getPayload()}, received=${success.value}")
                    Logger2.w(e.message)
                    Response2.Failure(e)
                }
            }
            is Response2.Failure -> result
            else -> return
        }

        // A new FileMessage is constructed from the original's JSON, so the FAILED status and
        // error code are set on that new object, which is passed next to fileMessage.
        val failedMessage: FileMessage = when (result) {
            is Response2.Success -> {
                FileMessage(messageSender.context, messageSender.channelManager, fileMessage.toJson()).apply {
                    sendingStatus = SendingStatus.FAILED
                    _errorCode = failure.e.code
                }
            }
            is Response2.Failure -> {
                FileMessage(messageSender.context, messageSender.channelManager, fileMessage.toJson()).apply {
                    sendingStatus = SendingStatus.FAILED
                    _errorCode = failure.e.code
                }
            }
            else -> return
        }

        messageSender.failFileMessage(failureChannel, fileMessage, failedMessage, failure.e, handler)
    }
}
