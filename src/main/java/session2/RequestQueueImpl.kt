package session2

import app.channel.BaseCommand
import app.channel.ReceiveSBCommand
import app.json.Response2
import app.main.AppContext
import com.google.gson.JsonObject
import com.sendbird.android.exception.SendbirdConnectionRequiredException
import com.sendbird.android.exception.SendbirdException
import executor.ExecutorFactory
import java.util.Collections
import java.util.concurrent.Future
import logging2.Logger2
import request.ChannelRequest
import request.Command
import transport.ResultCallback
import transport.SocketCommandDispatcher

/**
 * Runs API requests one at a time on its own thread through the command router's API client, with
 * the session key of [sessionManager], and sends socket commands through the router.
 */
internal class RequestQueueImpl(
    private val context: AppContext,
    private val commandRouter: SocketCommandDispatcher,
    private val sessionManager: SessionManager,
) : RequestQueue {
    override var reconnectionFunction: (() -> Unit)? = null

    private val executor = ExecutorFactory.newSingleThreadExecutor("rq-api")

    /** Payload request ids of commands that went over the API instead of the socket. */
    internal val apiRequestedRequestIds: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())

    override fun send(
        request: ChannelRequest,
        handler: ResultCallback<Response2<JsonObject>>?
    ): Future<Response2<JsonObject>> {
        return executor.submit<Response2<JsonObject>> {
            val response = execute(request)
            handler?.onResult(response)
            response
        }
    }

    internal fun execute(request: ChannelRequest): Response2<JsonObject> {
        if (request.isCurrentUserRequired && request.currentUser == null) {
            return Response2.Failure(SendbirdConnectionRequiredException("currentUser is not set when trying to send a request. (${request.url})"))
        }
        return try {
            Response2.Success(commandRouter.send(request, sessionManager.sessionKey))
        } catch (e: SendbirdException) {
            // After a refreshed session the request is sent once more with the new key.
            try {
                if (sessionManager.refreshIfNeeded(request, e)) {
                    Response2.Success(commandRouter.send(request, sessionManager.sessionKey))
                } else {
                    Response2.Failure(e)
                }
            } catch (e2: SendbirdException) {
                Response2.Failure(e2)
            }
        }
    }

    override fun send(
        useFallbackApi: Boolean,
        command: BaseCommand,
        handler: ResultCallback<Response2<ReceiveSBCommand>>?
    ) {
        if (context.isWebSocketConnected.get()) {
            commandRouter.send(command, handler)
            return
        }
        val fallback = command.fallbackApiHandler
        if (useFallbackApi && fallback != null) {
            executor.execute {
                val response = try {
                    val result = fallback.send()
                    if (result.requestIdInPayload.isNotEmpty()) {
                        apiRequestedRequestIds.add(result.requestIdInPayload)
                    }
                    Response2.Success(result)
                } catch (e: SendbirdException) {
                    Response2.Failure(e, fromFallbackApi = true)
                }
                handler?.onResult(response)
            }
            return
        }
        Logger2.d("socket is not connected, command[${command.commandType}] is not sent")
        reconnectionFunction?.invoke()
        handler?.onResult(Response2.Failure(SendbirdConnectionRequiredException("Connection must be made before you send a command.")))
    }

    override fun cancelRequest(requestId: String): Boolean = commandRouter.cancelRequest(requestId)

    override fun isApiRequestedRequestId(requestId: String): Boolean =
        requestId.isNotEmpty() && apiRequestedRequestIds.contains(requestId)

    override fun onEvent(command: Command, completionHandler: () -> Unit) {
        completionHandler()
    }
}
