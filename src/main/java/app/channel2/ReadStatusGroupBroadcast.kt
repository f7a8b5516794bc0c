/*
 * Captures one channel and reports a read status update for it to each group handler.
 */
package app.channel2

import app.callback2.GroupChannelHandler
import channel.BaseChannel
import channel.GroupChannel

internal class ReadStatusGroupBroadcast(
    private val channel: BaseChannel,
) : (GroupChannelHandler) -> Unit {
    override fun invoke(handler: GroupChannelHandler) {
        // Precondition: the channel must be a GroupChannel, or this cast throws.
        handler.onReadStatusUpdated(channel as GroupChannel)
    }
}
