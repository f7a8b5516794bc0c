/*
 * Captures a channel and a message; invoking it with a handler delivers that message to the
 * handler's message-received callback.
 */
package app.channel2

import app.callback2.BaseChannelHandler
import app.message.BaseMessage
import channel.BaseChannel

internal class MessageReceivedNotifier(
    private val channel: BaseChannel,
    private val message: BaseMessage,
) : (BaseChannelHandler) -> Unit {
    override fun invoke(handler: BaseChannelHandler) {
        handler.onMessageReceived(channel, message)
    }
}
