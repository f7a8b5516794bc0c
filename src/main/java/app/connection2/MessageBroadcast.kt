/*
 * Function object that hands its stored text to a listener's onMessage.
 */
package app.connection2

internal class MessageBroadcast(val message: String) : (WebSocketClientEventListener) -> Unit {
    override fun invoke(listener: WebSocketClientEventListener) {
        listener.onMessage(message)
    }
}
