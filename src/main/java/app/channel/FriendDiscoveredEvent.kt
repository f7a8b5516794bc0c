/*
 * Wraps an incoming USEV payload and exposes its JSON as a UserEvent2 built once, at construction.
 */
package app.channel

import app.chat.response.UserEvent2
import app.main.AppContext
import request.CommandType

internal class FriendDiscoveredEvent(context: AppContext, payload: String) :
    ReceiveSBCommand(
        CommandType.USEV, payload
    ) {
    val userEvent: UserEvent2 = UserEvent2(context, json)

}
