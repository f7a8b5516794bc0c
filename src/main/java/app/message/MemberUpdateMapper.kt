/*
 * Updates each user's properties from their member entry in the group channel, then returns the
 * same list.
 */
package app.message

import app.channel.member.User2
import channel.GroupChannel

internal class MemberUpdateMapper(
    private val members: List<User2>
) : (GroupChannel) -> List<User2> {
    override fun invoke(groupChannel: GroupChannel): List<User2> {
        members.forEach { user ->
            val member = groupChannel.getMember(user.userId) ?: return@forEach
            user.updateProperties(member)
        }
        return members
    }
}
