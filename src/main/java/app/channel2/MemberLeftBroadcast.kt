package app.channel2

import app.callback2.GroupChannelHandler
import app.channel.member.User2
import channel.GroupChannel

/**
 * Tells each group channel handler that this member left the channel.
 */
internal class MemberLeftBroadcast(
    private val channel: GroupChannel,
    private val leftMember: User2,
) : (GroupChannelHandler) -> Unit {
    override fun invoke(handler: GroupChannelHandler) {
        handler.onUserLeft(channel, leftMember)
    }
}
