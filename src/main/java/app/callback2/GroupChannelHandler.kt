package app.callback2

import poll2.PollUpdateEvent
import app.channel.member.Member
import app.channel.member.User2
import channel.GroupChannel
import poll2.PollVoteEvent

/** Events of group channels, on top of those of every channel. */
abstract class GroupChannelHandler : BaseChannelHandler() {
    open fun onUserReceivedInvitation(channel: GroupChannel, inviter: User2?, invitees: List<User2>) {}

    open fun onUserDeclinedInvitation(channel: GroupChannel, inviter: User2?, invitee: Member) {}

    open fun onUserJoined(channel: GroupChannel, user: User2) {}

    open fun onUserLeft(channel: GroupChannel, user: User2) {}

    open fun onChannelHidden(channel: GroupChannel) {}

    open fun onChannelMemberCountChanged(groupChannels: List<GroupChannel>) {}

    open fun onReadStatusUpdated(channel: GroupChannel) {}

    open fun onDeliveryStatusUpdated(channel: GroupChannel) {}

    open fun onTypingStatusUpdated(channel: GroupChannel) {}

    open fun onPinnedMessageUpdated(channel: GroupChannel) {}

    open fun onPollUpdated(channel: GroupChannel, event: PollUpdateEvent) {}

    open fun onPollVoted(channel: GroupChannel, event: PollVoteEvent) {}

    open fun onPollDeleted(channel: GroupChannel, pollId: Long) {}
}
