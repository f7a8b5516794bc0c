package delivery

import com.sendbird.android.exception.SendbirdException
import logging2.Logger2
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Tracks the delivery acknowledgements of received messages. Acks that could not be sent wait as
 * pending actions and are sent again once the socket is (re)connected; the answer to each ack
 * request goes to its [CompletionListener].
 */
internal object DeliveryTracker {

    /** Told the result of one delivery ack request: null on success, else the error. */
    fun interface CompletionListener {
        fun onComplete(e: SendbirdException?)
    }

    private val pendingActions = ConcurrentLinkedQueue<Runnable>()

    /** Keeps [action] until the next [retryPendingAction]. */
    @JvmStatic
    fun addPendingAction(action: Runnable) {
        pendingActions.add(action)
    }

    /** Runs the actions that waited for a connection, each once. */
    @JvmStatic
    fun retryPendingAction() {
        while (true) {
            val action = pendingActions.poll() ?: break
            action.run()
        }
    }

    @JvmStatic
    fun notifyResult(requestId: String, listener: CompletionListener, e: SendbirdException?) {
        Logger2.d("delivery ack result. requestId: $requestId, error: $e")
        listener.onComplete(e)
    }
}
