/*
 * Captures a channel and an updated message and, given a ChannelBroadcastContext, passes both to
 * its onMessageUpdateAckReceived callback.
 */
package api

import channel.BaseChannel
import app.channel2.ChannelBroadcastContext
import app.message.BaseMessage

internal class MessageUpdateAckBroadcast(private val channel: BaseChannel, private val message: BaseMessage) : (ChannelBroadcastContext) -> Unit {
    override fun invoke(broadcastInternal: ChannelBroadcastContext) {
        broadcastInternal.onMessageUpdateAckReceived(channel, message)
    }
}
