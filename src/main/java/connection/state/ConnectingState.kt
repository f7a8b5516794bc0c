/*
 * Runs one login attempt. onCreate calls tryConnect and starts a state timer for
 * totalConnectionTimeout, and onDestroy stops it. The attempt ends on a login response, timeout,
 * socket close or failure, going to the background, or a disconnect call. Every handler gathered
 * from the constructor and later connect() calls is flushed on each of these endings, with a user
 * or an error. Failure endings go through logoutOrGetUserFromCache, which either restores the user
 * from the local cache or picks the next state from the session key. shouldCallReconnectEvent
 * decides whether the reconnected or reconnection-failed events are sent.
 */
package connection.state

import app.callback2.ConnectHandler
import app.callback2.DisconnectHandler
import app.channel.LoginResponse2
import app.channel.LoginResponse2.LoginFailure
import app.channel.LoginResponse2.LoginSuccess
import app.connection.ConnectionContext
import app.connection.DisconnectReason
import com.sendbird.android.exception.SendbirdConnectionCanceledException
import com.sendbird.android.exception.SendbirdConnectionClosedException
import com.sendbird.android.exception.SendbirdException
import handlers.flush
import logging2.LogTag
import logging2.Logger2
import reconnect.ReconnectOptions

/**
 * A null handler is allowed. allowReconnection only controls whether shouldCallReconnectEvent may
 * become true.
 */
internal class ConnectingState(
    handler: ConnectHandler?,
    val allowReconnection: Boolean
) : ConnectionState {
    /**
     * listOfNotNull turns a null handler into an empty list. The list is mutable so that later
     * connect() calls can wait on the same attempt.
     */
    internal val connectHandlers = listOfNotNull(handler).toMutableList()

    /**
     * This flag starts false. onEnterForeground, onNetworkConnected and reconnect set it only when
     * allowReconnection is true. disconnect, disconnectWebSocket, onLogiReceived and the
     * session-key branch below read it.
     */
    private var shouldCallReconnectEvent = false

    /**
     * This is the shared failure exit. For example, with useLocalCache true, a code outside
     * CLEAR_USER_DATA_ERROR_CODES, a successful cache restore, LOGI_EXCEPTION and stayDisconnected
     * false, the handlers get the cached user together with e. notifyConnected then fires and the
     * next state is InternalDisconnectedState(reconnectBypass = ReconnectOptions(false)).
     */
    private fun logoutOrGetUserFromCache(context: ConnectionContext, logoutReason: DisconnectReason, e: SendbirdException, stayDisconnected: Boolean) {
        Logger2.d("logoutOrGetUserFromCache. logoutReason: $logoutReason, exception: $e, stayDisconnected: $stayDisconnected")

        context.wsStatCollector.onConnectionFailed(e)

        // On connection failure, tries to set user information from the cache.
        val useLocalCaching = context.useLocalCache
        // Because && short-circuits, setUserInfoFromCache runs only when caching is on and the
        // error code is not in the set.
        if (useLocalCaching && e.code !in CLEAR_USER_DATA_ERROR_CODES && context.currentUserManager.setUserInfoFromCache()) {
            // In this branch the handlers are flushed before the state changes. The branch below
            // changes state first.
            connectHandlers.flush(context, context.currentUserManager.getCurrentUser(), e)
            context.notifyConnected()
            Logger2.d("logoutOrGetUserFromCache. fetched user from cache")
            when (logoutReason) {
                DisconnectReason.EXTERNAL_DISCONNECT -> context.changeState(DisconnectedState)
                else -> context.changeState(InternalDisconnectedState(reconnectBypass = if (stayDisconnected) null else ReconnectOptions(false)))
            }
            // Returning here keeps the handlers from being flushed a second time by the
            // session-key branch.
            return
        }

        Logger2.d("logoutOrGetUserFromCache. hasSessionKey: ${context.hasSessionKey}, shouldCallReconnectEvent: ${shouldCallReconnectEvent}")

        // Without a session key, the next state is always LogoutState with the given reason. With
        // a session key, EXTERNAL_DISCONNECT goes to DisconnectedState. Any other reason goes to
        // InternalDisconnectedState, which gets ReconnectOptions(false, true) only when
        // stayDisconnected is false and shouldCallReconnectEvent is true. Otherwise it gets null.
        val nextState = when (context.hasSessionKey) {
            true -> {
                when (logoutReason) {
                    DisconnectReason.EXTERNAL_DISCONNECT -> DisconnectedState
                    else -> InternalDisconnectedState(if (!stayDisconnected && shouldCallReconnectEvent) ReconnectOptions(false, true) else null)
                }
            }
            else -> LogoutState(logoutReason)
        }
        context.changeState(nextState)

        // A null user signals failure to every waiting handler.
        connectHandlers.flush(context, null, e)
    }
    override fun connect(context: ConnectionContext, handler: ConnectHandler?) {
        super.connect(context, handler)

        // No new attempt starts. The handler is answered when the pending attempt ends.
        handler?.let { connectHandlers.add(it) }
    }

    override fun disconnect(context: ConnectionContext, handler: DisconnectHandler?) {
        Logger2.v("[$stateName] disconnect(handler: $handler)")

        // An explicit disconnect skips the cache check entirely and always logs out.
        context.changeState(LogoutState(DisconnectReason.NORMAL))

        val error = SendbirdConnectionCanceledException("disconnect() called when in ConnectingState.")
        // Waiting handlers receive a cancellation error instead of being left pending.
        connectHandlers.flush(context, null, error)

        // A reconnection-failed event goes out only if this attempt had been marked as a
        // reconnection.
        if (shouldCallReconnectEvent) {
            context.notifyReconnectionFailed()
        }

        context.runHandler {
            handler?.onDisconnected()
        }
    }

    override fun disconnectWebSocket(context: ConnectionContext, handler: DisconnectHandler?) {
        Logger2.v("[$stateName] disconnectWebSocket(handler: $handler)")

        val error = SendbirdConnectionCanceledException("disconnectWebSocket() called when in ConnectingState.")
        // With EXTERNAL_DISCONNECT, this ends in DisconnectedState after a cache restore or when a
        // session key exists, and in LogoutState otherwise.
        logoutOrGetUserFromCache(context, DisconnectReason.EXTERNAL_DISCONNECT, e = error, stayDisconnected = false)

        if (shouldCallReconnectEvent) {
            context.notifyReconnectionFailed()
        }

        context.runHandler {
            handler?.onDisconnected()
        }
    }

    override val stateName: String
        get() = super.stateName

    override fun onCreate(context: ConnectionContext) {
        super.onCreate(context)

        // If tryConnect throws, the failure path runs and the timer is never started.
        try {
            context.tryConnect()
        } catch (e: SendbirdException) {
            logoutOrGetUserFromCache(context, DisconnectReason.LOGI_EXCEPTION, e, stayDisconnected = false)
            return
        }

        Logger2.devt(LogTag.CONNECTION, "connect timer start(delay: ${context.totalConnectionTimeout})")

        // When the timer expires, it comes back as onStateTimedOut.
        context.startStateTimer(context.totalConnectionTimeout)
    }

    override fun onDestroy(context: ConnectionContext) {
        super.onDestroy(context)

        // Stopping the timer keeps a late timeout from reaching the next state.
        context.stopStateTimer()
    }

    override fun onEnterBackgroundAfterBcDuration(context: ConnectionContext) {
        super.onEnterBackgroundAfterBcDuration(context)

        val error = SendbirdConnectionCanceledException("Moved to background when in ConnectingState.")
        // stayDisconnected true makes every InternalDisconnectedState chosen here get no reconnect
        // options.
        logoutOrGetUserFromCache(context, DisconnectReason.NORMAL, e = error, stayDisconnected = true)
    }

    override fun onEnterForeground(context: ConnectionContext) {
        super.onEnterForeground(context)

        // Returning to the foreground during an attempt marks it as a reconnection.
        if (allowReconnection) {
            shouldCallReconnectEvent = true
        }
    }

    override fun onLogiReceived(context: ConnectionContext, command: LoginResponse2) {
        super.onLogiReceived(context, command)

        when (command) {
            is LoginSuccess -> {
                // ConnectedState is entered before the handlers are flushed. Its onCreate stores
                // the command and starts the pinger.
                context.changeState(ConnectedState(command))

                val user = command.user
                connectHandlers.flush(context, user, null)

                context.notifyConnected()

                // The reconnected event follows notifyConnected and is sent only for attempts
                // marked as reconnections.
                if (shouldCallReconnectEvent) {
                    context.notifyReconnected()
                }
            }
            is LoginFailure-> {
                val exception = command.exception
                // The server's own exception is passed on, so its code is what gets checked
                // against CLEAR_USER_DATA_ERROR_CODES.
                logoutOrGetUserFromCache(context, DisconnectReason.LOGI_EXCEPTION, e = exception, stayDisconnected = false)
            }
        }
    }

    override fun onNetworkConnected(context: ConnectionContext, isActive: Boolean) {
        super.onNetworkConnected(context, isActive)

        // A network reconnect only marks the attempt as a reconnection. It does not restart it.
        if (allowReconnection) {
            shouldCallReconnectEvent = true
        }
    }

    /**
     * Losing the network does not end the attempt here. The timer or the socket callbacks end it.
     */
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
    }

    override fun onStateDispatched(context: ConnectionContext) {
        super.onStateDispatched(context)
    }

    override fun onStateTimedOut(context: ConnectionContext) {
        super.onStateTimedOut(context)

        // The timeout error is recorded in wsStatCollector here before the shared failure exit
        // runs.
        val error = SendbirdException("WebSocket Connection failure [TIMEOUT]", 800190)
        context.wsStatCollector.onConnectionFailed(error)

        logoutOrGetUserFromCache(context, DisconnectReason.LOGI_EXCEPTION, error, stayDisconnected = false)
    }

    override fun onWebSocketClosedUnexpectedly(context: ConnectionContext) {
        super.onWebSocketClosedUnexpectedly(context)

        val sbError = SendbirdConnectionClosedException("onWebSocketClosedUnexpectedly() called when in ConnectingState.")
        logoutOrGetUserFromCache(context, DisconnectReason.WEB_SOCKET_NOT_CONNECTED, sbError, false)
    }

    override fun onWebSocketFailedUnexpectedly(context: ConnectionContext, e: SendbirdException) {
        super.onWebSocketFailedUnexpectedly(context, e)

        // A null exception message becomes the literal text "null" in the wrapped error.
        val message = e.message ?: "null"
        val sbError = SendbirdConnectionClosedException("onWebSocketFailedUnexpectedly() called when in ConnectingState by '$message'")
        logoutOrGetUserFromCache(context, DisconnectReason.WEB_SOCKET_NOT_CONNECTED, sbError, false)
    }

    override fun onWebSocketOpened(context: ConnectionContext) {
        super.onWebSocketOpened(context)
    }

    override fun reconnect(context: ConnectionContext, fromPublic: Boolean) {
        super.reconnect(context, fromPublic)

        // A reconnect request while connecting starts no new attempt. It only marks this one and
        // announces that reconnection started.
        if (allowReconnection) {
            shouldCallReconnectEvent = true

            context.notifyReconnectionStarted()
        }
    }

    override fun toString(): String {
        // The text reports how many handlers are waiting and the reconnection flag.
        return "$stateName(handlerSize=${connectHandlers.size},allowReconnecting=$allowReconnection)"
    }

    companion object {
        // Error codes for which the user is not restored from the cache.
        val CLEAR_USER_DATA_ERROR_CODES
                = setOf(400301, 400300, 400310, 400302)
    }
}
