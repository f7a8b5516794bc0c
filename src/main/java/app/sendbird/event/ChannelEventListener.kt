package app.sendbird.event

import request.Command

/**
 * Receives the commands EventListenerDispatcher dispatches, on the listener's own thread; calls
 * completionHandler when done with one, so a blocking dispatch can go on.
 */
interface ChannelEventListener {
    fun onEvent(command: Command, completionHandler: () -> Unit)
}
