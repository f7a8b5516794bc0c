/*
 * Captures a channel and a poll update event and hands both to each group handler's poll-updated
 * callback.
 */
package app.channel2

import app.callback2.GroupChannelHandler
import channel.BaseChannel
import channel.GroupChannel
import poll2.PollUpdateEvent

class PollUpdatedGroupBroadcast(
    private val channel: BaseChannel,
    private val event: PollUpdateEvent,
) : (GroupChannelHandler) -> Unit {
    override fun invoke(handler: GroupChannelHandler) {
        // Precondition: the channel must be a GroupChannel, or this cast throws.
        handler.onPollUpdated(channel as GroupChannel, event)
    }
}
