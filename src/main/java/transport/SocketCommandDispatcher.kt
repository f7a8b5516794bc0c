/*
 * Routes traffic between the app and the server. HTTP requests go straight to the
 * ApiRequestSender, and socket commands go out over the websocket; commands that wait for an ack
 * are registered in an AckMap first. The constructor subscribes this object to the websocket, so
 * incoming payloads arrive in onMessage. onMessage parses each payload, settles matching acks or
 * errors, and forwards the rest to the event dispatcher. disconnect cancels HTTP calls and all
 * pending acks, while a socket close or error cancels only acks flagged to end with the socket and
 * evicts pooled HTTP connections.
 */
package transport

import app.channel.ErrorCommand
import app.channel.LoginResponse2 as LoginResponse
import app.channel.BaseCommand as OutgoingCommand
import app.channel.ReceiveSBCommand
import com.sendbird.android.exception.SendbirdException
import com.google.gson.JsonObject
import app.connection2.WebSocketConnection
import app.connection2.WebSocketClientEventListener as WebSocketEventListener
import app.sendbird.event.EventListenerDispatcher
import logging2.LogLevel
import logging2.LogTag
import logging2.Logger2
import app.main.AppContext
import request.ChannelRequest
import request.CommandFactory
import app.json.Response2

internal class SocketCommandDispatcher(
    private val context: AppContext,
    private val apiClient: ApiRequestSender,
    private val wsClient: WebSocketConnection,
    private val eventDispatcher: EventListenerDispatcher,
    private val commandFactory: CommandFactory,
) : WebSocketEventListener {

    private val ackMap: AckMap

    init {
        wsClient.subscribe(this)
        ackMap = AckMap(context)
    }

    @Throws(InterruptedException::class)
    fun cancelRequest(requestId: String): Boolean {
        // Both cancellations run before the results are combined, so an id is cancelled in the
        // HTTP client and in the ack map alike. The result is true if either one held it.
        val isApiRequestCancelled = apiClient.cancelRequest(requestId)
        val isAckRequestCancelled = ackMap.cancel(requestId)

        return isApiRequestCancelled or isAckRequestCancelled
    }

    fun disconnect() {
        apiClient.cancelAllRequests()
        apiClient.evictAllConnections()

        ackMap.cancelAll()
    }

    fun evictAllConnections() {
        apiClient.evictAllConnections()
    }

    @Throws(SendbirdException::class)
    fun send(request: ChannelRequest, sessionKey: String?): JsonObject {
        return apiClient.send(request, sessionKey)
    }

    fun send(command: OutgoingCommand, handler: ResultCallback<Response2<ReceiveSBCommand>>? = null) {
        // The handler is registered before the command is sent, so an ack that arrives immediately
        // finds its entry. Commands without an ack requirement, a request id or a handler are sent
        // without tracking.
        if (command.commandType.isAckRequired && command.hasRequestId() && handler != null) {
            ackMap.add(command, handler)
        }
        try {
            wsClient.send(command)
        } catch (e: SendbirdException) {
            // A send failure fails the registered handler at once. If nothing was registered,
            // error finds no entry and does nothing.
            ackMap.error(command.requestId, e)
        }
    }

    /**
     * Inherited members
     */

    override fun onMessage(payload: String) {
        // Payloads the factory cannot parse are dropped without logging.
        val command = commandFactory.parseWebSocketEventCommand(payload) ?: return

        val message = "Recv: ${command.commandType.name}${command.payload}"
        Logger2.d(message)

        // A login success is logged with its user, connection config and app info instead of the
        // raw payload.
        if (command is LoginResponse.LoginSuccess) {
            "user=${command.user}, connectionConfig=${command.connectionConfig}, appInfo=${command.appInfo}".let { data ->
                Logger2.logOnlyMostDetailedLevel(
                    LogTag.CONNECTION,
                    LogLevel.DEBUG to "Socket receive: LOGI: {$data)",
                    LogLevel.INTERNAL to "LOGI succeeded(command: ${command.payload})"
                )
            }
        } else {
            Logger2.logOnlyMostDetailedLevel(
                LogTag.CONNECTION,
                LogLevel.DEBUG to "Socket receive: $payload",
                LogLevel.DEV to "Socket command parsed to (command: ${command.javaClass.simpleName})"
            )
        }

        // An error command without a request id is neither matched to a pending request nor
        // dispatched to listeners.
        if (command is ErrorCommand) {
            val reqId: String? = command.requestId
            reqId?.let {
                ackMap.error(it, command.exception)
            }
        } else {
            var ackHandled = false
            if (command.commandType.isAckRequired) {
                // A command counts as handled when it settles a pending ack or when its payload id
                // belongs to a request made through the request queue. Handled commands are not
                // dispatched. Commands whose type needs no ack always go on to the dispatch check.
                ackHandled = ackMap.ackReceived(command) ||
                        context.requestQueue.isApiRequestedRequestId(command.requestIdInPayload)
            }
            Logger2.d("command: [${command.commandType}]: ackHandled=$ackHandled, ${context.requestQueue.isApiRequestedRequestId(command.requestIdInPayload)}")
            if (!ackHandled) {
                // While the app is inactive, only login responses are dispatched; every other
                // unhandled command is dropped.
                if (!context.isActive && command !is LoginResponse) {
                    Logger2.d("Discard the command[${command.javaClass.simpleName}] because app is in background")
                } else {
                    eventDispatcher.dispatch(command)
                }
            }
        }
    }

    override fun onOpened() {
        // Unused
    }

    /**
     * Close and error run the same cleanup, and neither uses the unexpectedly flag or the
     * exception.
     */
    override fun onClosed(unexpectedly: Boolean, e: SendbirdException) {
        ackMap.socketDisconnected()
        evictAllConnections()
    }

    override fun onError(unexpectedly: Boolean, e: SendbirdException) {
        ackMap.socketDisconnected()
        evictAllConnections()
    }
}
