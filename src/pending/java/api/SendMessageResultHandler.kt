package api

import app.channel.MessageAckResponse
import app.channel.ReceiveSBCommand
import app.channel.SendCommand
import app.channel2.ChannelManager
import app.json.Response2
import app.message.BaseMessage
import app.message.FileMessage
import app.message.SendingStatus
import channel.BaseChannel
import channel.FeedChannel
import channel.GroupChannel
import channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdMalformedDataException
import logging2.Logger2
import transport.ResultCallback

/**
 * Handles the ack for a sent file message and reports the final message, any error and the
 * fallback API flag to the callback.
 */
private class SendMessageResultHandler<T>(
    private val sendCommand: SendCommand,
    private val channelManager: ChannelManager,
    private val channel: BaseChannel,
    private val callback: (BaseMessage, SendbirdException?, Boolean) -> Unit,
    private val dotState: DotState,
    private val message: FileMessage
) : ResultCallback<Response2<T>> {
    override fun onResult(result: Response2<T>) {
        when (result) {
            is Response2.Success -> {
                if (result.value is MessageAckResponse) {
                    try {
                        val command = result.value
                        Logger2.dev("handleNewMessageSent(command: $command, channel: ${channel.summarizedToString()})")
                        val message = BaseMessage.createMessage(
                            channelManager.context,
                            channelManager,
                            command
                        ) as? FileMessage ?: run {
                            val e = SendbirdMalformedDataException(
                                "Failed to create BaseMessage in handleNewMessageResponse() with command [${command.payload}]"
                            )
                            Logger2.w(e.message)
                            throw e
                        }
                        // The message here is the new one built from the ack, which shadows the
                        // constructor's message.
                        message.apply {
                            val me = channelManager.context.currentUser
                            if (BaseMessage.belongsTo(message, me) && sender != null) me?.updateProperties(
                                sender!!
                            )
                        }
                        if (channel is GroupChannel || channel is FeedChannel) eitherGroupOrFeed(channel) {
                            val user = message.sender
                            val member = getMember(user?.userId)
                            if (user != null && member != null) member.updateProperties(user)
                            var changed = false
                            // The last message is only replaced if this message is newer by
                            // createdAt, and the channel is re-cached only in that case.
                            if (setLastMessageByCreatedAt(message)) {
                                channelManager.channelCacheManager.upsertChannel(channel)
                                changed = true
                            }
                            // Messages are always upserted, whether or not the last message
                            // changed.
                            channelManager.channelCacheManager.upsertMessagesAndNotify(channel, listOf(message))
                            changed
                        }?.let {
                            // The result is null for other channel types, so nothing is broadcast.
                            if (it) channelManager.broadcast { onChannelChanged(channel) }
                        }
                        Response2.Success(message).also {
                            val fromFallbackApi = (result.value as ReceiveSBCommand).fromFallbackApi
                            Logger2.dev("send command result: $it, fromFallbackApi: $fromFallbackApi")
                            // The status is set to SUCCEEDED before the callback runs, so the
                            // callback sees the final status.
                            it.value.sendingStatus = SendingStatus.SUCCEEDED
                            callback(it.value as BaseMessage, null, fromFallbackApi)
                        }
                    } catch (e: SendbirdException) {
                        Response2.Failure(e).let {
                            val fromFallbackApi = (result.value as ReceiveSBCommand).fromFallbackApi
                            Logger2.dev("send command result: $it, fromFallbackApi: $fromFallbackApi")
                            callback(
                                FileMessage(dotState.context, dotState.channelManager, message.toJson()).apply {
                                    sendingStatus = SendingStatus.FAILED
                                    _errorCode = it.e.code
                                },
                                it.e,
                                fromFallbackApi
                            )
                        }
                    }
                } else {
                    Response2.Failure(
                        SendbirdMalformedDataException("Failed to parse response in sendMessage(). sendCommand=${sendCommand.payload}, received=${result.value}")
                            .also { Logger2.w(it.message) }
                    ).let {
                        // A malformed response has no ack command to read from, so fromFallbackApi
                        // is reported as false.
                        Logger2.dev("send command result: $it, fromFallbackApi: false")
                        callback(
                            FileMessage(dotState.context, dotState.channelManager, message.toJson()).apply {
                                sendingStatus = SendingStatus.FAILED
                                _errorCode = it.e.code
                            },
                            it.e,
                            false
                        )
                    }
                }

            }
            is Response2.Failure -> {
                result.e.let {
                    // For transport failures, the fallback flag comes from the failure result
                    // itself.
                    val fromFallbackApi = result.fromFallbackApi
                    Logger2.dev("send command result: $result, fromFallbackApi: $fromFallbackApi")
                    when (result) {
                        is Response2.Success -> {
                            (result.value as FileMessage).sendingStatus = SendingStatus.SUCCEEDED
                            callback(result.value as BaseMessage, null, fromFallbackApi)
                        }
                        is Response2.Failure -> callback(
                            FileMessage(dotState.context, dotState.channelManager, message.toJson()).apply {
                                sendingStatus = SendingStatus.FAILED
                                _errorCode = it.code
                            },
                            it,
                            fromFallbackApi
                        )
                    }
                }
            }
        }
    }
}
