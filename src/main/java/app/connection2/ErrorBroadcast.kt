/*
 * Function object that, applied to a listener, forwards the stored clean flag and error to its
 * onError.
 */
package app.connection2

import com.sendbird.android.exception.SendbirdException

internal class ErrorBroadcast(
    val wasClean: Boolean,
    val error: SendbirdException
) : (WebSocketClientEventListener) -> Unit {
    override fun invoke(listener: WebSocketClientEventListener) {
        listener.onError(wasClean, error)
    }
}
