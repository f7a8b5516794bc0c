package reconnect

/**
 * How an internal disconnection goes on to reconnect: [lazyCallNotAllowed] makes the reconnect
 * start at once instead of waiting, [shouldCallReconnectEvent] whether the app's handlers are told
 * that a reconnection started.
 */
data class ReconnectOptions @JvmOverloads constructor(
    val lazyCallNotAllowed: Boolean,
    val shouldCallReconnectEvent: Boolean = true
)
