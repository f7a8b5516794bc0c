package app.callback

/**
 * Enum class for the Sendbird server connection state.
 */
enum class ConnectionState {
    /**
     * The client is in a state of attempting to connect to the Sendbird server.
     */
    CONNECTING,

    /**
     * The network is connected and the client is connected to the Sendbird server.
     */
    OPEN,

    /**
     * The client is disconnected from the Sendbird server.
     */
    CLOSED
}
