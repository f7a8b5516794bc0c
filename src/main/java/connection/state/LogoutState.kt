/*
 * A short-lived state for a logout. On creation it asks the context to disconnect. Once
 * dispatched, it notifies that the connection is disconnected and then moves straight on to
 * InitializedState. While it is current, connect, reconnect and most events only run the
 * ConnectionStateDefaults handling. Both disconnect calls only acknowledge the caller's handler.
 */
package connection.state

import connection.state.ConnectionState.ConnectionStateDefaults
import app.callback2.ConnectHandler
import app.callback2.DisconnectHandler
import app.channel.LoginResponse2
import app.connection.ConnectionContext
import app.connection.DisconnectReason
import com.sendbird.android.exception.SendbirdException
import logging2.Logger2

/**
 * As a data class, two instances are equal when their reasons match, and the reason shows up in
 * the generated toString. No member shown here reads reason.
 */
internal data class LogoutState(val reason: DisconnectReason) : ConnectionState {
    override fun onCreate(context: ConnectionContext) {
        ConnectionStateDefaults.onCreate(this, context)
        context.tryDisconnect()
    }

    override fun onDestroy(context: ConnectionContext) =
        ConnectionStateDefaults.onDestroy(this, context)

    /**
     * notifyDisconnected is called before changeState. The disconnect notice is therefore issued
     * while this state is still the current one, and only then does the machine move to
     * InitializedState.
     */
    override fun onStateDispatched(context: ConnectionContext) {
        ConnectionStateDefaults.onStateDispatched(this, context)
        context.notifyDisconnected()
        context.changeState(InitializedState)
    }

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
     * The defaults run but no transition happens, so a connect made here does not start a
     * ConnectingState from this class.
     */
    override fun connect(context: ConnectionContext, handler: ConnectHandler?) =
        ConnectionStateDefaults.connect(this, context, handler)

    /**
     * Logout is already under way, so no state change is made and only the handler is acknowledged
     * through runHandler. A null handler leaves nothing to call.
     */
    override fun disconnect(context: ConnectionContext, handler: DisconnectHandler?) {
        Logger2.v("[$stateName] disconnect(handler: $handler)")
        context.runHandler {
            handler?.onDisconnected()
        }
    }

    /**
     * Same as disconnect. No state change happens and only the handler is acknowledged.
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
}
