/*
 * Models the state where the socket is closed but the user is not logged out. Entering it calls
 * tryDisconnect. connect() starts a fresh ConnectingState with reconnection allowed. disconnect()
 * and token revocation move on to LogoutState, and a public reconnect moves to ReconnectingState.
 * Every other event runs only the inherited handling.
 */
package connection.state

import app.callback2.ConnectHandler
import app.callback2.DisconnectHandler
import app.channel.LoginResponse2
import app.connection.ConnectionContext
import app.connection.DisconnectReason
import com.sendbird.android.exception.SendbirdException
import logging2.Logger2

/**
 * As an object, it is one shared instance with no fields, so nothing carries over between entries
 * into it.
 */
internal object DisconnectedState : ConnectionState {
    override fun connect(context: ConnectionContext, handler: ConnectHandler?) {
        super.connect(context, handler)

        // allowReconnection = true lets later foreground, network or reconnect events during the
        // new attempt mark it as a reconnection.
        context.changeState(ConnectingState(handler, allowReconnection = true))
    }

    override fun disconnect(context: ConnectionContext, handler: DisconnectHandler?) {
        Logger2.v("[$stateName] disconnect(handler: $handler)")

        // A full disconnect from here still passes through LogoutState with the NORMAL reason.
        context.changeState(LogoutState(DisconnectReason.NORMAL))

        context.runHandler {
            handler?.onDisconnected()
        }
    }

    override fun disconnectWebSocket(context: ConnectionContext, handler: DisconnectHandler?) {
        Logger2.v("[$stateName] disconnectWebSocket(handler: $handler)")

        // The socket is already closed, so only the handler is answered and the state stays the
        // same.
        context.runHandler {
            handler?.onDisconnected()
        }
    }

    override val stateName: String
        get() = super.stateName

    override fun onCreate(context: ConnectionContext) {
        super.onCreate(context)

        // The socket is torn down as soon as this state is entered.
        context.tryDisconnect()
    }

    override fun onDestroy(context: ConnectionContext) {
        super.onDestroy(context)
    }

    override fun onEnterBackgroundAfterBcDuration(context: ConnectionContext) {
        super.onEnterBackgroundAfterBcDuration(context)
    }

    override fun onEnterForeground(context: ConnectionContext) {
        super.onEnterForeground(context)
    }

    override fun onLogiReceived(context: ConnectionContext, command: LoginResponse2) {
        super.onLogiReceived(context, command)
    }

    override fun onNetworkConnected(context: ConnectionContext, isActive: Boolean) {
        super.onNetworkConnected(context, isActive)
    }

    override fun onNetworkDisconnected(context: ConnectionContext) {
        super.onNetworkDisconnected(context)
    }

    override fun onSessionError(context: ConnectionContext, e: SendbirdException) {
        super.onSessionError(context, e)
    }

    override fun onSessionRefreshed(context: ConnectionContext) {
        super.onSessionRefreshed(context)
    }

    override fun onSessionTokenRevoked(context: ConnectionContext) {
        super.onSessionTokenRevoked(context)

        // Token revocation is the only background event here that changes state.
        context.changeState(LogoutState(DisconnectReason.SESSION_TOKEN_REVOKED))
    }

    override fun onStateDispatched(context: ConnectionContext) {
        super.onStateDispatched(context)
    }

    override fun onStateTimedOut(context: ConnectionContext) {
        super.onStateTimedOut(context)
    }

    override fun onWebSocketClosedUnexpectedly(context: ConnectionContext) {
        super.onWebSocketClosedUnexpectedly(context)
    }

    override fun onWebSocketFailedUnexpectedly(context: ConnectionContext, e: SendbirdException) {
        super.onWebSocketFailedUnexpectedly(context, e)
    }

    override fun onWebSocketOpened(context: ConnectionContext) {
        super.onWebSocketOpened(context)
    }

    override fun reconnect(context: ConnectionContext, fromPublic: Boolean) {
        super.reconnect(context, fromPublic)
        // Only a reconnect with fromPublic true leaves this state. Requests with fromPublic false
        // are left to the inherited handling.
        if (fromPublic) {
            // ReconnectingState is built with lazyCallNotAllowed true and callReconnectionStated
            // false.
            context.changeState(ReconnectingState(lazyCallNotAllowed = true, callReconnectionStated = false))
        }
    }
}
