/*
 * Turns a server reply about a file message in a group channel into a callback for the listener.
 * On success it builds a FileMessage from the JSON body, using the owner's context and channel
 * manager and the channel's URL. On failure it forwards the error.
 */
package api

import app.callback2.FileMessageHandler
import app.json.Response2
import app.message.BaseMessage
import app.message.FileMessage
import channel.ChannelType
import channel.GroupChannel
import com.google.gson.JsonObject
import transport.ResultCallback

/**
 * kind chooses the branch in onResult, but 0 and every other value take identical steps.
 */
internal class FileMessageResultHandler(
    val owner: MessageSender,
    val channel: GroupChannel,
    val listener: FileMessageHandler?,
    val kind: Int
) : ResultCallback<Response2<JsonObject>> {
    override fun onResult(response: Response2<JsonObject>) {
        when (kind) {
            0 -> {
                // A reply that is neither Success nor Failure triggers no listener call.
                if (response is Response2.Success) {
                    // The JSON must describe a file message, because the built message is cast to
                    // FileMessage.
                    val message = BaseMessage.createMessage(
                        owner.context,
                        owner.channelManager,
                        response.value as JsonObject,
                        channel.url,
                        ChannelType.GROUP
                    ) as FileMessage
                    // A success always delivers a message with a null error. A failure delivers a
                    // null message with the error. With a null listener the result is dropped.
                    listener?.onResult(message, null)
                } else if (response is Response2.Failure) {
                    listener?.onResult(null, response.e)
                }
            }
            else -> {
                if (response is Response2.Success) {
                    val message = BaseMessage.createMessage(
                        owner.context,
                        owner.channelManager,
                        response.value as JsonObject,
                        channel.url,
                        ChannelType.GROUP
                    ) as FileMessage
                    listener?.onResult(message, null)
                } else if (response is Response2.Failure) {
                    listener?.onResult(null, response.e)
                }
            }
        }
    }
}
