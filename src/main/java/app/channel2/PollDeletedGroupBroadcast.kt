/*
 * Captures a channel and a poll ID and tells each group handler that the poll was deleted.
 */
package app.channel2

import app.callback2.GroupChannelHandler
import channel.BaseChannel
import channel.GroupChannel

class PollDeletedGroupBroadcast(
    private val channel: BaseChannel,
    private val pollId: Long,
) : (GroupChannelHandler) -> Unit {
    override fun invoke(handler: GroupChannelHandler) {
        // Precondition: the channel must be a GroupChannel, or this cast throws.
        handler.onPollDeleted(channel as GroupChannel, pollId)
    }
}
