/*
 * A connection state in which nearly every event is passed unchanged to ConnectionStateDefaults.
 * It is reached from LogoutState once that state is dispatched. Only connect moves on, to a
 * ConnectingState that is built with reconnection disallowed. Both disconnect calls leave the
 * state where it is and only report completion to the caller's handler through context.runHandler.
 */
package connection.state

import connection.state.ConnectionState.ConnectionStateDefaults
import app.callback2.ConnectHandler
import app.callback2.DisconnectHandler
import app.channel.LoginResponse2
import app.connection.ConnectionContext
import com.sendbird.android.exception.SendbirdException
import logging2.Logger2

/**
 * A singleton with no fields, so the same instance can be handed to changeState each time the
 * machine returns here.
 */
internal object InitializedState : ConnectionState {
    override fun onCreate(context: ConnectionContext) =
        ConnectionStateDefaults.onCreate(this, context)

    override fun onDestroy(context: ConnectionContext) =
        ConnectionStateDefaults.onDestroy(this, context)

    override fun onStateDispatched(context: ConnectionContext) =
        ConnectionStateDefaults.onStateDispatched(this, context)

    override fun onStateTimedOut(context: ConnectionContext) =
        ConnectionStateDefaults.onStateTimedOut(this, context)

    override fun onWebSocketOpened(context: ConnectionContext) =
        ConnectionStateDefaults.onWebSocketOpened(this, context)

    override fun onWebSocketClosedUnexpectedly(context: ConnectionContext) =
        ConnectionStateDefaults.onWebSocketClosedUnexpectedly(this, context)

    override fun onWebSocketFailedUnexpectedly(context: ConnectionContext, e: SendbirdException) =
        ConnectionStateDefaults.onWebSocketFailedUnexpectedly(this, context, e)

    override fun onLogiReceived(context: ConnectionContext, response: LoginResponse2) =
        ConnectionStateDefaults.onLogiReceived(this, context, response)

    override fun onNetworkDisconnected(context: ConnectionContext) =
        ConnectionStateDefaults.onNetworkDisconnected(this, context)

    override fun onNetworkConnected(context: ConnectionContext, hasNetworkOffBefore: Boolean) =
        ConnectionStateDefaults.onNetworkConnected(this, context, hasNetworkOffBefore)

    override fun onSessionError(context: ConnectionContext, e: SendbirdException) =
        ConnectionStateDefaults.onSessionError(this, context, e)

    override fun onSessionRefreshed(context: ConnectionContext) =
        ConnectionStateDefaults.onSessionRefreshed(this, context)

    override fun onSessionTokenRevoked(context: ConnectionContext) =
        ConnectionStateDefaults.onSessionTokenRevoked(this, context)

    override fun onEnterForeground(context: ConnectionContext) =
        ConnectionStateDefaults.onEnterForeground(this, context)

    override fun onEnterBackgroundAfterBcDuration(context: ConnectionContext) =
        ConnectionStateDefaults.onEnterBackgroundAfterBcDuration(this, context)

    /**
     * The defaults run first and the transition follows. allowReconnection is false here, while
     * InternalDisconnectedState.connect passes true for the same call.
     */
    override fun connect(context: ConnectionContext, handler: ConnectHandler?) {
        ConnectionStateDefaults.connect(this, context, handler)
        context.changeState(ConnectingState(handler, allowReconnection = false))
    }

    /**
     * There is no live connection to tear down in this state, so no transition happens. The
     * handler is still routed through runHandler rather than called inline. A null handler makes
     * the block a no-op.
     */
    override fun disconnect(context: ConnectionContext, handler: DisconnectHandler?) {
        Logger2.v("[$stateName] disconnect(handler: $handler)")
        context.runHandler {
            handler?.onDisconnected()
        }
    }

    /**
     * Behaves the same as disconnect. With no socket to close, the call only acknowledges the
     * handler.
     */
    override fun disconnectWebSocket(context: ConnectionContext, handler: DisconnectHandler?) {
        Logger2.v("[$stateName] disconnectWebSocket(handler: $handler)")
        context.runHandler {
            handler?.onDisconnected()
        }
    }

    override fun reconnect(context: ConnectionContext, forced: Boolean) =
        ConnectionStateDefaults.reconnect(this, context, forced)

    override val stateName: String
        get() = ConnectionStateDefaults.getStateName(this)

    /**
     * Returns a fixed name because an object has no constructor values to print.
     */
    override fun toString(): String {
        return "InitializedState"
    }
}
