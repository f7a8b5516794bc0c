/*
 * Tracks socket commands that wait for an acknowledgement, keyed by request id in a concurrent
 * map. Adding a command stores an entry whose one-shot timer fails it after the configured
 * websocket response timeout. Every way of finishing an entry (ack, error, cancel, cancel-all,
 * disconnect, timeout or replacement) first removes the entry from the map. Because of that, an
 * entry's callback runs at most once even when a timeout races an ack. Finishing stops the entry's
 * timer and then calls the callback with a success carrying the received command or with a
 * failure.
 */
package transport

import app.channel.BaseCommand as OutgoingCommand
import app.channel.ReceiveSBCommand
import com.sendbird.android.exception.SendbirdAckTimeoutException
import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.ConcurrentHashMap
import logging2.Logger2
import app.main.AppContext
import app.json.PeriodicTimer
import app.json.Response2

internal class AckMap(
    private val context: AppContext,
) {
    /**
     * One waiting request. Its timer starts when the entry is constructed, so the timeout counts
     * from the add call.
     */
    private inner class PendingRequest constructor(
        val requestId: String,
        val handler: ResultCallback<Response2<ReceiveSBCommand>>,
        val rawRequest: String,
        val cancelOnSocketDisconnection: Boolean,
    ) {
        /**
         * On expiry the timer goes through cancelWithReason, which fails the request only if the
         * entry is still in the map, so a timeout that fires after the ack does nothing.
         */
        private val timer: PeriodicTimer = PeriodicTimer(
            "am-rh",
            context.options.wsResponseTimeoutInMillis,
        ) { _ ->
            cancelWithReason(requestId) { "Request[${it.rawRequest}] has timed out." }
        }.apply { once() }

        fun cancelTimerAndOnResult(result: Response2<ReceiveSBCommand>, mayInterruptIfRunning: Boolean = true) {
            timer.stop(mayInterruptIfRunning)
            handler.onResult(result)
        }
    }

    private val handlers = ConcurrentHashMap<String, PendingRequest>()

    /**
     * Returns false when the id is absent, for example after an ack or an earlier timeout. The
     * reason lambda is evaluated only for an entry that was actually removed.
     */
    private fun cancelWithReason(requestId: String, reason: (PendingRequest) -> String): Boolean {
        val handler = handlers.remove(requestId) ?: return false
        handler.cancelTimerAndOnResult(Response2.Failure(SendbirdAckTimeoutException(reason(handler))))
        return true
    }

    fun ackReceived(command: ReceiveSBCommand): Boolean = command.also {
        Logger2.dev(">> AckMap::ackReceived(${it.requestId})")
    }.run {
        // The command's own requestId is used first. Only when it is null, the type requires acks
        // and requestIdInPayload is non-empty is the payload id used; otherwise the command is not
        // treated as an ack.
        val requestId = requestId ?: if (commandType.isAckRequired && requestIdInPayload.isNotEmpty()) {
            requestIdInPayload
        } else {
            return false
        }
        var handler = handlers.remove(requestId)
        if (handler == null) {
            return false
        }
        // A command matched through a null or empty requestId is passed through setMissingReqId
        // before it reaches the callback.
        if (command.requestId.isNullOrEmpty()) command.setMissingReqId()
        handler.cancelTimerAndOnResult(Response2.Success(command))
        true
    }

    fun add(command: OutgoingCommand, responseHandler: ResultCallback<Response2<ReceiveSBCommand>>) {
        Logger2.dev(">> AckMap::add(${command.requestId})")
        // A second add with the same request id replaces the earlier entry, and the replaced
        // entry's timer is stopped and its handler is failed.
        handlers.put(
            command.requestId,
            PendingRequest(command.requestId, responseHandler, command.getPayload(), command.cancelOnSocketDisconnection)
        )?.let {
            it.cancelTimerAndOnResult(
                Response2.Failure(SendbirdAckTimeoutException("Request[${it.rawRequest}] was replaced by a request with the same request id."))
            )
        }
    }

    fun cancel(requestId: String): Boolean {
        Logger2.dev(">> AckMap::cancel($requestId)")
        return cancelWithReason(requestId) { "Single request[${it.rawRequest}] was interrupted before receiving ack from the server. Maybe the connection was closed." }
    }

    fun cancelAll() {
        Logger2.dev(">> AckMap::cancelAll")
        // Snapshot the keys and remove each of those entries, so callbacks run outside the map and
        // entries added meanwhile are kept.
        val pendingValues = handlers.run {
            keys.toList().mapNotNull { remove(it) }
        }
        pendingValues.forEach {
            it.cancelTimerAndOnResult(
                Response2.Failure(
                    SendbirdAckTimeoutException("Request[${it.rawRequest}] was interrupted before receiving ack from the server. Maybe the connection was closed.")
                )
            )
        }
    }

    /**
     * An id with no entry is ignored, and the given exception is delivered unchanged as the
     * failure.
     */
    fun error(requestId: String, e: SendbirdException) {
        Logger2.dev(">> AckMap::error($requestId)")
        val handler = handlers.remove(requestId)
        if (handler != null) {
            handler.cancelTimerAndOnResult(Response2.Failure(e))
        }
    }

    fun socketDisconnected() {
        Logger2.dev(">> AckMap::socketDisconnected")
        // The values are copied before the removals start, so cancelWithReason does not change the
        // collection being walked. Entries with cancelOnSocketDisconnection false keep their
        // timers and can still be acked or time out.
        handlers.values
            .toMutableList()
            .filter { it.cancelOnSocketDisconnection }
            .forEach { handler ->
                cancelWithReason(handler.requestId) { "Request[${it.rawRequest}] was interrupted before receiving ack from the server. Maybe the connection was closed." }
            }
    }
}
