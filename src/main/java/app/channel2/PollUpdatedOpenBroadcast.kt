/*
 * Captures a channel and a poll update event and hands both to each open channel handler's
 * poll-updated callback.
 */
package app.channel2

import app.callback2.OpenChannelHandler2
import channel.BaseChannel
import channel.OpenChannel
import poll2.PollUpdateEvent

class PollUpdatedOpenBroadcast(
    private val channel: BaseChannel,
    private val event: PollUpdateEvent,
) : (OpenChannelHandler2) -> Unit {
    override fun invoke(handler: OpenChannelHandler2) {
        // Precondition: the channel must be an OpenChannel, or this cast throws.
        handler.onPollUpdated(channel as OpenChannel, event)
    }
}
