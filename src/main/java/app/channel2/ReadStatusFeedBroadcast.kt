/*
 * Captures one channel and reports a read status update for it to each feed channel handler.
 */
package app.channel2

import app.callback2.FeedChannelHandler
import channel.BaseChannel
import channel.FeedChannel

internal class ReadStatusFeedBroadcast(
    private val channel: BaseChannel,
) : (FeedChannelHandler) -> Unit {
    override fun invoke(handler: FeedChannelHandler) {
        // Precondition: the channel must be a FeedChannel, or this cast throws.
        handler.onReadStatusUpdated(channel as FeedChannel)
    }
}
