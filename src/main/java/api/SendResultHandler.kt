/*
 * Turns the server's answer to a group-channel send into a callback result: a success body is
 * parsed into a UserMessage bound to the channel's url, and a failure hands its error on. The
 * owning MessageSender supplies the context and channel manager the parser needs.
 */
package api

import app.callback2.FeedChannelHandler2
import app.json.Response2
import app.message.BaseMessage
import app.message.UserMessage
import channel.ChannelType
import channel.GroupChannel
import com.google.gson.JsonObject
import transport.ResultCallback

internal class SendResultHandler(
    private val owner: MessageSender,
    private val channel: GroupChannel,
    private val callback: FeedChannelHandler2?,
    private val mode: Int
) : ResultCallback<Response2<JsonObject>> {
    override fun onResult(response: Response2<JsonObject>) {
        if (mode != 1) {
            if (response is Response2.Success) {
                // The cast throws if createMessage builds any other message type, and then the
                // callback is never called.
                val parsedMessage = BaseMessage.createMessage(
                    owner.context,
                    owner.channelManager,
                    response.value as JsonObject,
                    channel.url,
                    ChannelType.GROUP
                ) as UserMessage
                // With a null callback the message is still parsed, then dropped.
                callback?.onResult(parsedMessage, null)
                return
            }
            if (response is Response2.Failure) {
                // A response that is neither Success nor Failure reaches no callback.
                callback?.onResult(null, response.e)
            }
        } else {
            if (response is Response2.Success) {
                val parsedMessage = BaseMessage.createMessage(
                    owner.context,
                    owner.channelManager,
                    response.value as JsonObject,
                    channel.url,
                    ChannelType.GROUP
                ) as UserMessage
                callback?.onResult(parsedMessage, null)
                return
            }
            if (response is Response2.Failure) {
                callback?.onResult(null, response.e)
            }
        }
    }
}
