/*
 * Captures a channel and a poll vote event and hands both to each group handler's poll-voted
 * callback.
 */
package app.channel2

import app.callback2.GroupChannelHandler
import channel.BaseChannel
import channel.GroupChannel
import poll2.PollVoteEvent

class PollVotedGroupBroadcast(
    private val channel: BaseChannel,
    private val event: PollVoteEvent,
) : (GroupChannelHandler) -> Unit {
    override fun invoke(handler: GroupChannelHandler) {
        // Precondition: the channel must be a GroupChannel, or this cast throws.
        handler.onPollVoted(channel as GroupChannel, event)
    }
}
