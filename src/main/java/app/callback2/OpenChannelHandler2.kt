package app.callback2

import poll2.PollUpdateEvent
import app.channel.member.User2
import channel.OpenChannel
import poll2.PollVoteEvent

/** Events of open channels (the watch-party chat), on top of those of every channel. */
abstract class OpenChannelHandler2 : BaseChannelHandler() {
    open fun onUserEntered(channel: OpenChannel, user: User2) {}

    open fun onUserExited(channel: OpenChannel, user: User2) {}

    open fun onChannelParticipantCountChanged(openChannels: List<OpenChannel>) {}

    open fun onPollUpdated(channel: OpenChannel, event: PollUpdateEvent) {}

    open fun onPollVoted(channel: OpenChannel, event: PollVoteEvent) {}

    open fun onPollDeleted(channel: OpenChannel, pollId: Long) {}
}
