package request

import app.channel.ReceiveSBCommand

/**
 * Builds the received socket command from its wire form (type letters, then the JSON payload).
 * SocketCommandDispatcher parses every socket message through it.
 */
internal interface CommandFactory {
    /** The command [payload] holds, or null when its type is unknown. */
    fun parseWebSocketEventCommand(payload: String): ReceiveSBCommand?
}
