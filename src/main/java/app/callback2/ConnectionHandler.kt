package app.callback2

/** Connection events, delivered through the context's connectionHandlerBroadcaster. */
interface ConnectionHandler {
    fun onConnected(userId: String)

    fun onDisconnected(userId: String)

    fun onReconnectStarted()

    fun onReconnectSucceeded()

    fun onReconnectFailed()
}
