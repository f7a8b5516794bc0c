/*
 * Turns the response to a message update command into a result for a FileMessageHandler. A
 * successful response must carry a ReceivedUpdateMessageCommand, which is rebuilt into a
 * FileMessage. The current user's profile is refreshed when the message is their own, group or
 * feed channel state is updated through MessageUpdateChannelUpdater, and handlers are told of the
 * update. Every failure, whether from a malformed payload, a build error or the transport, reaches
 * the handler as a null message with the exception.
 */
package api

import app.callback2.FileMessageHandler
import channel.BaseChannel
import channel.FeedChannel
import channel.GroupChannel
import channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdMalformedDataException
import app.channel.MessageUpdateRequest
import app.channel.ReceivedUpdateMessageCommand
import app.channel2.ChannelManager
import logging2.Logger2
import app.message.BaseMessage
import app.message.FileMessage
import app.message.SendingStatus
import app.json.Response2
import transport.ResultCallback

internal class UpdateMessageResultHandler(
    private val updateCommand: MessageUpdateRequest,
    private val channelManager: ChannelManager,
    private val channel: BaseChannel,
    private val handler: FileMessageHandler?,
) : ResultCallback<Response2<*>> {
    override fun onResult(result: Response2<*>) {
        if (result is Response2.Success<*>) {
            // A payload of the wrong type is reported to the handler as a failure instead of being
            // thrown.
            if (result.value !is ReceivedUpdateMessageCommand) {
                val exception = SendbirdMalformedDataException("Failed to parse response in updateMessage(). updateCommand=${updateCommand.getPayload()}, received=${result.value}")
                Logger2.w(exception.message)
                val failed = Response2.Failure(exception)

                handler?.onResult(null, failed.e)
                return
            }
            try {
                val updateResponse = result.value as ReceivedUpdateMessageCommand
                Logger2.dev("handleUpdateMessageResponse(command: $updateResponse, channel: ${channel.summarizedToString()})")
                val baseMessage = BaseMessage.createMessage(channelManager.context, channelManager, updateResponse)
                // Only file messages are accepted; throwing sends any other type to the catch
                // below.
                if (baseMessage !is FileMessage) {
                    val exception = SendbirdMalformedDataException("Failed to create BaseMessage in handleUpdateMessageResponse() with command [${updateResponse.payload}]")
                    Logger2.w(exception.message)
                    throw exception
                }
                val currentUser = channelManager.context.currentUser
                if (BaseMessage.belongsTo(baseMessage, currentUser)) {
                    val messageSender = baseMessage._sender
                    if (messageSender != null && currentUser != null) {
                        currentUser.updateProperties(messageSender)
                    }
                }
                if (channel is GroupChannel || channel is FeedChannel) {
                    val (lastMessageChanged, pinnedMessageChanged) =
                        eitherGroupOrFeed(channel, MessageUpdateChannelUpdater(baseMessage, channelManager, channel)) ?: (false to false)
                    // For group and feed channels, internal listeners always hear of the
                    // acknowledged update, even when nothing in the channel changed.
                    channelManager.broadcastInternal(MessageUpdateAckBroadcast(channel, baseMessage))
                    // For example, an edit of the current last message yields (true, false), so
                    // channel-changed handlers fire but the pinned broadcast below does not.
                    if (lastMessageChanged || pinnedMessageChanged) {
                        channelManager.broadcast(block = UpdatedChannelBroadcast(channel))
                    }
                    // Pinned-message handlers are reached only for group channels, which matches
                    // the cast inside PinnedMessageBroadcast.
                    if (channel is GroupChannel && pinnedMessageChanged) {
                        channelManager.broadcastGroupHandlers(PinnedMessageBroadcast(channel))
                    }
                }
                val response = Response2.Success(baseMessage)
                // Unlike the send path, there is no fallback-API branch here; the handler is
                // called directly.
                response.value.sendingStatus = SendingStatus.SUCCEEDED
                handler?.onResult(response.value, null)
            } catch (e: SendbirdException) {
                val failed = Response2.Failure(e)

                handler?.onResult(null, failed.e)
            }
        } else if (result is Response2.Failure) {
            handler?.onResult(null, result.e)
        }
    }
}
