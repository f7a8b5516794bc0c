package session2

import app.channel.BaseCommand
import app.channel.ReceiveSBCommand
import app.sendbird.event.ChannelEventListener
import app.json.Response2
import com.google.gson.JsonObject
import java.util.concurrent.Future
import request.ChannelRequest
import transport.ResultCallback

/**
 * Sends the chat's API requests and socket commands and hands each answer to its callback.
 * SendbirdChatMain builds it and subscribes it to the event dispatcher.
 */
interface RequestQueue : ChannelEventListener {
    /** Asks the connection to come back when a command finds the socket closed. */
    var reconnectionFunction: (() -> Unit)?

    /**
     * Sends [request] over the API on the queue's thread. The answer goes to [handler] and is also
     * the value of the returned future.
     */
    fun send(
        request: ChannelRequest,
        handler: ResultCallback<Response2<JsonObject>>? = null
    ): Future<Response2<JsonObject>>

    /**
     * Sends [command] over the socket. With [useFallbackApi] a command that has an API fallback
     * goes over the API while the socket is not connected.
     */
    fun send(
        useFallbackApi: Boolean,
        command: BaseCommand,
        handler: ResultCallback<Response2<ReceiveSBCommand>>? = null
    )

    /** Cancels the API request or the socket command waiting for its ack under [requestId]. */
    fun cancelRequest(requestId: String): Boolean

    /** Whether a command with this payload request id was already answered through the API. */
    fun isApiRequestedRequestId(requestId: String): Boolean
}
