package app.channel

import app.channel.member.User2
import com.google.gson.JsonObject
import request.Command

/**
 * A command about the signed-in session that the SDK dispatches to its own listeners; it comes
 * from a change of the connection state or of the current user, never from the socket, so it has
 * no wire form.
 */
sealed class SessionBaseCommand : Command {
    override fun encode(): String = ""
}

/**
 * The current user was updated; [obj] is the user JSON the update was applied from, so members of
 * cached channels can take the same properties.
 */
class UserUpdatedEvent(
    val updatedCurrentUser: User2,
    val obj: JsonObject,
) : SessionBaseCommand()
