/*
 * Incoming MESG acknowledgement, optionally marked as coming from the fallback API.
 */
package app.channel

import request.CommandType

class MessageCommand(
    payload: String,
    fromFallbackApi: Boolean = false
) : MessageAckResponse(CommandType.MESG, payload, fromFallbackApi)
