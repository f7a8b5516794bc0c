package app.channel2

import app.callback2.GroupChannelHandler

/**
 * Hands every handler the same list instance, so a handler that mutates it affects later ones.
 */
internal class MemberCountBroadcast(
    private val list: ArrayList<GroupChannelParticipantCount>,
) : (GroupChannelHandler) -> Unit {
    override fun invoke(handler: GroupChannelHandler) {
        handler.onChannelMemberCountChanged(list)
    }
}
