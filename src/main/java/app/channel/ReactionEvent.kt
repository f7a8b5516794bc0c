/*
 * Wraps an MRCT payload and builds reaction data from the inherited JSON during construction.
 */
package app.channel

import app.message.ReactionEvent as ReactionEventData
import request.CommandType

class ReactionEvent(payload: String) : ReceiveSBCommand(CommandType.MRCT, payload) {

    val reactionEvent: ReactionEventData = ReactionEventData(json)
}
