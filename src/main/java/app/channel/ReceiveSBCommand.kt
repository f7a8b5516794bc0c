package app.channel

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import request.Command
import request.CommandType

/**
 * A command received from the server: its type and JSON payload. [requestId] is the socket
 * request id ("req_id"); [requestIdInPayload] is the message's own "request_id".
 */
open class ReceiveSBCommand(
    val commandType: CommandType,
    val payload: String,
    val fromFallbackApi: Boolean = false,
) : Command {
    val json: JsonObject by lazy {
        try {
            JsonParser.parseString(payload).takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        } catch (e: Exception) {
            JsonObject()
        }
    }

    var requestId: String? = stringOrNull("req_id")?.takeIf { it.isNotEmpty() }
        private set

    val requestIdInPayload: String
        get() = stringOrNull("request_id") ?: ""

    /** Whether handling this command needs its channel resolved first; commands that do override it. */
    open val isChannelRequired: Boolean
        get() = false

    /** Takes the payload's request id when the command came without a socket request id. */
    fun setMissingReqId() {
        requestId = requestIdInPayload
    }

    private fun stringOrNull(key: String): String? {
        val element = json.get(key) ?: return null
        return if (element.isJsonPrimitive) element.asString else null
    }

    /** The wire form of the received command, as it came in: type name, payload, newline. */
    override fun encode(): String = "${commandType.name}$payload\n"

    override fun toString(): String = "ReceiveSBCommand(commandType=$commandType, payload=$payload)"
}
