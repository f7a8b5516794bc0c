/*
 * Wraps a READ payload and builds its read status from the app context and the inherited JSON.
 */
package app.channel

import app.main.AppContext
import channel.ReadStatus
import request.CommandType

internal class ReadStatusEvent(context: AppContext, payload: String) : ReceiveSBCommand(CommandType.READ, payload) {

    val readStatus: ReadStatus? = ReadStatus.create(context, json)
}
