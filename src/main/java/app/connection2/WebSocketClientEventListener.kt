package app.connection2

import com.sendbird.android.exception.SendbirdException

/**
 * Subscriber of the chat socket client: told when the socket opens, for each text frame, and when
 * it fails or closes. [wasClean] is false when the client itself did not ask for the close.
 */
interface WebSocketClientEventListener {
    fun onOpened()
    fun onMessage(payload: String)
    fun onError(wasClean: Boolean, e: SendbirdException)
    fun onClosed(wasClean: Boolean, e: SendbirdException)
}
