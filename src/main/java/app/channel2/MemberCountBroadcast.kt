/*
 * Holds a list of group channels and passes the whole list in one call to each handler's
 * member-count callback.
 */
package app.channel2

import app.callback2.GroupChannelHandler
import channel.GroupChannel

internal class MemberCountBroadcast(
    private val list: ArrayList<GroupChannel>,
) : (GroupChannelHandler) -> Unit {
    override fun invoke(handler: GroupChannelHandler) {
        handler.onChannelMemberCountChanged(list)
    }
}
