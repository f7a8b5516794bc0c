package app.channel2

import app.callback2.GroupChannelHandler
import app.channel.member.User2
import channel.GroupChannel

/**
 * Tells each group channel handler that the inviter (null when the event names none) invited these
 * users to the channel.
 */
internal class InvitationReceivedBroadcast(
    private val channel: GroupChannel,
    private val inviter: User2?,
    private val invitees: List<User2>,
) : (GroupChannelHandler) -> Unit {
    override fun invoke(handler: GroupChannelHandler) {
        handler.onUserReceivedInvitation(channel, inviter, invitees)
    }
}
