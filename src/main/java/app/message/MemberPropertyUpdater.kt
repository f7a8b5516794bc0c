/*
 * Refreshes the sender's properties from their current member entry in a group channel.
 */
package app.message

import app.channel.member.Sender
import channel.GroupChannel

internal class MemberPropertyUpdater(
    private val sender: Sender
) : (GroupChannel) -> Boolean? {
    override fun invoke(groupChannel: GroupChannel): Boolean? {
        // Returns null when the sender is not a member; otherwise returns whatever
        // updateProperties returns.
        val member = groupChannel.getMember(sender.userId) ?: return null
        return sender.updateProperties(member)
    }
}
