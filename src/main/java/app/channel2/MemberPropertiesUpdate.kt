package app.channel2

import app.channel.UserUpdatedEvent
import channel.GroupChannel
import request.Command

/**
 * Applies an updated user's properties to that member in a group channel.
 */
class MemberPropertiesUpdate(
    private val source: Command
): (GroupChannel) -> Boolean? {
    override fun invoke(groupChannel: GroupChannel): Boolean? {
        // The source must be a UserUpdatedEvent; any other command throws a ClassCastException.
        val event = source as UserUpdatedEvent

        // Returns null when the user is not a member of this channel.
        return groupChannel.getMember(event.updatedCurrentUser.userId)?.let {
            it.updateProperties(event.obj)
            it.parsePreferredLanguages(event.obj)
        }
    }

}
