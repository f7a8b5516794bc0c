/*
 * Turns the response to a user-message send command into a result for the caller. A successful
 * response must carry a MessageAckResponse, which is rebuilt into a UserMessage. The current
 * user's profile is refreshed when the message is their own, group or feed channel state is
 * updated, and handlers hear of a changed channel. A malformed payload, a SendbirdException while
 * building, or a transport failure all end the same way: a FAILED clone of the original message
 * goes to the sender's failure path.
 */
package api

import app.callback2.FeedChannelHandler2
import channel.BaseChannel
import channel.FeedChannel
import channel.GroupChannel
import channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdMalformedDataException
import app.channel.MessageAckResponse
import app.channel.ReceiveSBCommand
import app.channel.SendCommand
import app.channel2.ChannelManager
import logging2.Logger2
import app.message.BaseMessage
import app.message.SendingStatus
import app.message.UserMessage
import app.json.Response2
import transport.ResultCallback

internal class SendMessageResultHandler(
    private val sendCommand: SendCommand,
    private val channelManager: ChannelManager,
    private val channel: BaseChannel,
    private val dotState: MessageSender,
    private val targetChannel: BaseChannel,
    private val feedHandler: FeedChannelHandler2?,
    private val userMessage: UserMessage,
) : ResultCallback<Response2<*>> {
    override fun onResult(result: Response2<*>) {
        if (result is Response2.Success<*>) {
            // A success whose payload is not a MessageAckResponse is turned into a failure rather
            // than thrown, so the caller still gets a failed message.
            if (result.value !is MessageAckResponse) {
                val exception = SendbirdMalformedDataException("Failed to parse response in sendMessage(). sendCommand=${sendCommand.getPayload()}, received=${result.value}")
                Logger2.w(exception.message)
                val failed = Response2.Failure(exception)

                val fromFallbackApi = failed.fromFallbackApi
                Logger2.dev("send command result: $failed, fromFallbackApi: $fromFallbackApi")

                // The original pending message is cloned so the FAILED status and error code land
                // on a copy; if the clone is not a UserMessage, the failure path receives null.
                val failedMessage = BaseMessage.clone(userMessage) as? UserMessage
                val failedExp = failed.e
                failedMessage?.apply {
                    sendingStatus = SendingStatus.FAILED
                    _errorCode = failedExp.code
                }
                dotState.onSendMessageFailed(targetChannel, userMessage, failedMessage, failedExp, feedHandler)
                return
            }
            try {
                val sendCommandResponse = result.value as MessageAckResponse
                Logger2.dev("handleNewMessageSent(command: $sendCommandResponse, channel: ${channel.summarizedToString()})")
                val baseMessage = BaseMessage.createMessage(channelManager.context, channelManager, sendCommandResponse)
                // Throwing here lets the catch below handle a wrong message type the same way as
                // any other build error.
                if (baseMessage !is UserMessage) {
                    val exception = SendbirdMalformedDataException("Failed to create BaseMessage in handleNewMessageResponse() with command [${sendCommandResponse.payload}]")
                    Logger2.w(exception.message)
                    throw exception
                }
                val currentUser = channelManager.context.currentUser
                // The current user's cached profile is refreshed from the sender data only when
                // the acknowledged message belongs to that user.
                if (BaseMessage.belongsTo(baseMessage, currentUser)) {
                    val messageSender = baseMessage._sender
                    if (messageSender != null && currentUser != null) {
                        currentUser.updateProperties(messageSender)
                    }
                }
                // Other channel types skip this step; for group and feed channels, a null from
                // eitherGroupOrFeed counts as no last-message change.
                if (channel is GroupChannel || channel is FeedChannel) {
                    val lastMessageChanged = eitherGroupOrFeed(channel, GroupChannelUpdater(baseMessage, channelManager, channel)) ?: false
                    if (lastMessageChanged) {
                        channelManager.broadcast(block = ChannelChangedBroadcast(channel))
                    }
                }
                val response = Response2.Success(baseMessage)
                // This cast requires the ack to also be a ReceiveSBCommand, which carries whether
                // the reply came from the fallback API.
                val fromFallbackApi = (result.value as ReceiveSBCommand).fromFallbackApi
                Logger2.dev("send command result: $response, fromFallbackApi: $fromFallbackApi")
                // The status is set on the rebuilt message before any handler sees it.
                response.value.sendingStatus = SendingStatus.SUCCEEDED
                // A reply from the fallback API goes through onSendMessageSucceededFromApi with a
                // SendResultNotifier that calls the handler; otherwise the handler is called at
                // once.
                if (fromFallbackApi) {
                    dotState.onSendMessageSucceededFromApi(targetChannel, response.value, SendResultNotifier(feedHandler, response))
                } else {
                    feedHandler?.onResult(response.value, null)
                }
            } catch (e: SendbirdException) {
                val failed = Response2.Failure(e)

                val fromFallbackApi = (result.value as ReceiveSBCommand).fromFallbackApi
                Logger2.dev("send command result: $failed, fromFallbackApi: $fromFallbackApi")

                val failedMessage = BaseMessage.clone(userMessage) as? UserMessage
                val failedExp = failed.e
                if (failedMessage != null) {
                    failedMessage.sendingStatus = SendingStatus.FAILED
                    failedMessage._errorCode = failedExp.code
                }
                dotState.onSendMessageFailed(targetChannel, userMessage, failedMessage, failedExp, feedHandler)
            }
        } else if (result is Response2.Failure) {
            val fromFallbackApi = result.fromFallbackApi
            Logger2.dev("send command result: $result, fromFallbackApi: $fromFallbackApi")
            val failedMessage = BaseMessage.clone(userMessage) as? UserMessage
            val failedExp = result.e
            if (failedMessage != null) {
                failedMessage.sendingStatus = SendingStatus.FAILED
                failedMessage._errorCode = failedExp.code
            }
            dotState.onSendMessageFailed(targetChannel, userMessage, failedMessage, failedExp, feedHandler)
        }
    }
}
