/*
 * Models the logged-in state and keeps the successful login response it was built with. On
 * creation it stores that response in the context and starts the pinger. Loss of the socket, the
 * network or foreground status moves to InternalDisconnectedState, sometimes with a cause or
 * ReconnectOptions. An explicit disconnect or a token revocation moves to LogoutState, and
 * disconnectWebSocket moves to DisconnectedState. Callbacks to handlers go through
 * context.runHandler after any state change has been requested.
 */
package connection.state

import app.callback2.ConnectHandler
import app.callback2.DisconnectHandler
import app.channel.LoginResponse2
import app.channel.LoginResponse2.LoginSuccess
import app.connection.ConnectionContext
import app.connection.DisconnectReason
import com.sendbird.android.exception.SendbirdException
import logging2.Logger2
import reconnect.ReconnectOptions

/**
 * ConnectingState.onLogiReceived builds this state from its LoginSuccess. The command stays held
 * for onCreate and toString.
 */
internal class ConnectedState(val logiEventCommand: LoginSuccess) : ConnectionState {
    override fun connect(context: ConnectionContext, handler: ConnectHandler?) {
        super.connect(context, handler)

        // connect() does not change state while connected. The handler gets the current user from
        // currentUserManager and a null error.
        context.runHandler {
            val user = context.currentUserManager.getCurrentUser()

            handler?.onConnected(user, null)
        }
    }

    override fun disconnect(context: ConnectionContext, handler: DisconnectHandler?) {
        Logger2.v("[$stateName] disconnect(handler: $handler)")

        // The change to LogoutState is requested before the handler is passed to runHandler.
        context.changeState(LogoutState(DisconnectReason.NORMAL))

        context.runHandler {
            handler?.onDisconnected()
        }
    }

    override fun disconnectWebSocket(context: ConnectionContext, handler: DisconnectHandler?) {
        Logger2.v("[$stateName] disconnectWebSocket(handler: $handler)")

        // This leaves the socket without logging out, so no DisconnectReason applies.
        // DisconnectedState.onCreate then calls tryDisconnect.
        context.changeState(DisconnectedState)

        context.runHandler {
            handler?.onDisconnected()
        }
    }

    override val stateName: String
        get() = super.stateName

    override fun onCreate(context: ConnectionContext) {
        super.onCreate(context)

        // The login result must be stored before the pinger starts. onEnterForeground starts the
        // pinger again later.
        context.setLogiCommandSucceeded(logiEventCommand)
        context.startPinger()
    }

    override fun onDestroy(context: ConnectionContext) {
        super.onDestroy(context)
    }

    override fun onEnterBackgroundAfterBcDuration(context: ConnectionContext) {
        super.onEnterBackgroundAfterBcDuration(context)

        // No cause or reconnect options are given here, unlike the session-error and
        // socket-failure paths.
        context.changeState(InternalDisconnectedState())
    }

    override fun onEnterForeground(context: ConnectionContext) {
        super.onEnterForeground(context)

        context.startPinger()
    }

    override fun onLogiReceived(context: ConnectionContext, command: LoginResponse2) {
        super.onLogiReceived(context, command)
    }

    /**
     * This class adds nothing to the inherited handling, since the connection is already up.
     */
    override fun onNetworkConnected(context: ConnectionContext, isActive: Boolean) {
        super.onNetworkConnected(context, isActive)
    }

    override fun onNetworkDisconnected(context: ConnectionContext) {
        super.onNetworkDisconnected(context)

        // Losing the network leaves the connected state the same way a background timeout does.
        context.changeState(InternalDisconnectedState())
    }

    override fun onSessionError(context: ConnectionContext, e: SendbirdException) {
        super.onSessionError(context, e)

        // The session exception is passed on as the cause of the internal disconnect.
        context.changeState(InternalDisconnectedState(cause = e))
    }

    override fun onSessionRefreshed(context: ConnectionContext) {
        super.onSessionRefreshed(context)
    }

    override fun onSessionTokenRevoked(context: ConnectionContext) {
        super.onSessionTokenRevoked(context)

        // A revoked token logs out with its own reason instead of NORMAL.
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

        // Socket close and socket failure both pass ReconnectOptions(true), while reconnect()
        // passes ReconnectOptions(false). InternalDisconnectedState decides what the flag does.
        context.changeState(InternalDisconnectedState(ReconnectOptions(true)))
    }

    override fun onWebSocketFailedUnexpectedly(context: ConnectionContext, e: SendbirdException) {
        super.onWebSocketFailedUnexpectedly(context, e)

        context.changeState(InternalDisconnectedState(ReconnectOptions(true)))
    }

    override fun onWebSocketOpened(context: ConnectionContext) {
        super.onWebSocketOpened(context)
    }

    override fun reconnect(context: ConnectionContext, fromPublic: Boolean) {
        super.reconnect(context, fromPublic)

        // A reconnect request drops the live connection and hands over to
        // InternalDisconnectedState.
        context.changeState(InternalDisconnectedState(ReconnectOptions(false)))
    }

    override fun toString(): String {
        // Only the user id from the stored login response goes into the text.
        return "$stateName(userId=${logiEventCommand.user.userId})"
    }
}
