/*
 * Declares the VOTE event type and adds nothing beyond its base class.
 */
package app.channel

import request.CommandType

class VoteEvent(payload: String) : ReceiveSBCommand(CommandType.VOTE, payload)
