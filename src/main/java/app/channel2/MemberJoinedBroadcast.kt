package app.channel2

import app.callback2.GroupChannelHandler
import app.channel.member.User2
import channel.GroupChannel

/**
 * Tells each group channel handler about every member who joined the channel, in event order.
 */
internal class MemberJoinedBroadcast(
    private val joinedMembers: List<User2>,
    private val channel: GroupChannel,
) : (GroupChannelHandler) -> Unit {
    override fun invoke(handler: GroupChannelHandler) {
        joinedMembers.forEach { handler.onUserJoined(channel, it) }
    }
}
