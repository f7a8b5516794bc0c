/*
 * Incoming FEDI command handled as a received update-message command.
 */
package app.channel

import request.CommandType

internal class FederationCommand(payload: String) : ReceivedUpdateMessageCommand(CommandType.FEDI, payload)
