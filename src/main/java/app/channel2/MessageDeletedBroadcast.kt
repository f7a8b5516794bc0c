/*
 * Captures a channel and a message ID; invoking it tells a handler that the message with that ID
 * was deleted from the channel.
 */
package app.channel2

import app.callback2.BaseChannelHandler
import channel.BaseChannel

internal class MessageDeletedBroadcast(
    private val channel: BaseChannel,
    private val messageId: Long,
) : (BaseChannelHandler) -> Unit {
    override fun invoke(handler: BaseChannelHandler) {
        handler.onMessageDeleted(channel, messageId)
    }
}
