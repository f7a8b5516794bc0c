/*
 * Passes the captured channel and message to the ChannelBroadcastContext given on each invocation,
 * through its onMessageUpdateAckReceived callback.
 */
package app.channel2

import app.message.BaseMessage
import channel.BaseChannel

internal class MessageUpdateAckBroadcast(private val channel: BaseChannel, private val message: BaseMessage) :
    Function1<ChannelBroadcastContext, Unit> {
    override fun invoke(handler: ChannelBroadcastContext) {
        handler.onMessageUpdateAckReceived(channel, message)
    }
}
