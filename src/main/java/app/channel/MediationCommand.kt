/*
 * Incoming MEDI command handled as a received update-message command.
 */
package app.channel

import request.CommandType

internal class MediationCommand(payload: String) : ReceivedUpdateMessageCommand(CommandType.MEDI, payload)
