/*
 * Captures a channel and a poll vote event and passes both to each open channel handler's
 * poll-voted callback.
 */
package app.channel2

import app.callback2.OpenChannelHandler2
import channel.BaseChannel
import channel.OpenChannel
import poll2.PollVoteEvent

class PollVotedOpenBroadcast(
    private val channel: BaseChannel,
    private val event: PollVoteEvent,
) : (OpenChannelHandler2) -> Unit {
    override fun invoke(handler: OpenChannelHandler2) {
        // Precondition: the channel must be an OpenChannel, or this cast throws.
        handler.onPollVoted(channel as OpenChannel, event)
    }
}
