package app.channel

import request.CommandType

/** Command used for 'ack' response of a user/file message.  */
abstract class MessageAckResponse(commandType: CommandType, payload: String, fromFallbackApi: Boolean = false) : ReceiveSBCommand(commandType, payload, fromFallbackApi) {
    /** A new message is added to its channel, so the channel is resolved first. */
    override val isChannelRequired: Boolean
        get() = true
}
