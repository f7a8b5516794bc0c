package app.channel2

import app.callback2.GroupChannelHandler
import app.channel.member.Member
import app.channel.member.User2
import channel.GroupChannel

/**
 * Delivers a declined invitation, with the declining user and the actor, to each group channel
 * handler.
 */
class DeclinedInvitationBroadcast(
    private val groupChannel: GroupChannel,
    private val user: User2,
    private val actor: Member
): (GroupChannelHandler) -> Unit {
    override fun invoke(handler: GroupChannelHandler) {
        handler.onUserDeclinedInvitation(groupChannel, user, actor)
    }
}
