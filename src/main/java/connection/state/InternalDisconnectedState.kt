/*
 * A connection state for a drop that the library itself caused, as opposed to a user logout. On
 * creation it asks the context to disconnect. Once dispatched, it can jump straight to
 * ReconnectingState when reconnect options were supplied. Otherwise it waits for an event that
 * picks the next step. An active network with network-aware reconnection, entering the foreground,
 * or a reconnect call each lead to ReconnectingState. connect leads to ConnectingState with
 * reconnection allowed. disconnect leads to LogoutState and disconnectWebSocket to
 * DisconnectedState. A revoked session token ends in LogoutState with SESSION_TOKEN_REVOKED.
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
import reconnect.ReconnectOptions

/**
 * reconnectBypass defaults to null, which means the state stays put after dispatch. cause is only
 * printed by toString in this class.
 */
internal class InternalDisconnectedState(
    private val reconnectBypass: ReconnectOptions? = null,
    val cause: SendbirdException? = null
) : ConnectionState {
    /**
     * tryDisconnect runs during creation, before dispatch, so the socket teardown is requested
     * before any reconnect that onStateDispatched may start.
     */
    override fun onCreate(context: ConnectionContext) {
        ConnectionStateDefaults.onCreate(this, context)
        context.tryDisconnect()
    }

    override fun onDestroy(context: ConnectionContext) =
        ConnectionStateDefaults.onDestroy(this, context)

    /**
     * When options are present, they are copied into the new state: lazyCallNotAllowed as is, and
     * shouldCallReconnectEvent as callReconnectionStated. For example, options built from (true,
     * false) yield ReconnectingState(lazyCallNotAllowed = true, callReconnectionStated = false).
     * With null options nothing happens.
     */
    override fun onStateDispatched(context: ConnectionContext) {
        ConnectionStateDefaults.onStateDispatched(this, context)
        this.reconnectBypass?.run {
            context.changeState(
                ReconnectingState(
                    lazyCallNotAllowed = lazyCallNotAllowed,
                    callReconnectionStated = shouldCallReconnectEvent
                )
            )
        }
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

    /**
     * Both conditions must hold. If isActive is false, or network-aware reconnection is off in the
     * context, the state is kept.
     */
    override fun onNetworkConnected(context: ConnectionContext, isActive: Boolean) {
        ConnectionStateDefaults.onNetworkConnected(this, context, isActive)
        if (isActive && context.isNetworkAwarenessReconnection) {
            context.changeState(
                ReconnectingState(lazyCallNotAllowed = true)
            )
        }
    }

    override fun onSessionError(context: ConnectionContext, e: SendbirdException) =
        ConnectionStateDefaults.onSessionError(this, context, e)

    override fun onSessionRefreshed(context: ConnectionContext) =
        ConnectionStateDefaults.onSessionRefreshed(this, context)

    /**
     * The defaults run first, then the state moves to LogoutState, which carries the revocation as
     * its reason.
     */
    override fun onSessionTokenRevoked(context: ConnectionContext) {
        ConnectionStateDefaults.onSessionTokenRevoked(this, context)
        context.changeState(LogoutState(DisconnectReason.SESSION_TOKEN_REVOKED))
    }

    /**
     * Unlike the network path, this passes lazyCallNotAllowed = false.
     */
    override fun onEnterForeground(context: ConnectionContext) {
        ConnectionStateDefaults.onEnterForeground(this, context)
        context.changeState(ReconnectingState(lazyCallNotAllowed = false))
    }

    override fun onEnterBackgroundAfterBcDuration(context: ConnectionContext) =
        ConnectionStateDefaults.onEnterBackgroundAfterBcDuration(this, context)

    override fun connect(context: ConnectionContext, handler: ConnectHandler?) {
        ConnectionStateDefaults.connect(this, context, handler)
        context.changeState(ConnectingState(handler = handler, allowReconnection = true))
    }

    /**
     * The change to LogoutState is requested before the handler is queued. The handler therefore
     * follows the transition request instead of racing it.
     */
    override fun disconnect(context: ConnectionContext, handler: DisconnectHandler?) {
        Logger2.v("[$stateName] disconnect(handler: $handler)")
        context.changeState(LogoutState(DisconnectReason.NORMAL))
        context.runHandler {
            handler?.onDisconnected()
        }
    }

    /**
     * Moves to DisconnectedState instead of LogoutState, with the same ordering of transition
     * first and handler second.
     */
    override fun disconnectWebSocket(context: ConnectionContext, handler: DisconnectHandler?) {
        Logger2.v("[$stateName] disconnectWebSocket(handler: $handler)")
        context.changeState(DisconnectedState)
        context.runHandler {
            handler?.onDisconnected()
        }
    }

    /**
     * fromPublic only reaches the defaults. The target state is the same whichever value is
     * passed.
     */
    override fun reconnect(context: ConnectionContext, fromPublic: Boolean) {
        ConnectionStateDefaults.reconnect(this, context, fromPublic)
        context.changeState(ReconnectingState(lazyCallNotAllowed = false))
    }

    override val stateName: String
        get() = ConnectionStateDefaults.getStateName(this)

    override fun toString(): String {
        return "InternalDisconnectedState(reconnectBypass=$reconnectBypass, cause=$cause)"
    }
}
