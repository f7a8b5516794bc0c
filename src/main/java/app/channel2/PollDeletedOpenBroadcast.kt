/*
 * Captures a channel and a poll ID and tells each open channel handler that the poll was deleted.
 */
package app.channel2

import app.callback2.OpenChannelHandler2
import channel.BaseChannel
import channel.OpenChannel

class PollDeletedOpenBroadcast(
    private val channel: BaseChannel,
    private val pollId: Long,
) : (OpenChannelHandler2) -> Unit {
    override fun invoke(handler: OpenChannelHandler2) {
        // Precondition: the channel must be an OpenChannel, or this cast throws.
        handler.onPollDeleted(channel as OpenChannel, pollId)
    }
}
