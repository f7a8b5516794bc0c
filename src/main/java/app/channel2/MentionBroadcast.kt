/*
 * Captures a channel and a message; each handler it is applied to is told that the message
 * mentioned the user in that channel.
 */
package app.channel2

import app.callback2.BaseChannelHandler
import app.message.BaseMessage
import channel.BaseChannel

internal class MentionBroadcast(
    private val channel: BaseChannel,
    private val message: BaseMessage,
) : (BaseChannelHandler) -> Unit {
    override fun invoke(handler: BaseChannelHandler) {
        handler.onMentionReceived(channel, message)
    }
}
