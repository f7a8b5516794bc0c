package app.channel2

import app.channel.member.Member
import app.channel.member.MemberState
import channel.GroupChannel

/**
 * Applies one invited member of a channel event to a group channel and returns that member for
 * the invitation broadcast. Super channels keep no member list; an invitation of the current user
 * marks this client as invited at the event time.
 */
internal class GroupChannelInviteeUpdate(
    private val invitee: Member,
    private val context: ChannelManager,
    private val event: ChannelEvent,
) : (GroupChannel) -> Member {
    override fun invoke(groupChannel: GroupChannel): Member {
        if (!groupChannel.isSuper) {
            groupChannel.addMember(invitee, event.ts)
        }
        if (context.context.currentUser?.userId == invitee.userId) {
            groupChannel.setMyMemberState(MemberState.INVITED)
            groupChannel.invitedAt = event.ts
        }
        return invitee
    }
}
