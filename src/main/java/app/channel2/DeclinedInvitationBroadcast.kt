package app.channel2

import app.callback2.GroupChannelHandler
import app.channel.member.Member
import app.channel.member.User2
import channel.GroupChannel

/**
 * Delivers a declined invitation, with the inviter (null when the event names none) and the
 * declining member, to each group channel handler.
 */
class DeclinedInvitationBroadcast(
    private val channel: GroupChannel,
    private val inviter: User2?,
    private val invitee: Member
): (GroupChannelHandler) -> Unit {
    override fun invoke(handler: GroupChannelHandler) {
        handler.onUserDeclinedInvitation(channel, inviter, invitee)
    }
}
