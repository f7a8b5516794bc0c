/*
 * Incoming MTHD command whose payload is turned, at construction, into a thread info update event
 * using the app context and the parsed JSON.
 */
package app.channel

import app.main.AppContext
import app.message.ThreadInfoUpdateEvent
import request.CommandType

internal class ThreadInfoHolder(context: AppContext, payload: String) : ReceiveSBCommand(CommandType.MTHD, payload) {
    val threadInfoUpdateEvent = ThreadInfoUpdateEvent(context, json)

    /**
     * Puts the event first, then appends the base command's text.
     */
    override fun toString(): String {
        return "ReceivedThreadInfoCommand(threadInfoUpdateEvent=$threadInfoUpdateEvent) ${super.toString()}"
    }
}
