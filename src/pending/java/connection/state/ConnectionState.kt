package connection.state

import app.callback2.ConnectHandler
import app.callback2.DisconnectHandler
import app.channel.LoginResponse2
import app.connection.ConnectionContext
import com.sendbird.android.exception.SendbirdException
import logging2.Logger2

/**
 * Each connection state implements every event. The context calls into whichever state is current.
 */
internal interface ConnectionState {

    val stateName: String
    fun connect(context: ConnectionContext, handler: ConnectHandler?)
    fun disconnect(context: ConnectionContext, handler: DisconnectHandler?)
    fun disconnectWebSocket(context: ConnectionContext, handler: DisconnectHandler?)
    fun reconnect(context: ConnectionContext, fromPublic: Boolean)
    fun onCreate(context: ConnectionContext)
    fun onDestroy(context: ConnectionContext)
    fun onEnterForeground(context: ConnectionContext)
    fun onEnterBackgroundAfterBcDuration(context: ConnectionContext)
    fun onStateDispatched(context: ConnectionContext)
    fun onLogiReceived(context: ConnectionContext, command: LoginResponse2)
    fun onNetworkConnected(context: ConnectionContext, isActive: Boolean)
    fun onNetworkDisconnected(context: ConnectionContext)
    fun onWebSocketOpened(context: ConnectionContext)
    fun onWebSocketClosedUnexpectedly(context: ConnectionContext)
    fun onWebSocketFailedUnexpectedly(context: ConnectionContext, e: SendbirdException)
    fun onStateTimedOut(context: ConnectionContext)
    fun onSessionError(context: ConnectionContext, e: SendbirdException)
    fun onSessionRefreshed(context: ConnectionContext)
    fun onSessionTokenRevoked(context: ConnectionContext)

    /**
     * Shared bodies that only log the event. Implementations call them first and then add their
     * own behavior.
     */
    object ConnectionStateDefaults {
        fun connect(state: ConnectionState, context: ConnectionContext, handler: ConnectHandler?) {
            Logger2.v("[${state.stateName}] connect()")
        }

        // The class's simple name is used as the state name in logs and toString.
        fun getStateName(state: ConnectionState): String = state.javaClass.simpleName

        fun onCreate(state: ConnectionState, context: ConnectionContext) {
            Logger2.v("[${state.stateName}] onCreate()")
        }

        fun onDestroy(state: ConnectionState, context: ConnectionContext) {
            Logger2.v("[${state.stateName}] onDestroy()")
        }

        // The log text omits the BcDuration suffix of the method name.
        fun onEnterBackgroundAfterBcDuration(state: ConnectionState, context: ConnectionContext) {
            Logger2.v("[${state.stateName}] onEnterBackground()")
        }

        fun onEnterForeground(state: ConnectionState, context: ConnectionContext) {
            Logger2.v("[${state.stateName}] onEnterForeground()")
        }

        fun onLogiReceived(state: ConnectionState, context: ConnectionContext, command: LoginResponse2) {
            Logger2.v("[${state.stateName}] onLogiReceived(): $command")
        }

        fun onNetworkConnected(state: ConnectionState, context: ConnectionContext, isActive: Boolean) {
            Logger2.v("[${state.stateName}] onNetworkConnected(isActive: $isActive)")
        }

        fun onNetworkDisconnected(state: ConnectionState, context: ConnectionContext) {
            Logger2.v("[${state.stateName}] onNetworkDisconnected()")
        }

        fun onSessionError(state: ConnectionState, context: ConnectionContext, e: SendbirdException) {
            Logger2.v("[${state.stateName}] onSessionError(e: $e)")
        }

        fun onSessionRefreshed(state: ConnectionState, context: ConnectionContext) {
            Logger2.v("[${state.stateName}] onSessionRefreshed()")
        }

        fun onSessionTokenRevoked(state: ConnectionState, context: ConnectionContext) {
            Logger2.v("[${state.stateName}] onSessionTokenRevoked()")
        }

        fun onStateDispatched(state: ConnectionState, context: ConnectionContext) {
            Logger2.v("[${state.stateName}] onStateDispatched()")
        }

        fun onStateTimedOut(state: ConnectionState, context: ConnectionContext) {
            Logger2.v("[${state.stateName}] onStateTimedOut()")
        }

        // Closed and failed socket events log shorter names than the method names.
        fun onWebSocketClosedUnexpectedly(state: ConnectionState, context: ConnectionContext) {
            Logger2.v("[${state.stateName}] onWebSocketClosed()")
        }

        fun onWebSocketFailedUnexpectedly(
            state: ConnectionState,
            context: ConnectionContext,
            e: SendbirdException
        ) {
            Logger2.v("[${state.stateName}] onWebSocketFailed(e: $e)")
        }

        fun onWebSocketOpened(state: ConnectionState, context: ConnectionContext) {
            Logger2.v("[${state.stateName}] onWebSocketOpened()")
        }

        fun reconnect(state: ConnectionState, context: ConnectionContext, fromPublic: Boolean) {
            Logger2.v("[${state.stateName}] reconnect(fromPublic: $fromPublic)")
        }
    }
}
