/*
 * Relays a poll vote acknowledgement to a broadcast context. It casts the stored channel to
 * GroupChannel, so any other channel type throws ClassCastException when invoked.
 */
package app.poll

import app.channel2.ChannelBroadcastContext
import channel.BaseChannel
import channel.GroupChannel
import poll2.PollVoteEvent

class PollVoteAckForwarder(
    private val channel: BaseChannel,
    private val user: PollVoteEvent,
) : (ChannelBroadcastContext) -> Unit {
    override fun invoke(cb: ChannelBroadcastContext) {
        cb.onPollVoteAckReceived(channel as GroupChannel, user)
    }
}
