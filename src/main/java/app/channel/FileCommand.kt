/*
 * Incoming FILE acknowledgement, optionally marked as coming from the fallback API.
 */
package app.channel

import request.CommandType

class FileCommand(payload: String, fromFallbackApi: Boolean = false) : MessageAckResponse(CommandType.FILE, payload, fromFallbackApi)
