package app.channel

import app.chat.response.getAsOrNull
import request.CommandType

/**
 * A message deleted from a channel (DELM): the id of the deleted message, null when the payload
 * carries none.
 */
internal class DeletedMessageCommand(payload: String) : ReceiveSBCommand(CommandType.DELM, payload) {

    val messageId: Long? = json.getAsOrNull("msg_id") { it.asLong }

    /** The deletion is applied to its channel, so the channel is resolved first. */
    override val isChannelRequired: Boolean
        get() = true
}
