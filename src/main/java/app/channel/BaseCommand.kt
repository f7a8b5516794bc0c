package app.channel

import app.json.generateRequestId
import app.json.toJson
import com.google.gson.JsonObject
import request.Command
import request.CommandType

/** The base class of commands that are encoded and sent to the server. */
abstract class BaseCommand(val commandType: CommandType, requestId: String? = null) : Command {

    /**
     * Whether a session key is required for this command.
     * It is false for a LOGI command and true otherwise.
     */
    val isSessionKeyRequired: Boolean

    val requestId: String

    init {
        // Only LOGI is exempt from needing a session key.
        isSessionKeyRequired = when(commandType) {
           CommandType.LOGI -> false
           else -> true
        }
        // A caller-supplied id always wins. Otherwise ack-required commands and EROR get a fresh
        // id, and all others get an empty id, for which hasRequestId returns false.
        this.requestId = requestId
            ?: if (commandType.isAckRequired || commandType === CommandType.EROR) {
                generateRequestId()
            } else {
                ""
            }
    }

    override fun encode(): String {
        // The wire form is the type name, then the JSON payload, then a newline, e.g.
        // MESG{"channel_url":"c1","req_id":"r1"}\n.
        return "${commandType.name}${getPayload()}\n"
    }


    /**
     * Cancels the command when the socket is disconnected.
     *
     * By default returns false.
     */
    open val cancelOnSocketDisconnection: Boolean
        get() = false

    /**
     * Returns the handler of the API fallback.
     *
     * This will be null by default.
     */
    open val fallbackApiHandler: FallbackApiHandler?
        get() = null

    /**
     * Gets the json payload of a command that will be sent to the sendbird server.
     *
     * @return the payload as a JSON string.
     */
    fun getPayload(): String {
        // req_id is always written, even when empty, and replaces any req_id that getBody set.
        return (body ?: JsonObject()).apply {
            addProperty("req_id", requestId)
        }.toJson()
    }

    /**
     * The second argument of the command string. It is a
     * JSON String representing the body of the command.
     *
     * @return A JsonObject to build the command
     */
    abstract val body: JsonObject?

    /** @return check if the command has a request id.
     */
    fun hasRequestId(): Boolean = requestId.isNotEmpty()
}
