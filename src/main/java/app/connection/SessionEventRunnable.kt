/*
 * Delivers one session event, picked by the integer type, to the state object held by a
 * ConnectionStateManager. The state is fetched when run() executes, not when the runnable is
 * built, so a queued event reaches whatever state is current at that moment. TimeoutListener
 * builds these runnables and submits them through the manager's eventExecutor.
 */
package app.connection

import connection.state.ReconnectingState as ReconnectState

internal class SessionEventRunnable(private val connectionState: ConnectionStateManager, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            NETWORK_DISCONNECTED -> {
                connectionState.socketState.get().onNetworkDisconnected(connectionState)
            }

            STATE_TIMED_OUT -> {
                connectionState.socketState.get().onStateTimedOut(connectionState)
            }

            ENTER_BACKGROUND_AFTER_DURATION -> {
                connectionState.socketState.get().onEnterBackgroundAfterBcDuration(connectionState)
            }

            ENTER_FOREGROUND -> {
                connectionState.socketState.get().onEnterForeground(connectionState)
            }

            SESSION_REFRESHED -> {
                connectionState.socketState.get().onSessionRefreshed(connectionState)
            }

            NETWORK_CONNECTED -> {
                // The context's isActive flag is read at run time and handed over with the event.
                connectionState.socketState.get()
                    .onNetworkConnected(connectionState, connectionState.sendbirdContext.isActive)
            }

            RECONNECT -> {
                connectionState.socketState.get().reconnect(connectionState, false)
            }

            // Websocket open and close events are handled only by the reconnecting state, reached
            // through getCurrentSocketState and a cast to ReconnectingState.
            WEB_SOCKET_OPENED ->
                (connectionState.getCurrentSocketState().get() as ReconnectState).onWebSocketOpened(
                    connectionState
                )

            else ->                 // Should be WEB_SOCKET_CLOSED
                (connectionState
                    .getCurrentSocketState()
                    .get() as ReconnectState)
                    .onWebSocketClosedUnexpectedly(connectionState)
        }
    }

    /**
     * Event codes; any value not listed, 8 for example, falls to the else branch and is treated as
     * an unexpected websocket close.
     */
    companion object {
        const val NETWORK_DISCONNECTED = 0
        const val STATE_TIMED_OUT = 1
        const val ENTER_BACKGROUND_AFTER_DURATION = 2
        const val ENTER_FOREGROUND = 3
        const val SESSION_REFRESHED = 4
        const val NETWORK_CONNECTED = 5
        const val RECONNECT = 6
        const val WEB_SOCKET_OPENED = 7
    }
}
