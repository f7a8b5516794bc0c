package app.connection2

/**
 * Applied to each subscriber by the broadcaster to report that the socket opened.
 */
internal object OpenedBroadcast : (WebSocketClientEventListener) -> Unit {
    override fun invoke(listener: WebSocketClientEventListener) {
        listener.onOpened()
    }
}
