/*
 * Drives automatic reconnection. While this state is current, it schedules reconnect attempts on a
 * java.util.Timer and uses the connection config's retry delay for the current retryCount. The
 * context's state timer bounds the whole phase. Timeouts, socket errors, failed logins and session
 * errors all pass through handleRetryFailure, which either schedules another attempt or moves to
 * LogoutState or InternalDisconnectedState. A LoginSuccess moves to ConnectedState. Handlers given
 * to connect() meanwhile are queued and later handed to flush with the outcome.
 */
package connection.state

import connection.state.ConnectionState.ConnectionStateDefaults
import app.callback2.ConnectHandler
import app.callback2.DisconnectHandler
import app.channel.LoginResponse2
import app.channel.LoginResponse2.LoginFailure
import app.channel.LoginResponse2.LoginSuccess
import app.connection.ConnectionContext
import app.connection.DisconnectReason
import handlers.flush
import com.sendbird.android.exception.SendbirdConnectionCanceledException
import com.sendbird.android.exception.SendbirdConnectionClosedException
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdSessionRevokedException
import logging2.LogTag
import logging2.Logger2
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * lazyCallNotAllowed is only read by toString here. callReconnectionStated decides whether
 * onCreate calls notifyReconnectionStarted.
 */
internal class ReconnectingState(
    val lazyCallNotAllowed: Boolean,
    private val callReconnectionStated: Boolean = true,
) : ConnectionState {
    /**
     * Counts attempts since the last reset. handleRetryFailure increments it before comparing it
     * with maxRetryCount. connect, reconnect, onNetworkConnected and onSessionRefreshed set it
     * back to zero.
     */
    internal var retryCount = 0

    override val stateName: String
        get() = ConnectionState.ConnectionStateDefaults.getStateName(this)

    /**
     * scheduleReconnect cancels the previous timer before replacing it, so at most one retry is
     * pending. onDestroy cancels it as well.
     */
    private var retryTimer: Timer? = null

    /**
     * Holds the handlers from connect() calls made in this state. They are passed to flush on
     * success, on every failed attempt, on disconnect and on the move to the background.
     */
    internal val connectHandlers: MutableList<ConnectHandler> = ArrayList()

    /**
     * Tells handleRetryFailure how to end. null means retry if the count allows. NoReason leaves
     * for InternalDisconnectedState. WithReason leaves for LogoutState with its reason, which is
     * RECONNECTION_FAILED unless one is given.
     */
    private sealed class RetryStop {
        object NoReason : RetryStop()
        class WithReason(val reason: DisconnectReason = DisconnectReason.RECONNECTION_FAILED) : RetryStop()
    }

    // Keeps the cached user only when local cache is on and the error doesn't require clearing user data.
    private fun flushQueue(context: ConnectionContext, exception: SendbirdException, skipUserData: Boolean) {
        if (context.useLocalCache && !ConnectingState.CLEAR_USER_DATA_ERROR_CODES.contains(exception.code) && !skipUserData) {
            flush(connectHandlers, context, context.currentUserManager.getCurrentUser(), exception)
        } else {
            flush(connectHandlers, context, null, exception)
        }
    }

    /**
     * Tears down the old socket and stops the state timer, then decides whether to retry. Example
     * with maxRetryCount 3: the first two failures raise retryCount to 1 and 2, both below 3, so
     * another attempt is scheduled each time. The third failure raises it to 3, which is not below
     * 3, so the state is left. A maxRetryCount of -1 means a limit of Int.MAX_VALUE. A non-null
     * retryStop stops at once, but retryCount is still incremented because the count test is
     * evaluated first.
     */
    private fun handleRetryFailure(context: ConnectionContext, exception: SendbirdException, retryStop: RetryStop?) {
        Logger2.dev("onConnectionFailed(stopRetry: $retryStop")
        context.wsStatCollector.onConnectionFailed(exception)
        context.tryDisconnect() // Try to disconnect previous webSocket.
        context.stopStateTimer()

        val maxRetryCount = context.currentUserManager.getConnectionConfig().maxRetryCount
        if ((if (maxRetryCount == -1) ++retryCount < Int.MAX_VALUE else ++retryCount < maxRetryCount) &&
                    retryStop == null
        ) {
            flushQueue(context, exception, false)
            scheduleReconnect(context)
        } else {
            // The state changes before notifyReconnectionFailed and flush run. For a WithReason
            // stop, skipUserData is true, so flush gets no cached user.
            context.changeState(
                if (retryStop is RetryStop.WithReason) LogoutState(retryStop.reason) else InternalDisconnectedState(
                    cause = exception,
                )
            )
            context.notifyReconnectionFailed()
            flushQueue(context, exception, retryStop is RetryStop.WithReason)
        }
    }

    /**
     * Each call builds a new Timer for one delayed task. The delay depends on retryCount, so right
     * after a reset it is the config's delay for 0.
     */
    private fun scheduleReconnect(context: ConnectionContext) {
        val delay = context.currentUserManager.getConnectionConfig().getRetryDelayMillis(retryCount)
        retryTimer?.cancel()

        retryTimer = Timer().apply {
            schedule(
                object : TimerTask() {
                    override fun run() {
                        try {
                            // Runs on the Timer's thread. A SendbirdException from tryReconnect is
                            // passed with NoReason, so it ends reconnection in
                            // InternalDisconnectedState instead of retrying.
                            context.tryReconnect()
                        } catch (e: SendbirdException) {
                            handleRetryFailure(context, e, RetryStop.NoReason)
                        }
                    }
                },
                delay.toLong(),
            )
        }
    }

    /**
     * Queues the caller's handler and restarts the attempt sequence with a fresh count; the state
     * itself does not change.
     */
    override fun connect(context: ConnectionContext, handler: ConnectHandler?) {
        ConnectionState.ConnectionStateDefaults.connect(this, context, handler)
        if (handler != null) {
            connectHandlers.add(handler)
        }
        retryCount = 0
        scheduleReconnect(context)
    }

    /**
     * Explicit logout: the queued connect handlers are flushed with a canceled exception and no
     * user, and then the caller's handler runs through context.runHandler.
     */
    override fun disconnect(context: ConnectionContext, handler: DisconnectHandler?) {
        Logger2.v("[$stateName] disconnect(handler: $handler)")
        context.changeState(LogoutState(DisconnectReason.NORMAL))
        flush(
            connectHandlers,
            context,
            null,
            SendbirdConnectionCanceledException("disconnect() called when in ReconnectingState.")
        )
        context.runHandler { handler?.onDisconnected() }
    }

    /**
     * Unlike disconnect, this passes the current user to flush.
     */
    override fun disconnectWebSocket(context: ConnectionContext, handler: DisconnectHandler?) {
        Logger2.v("[$stateName] disconnectWebSocket(handler: $handler)")
        context.changeState(DisconnectedState)
        flush(
            connectHandlers,
            context,
            context.currentUserManager.getCurrentUser(),
            SendbirdConnectionCanceledException("disconnectWebSocket() called when in ReconnectingState."),
        )
        context.runHandler { handler?.onDisconnected() }
    }

    /**
     * The first attempt waits for the retry delay. The state timer started here with
     * totalConnectionTimeout bounds the whole phase, and onStateTimedOut treats its expiry as one
     * failed attempt.
     */
    override fun onCreate(context: ConnectionContext) {
        ConnectionState.ConnectionStateDefaults.onCreate(this, context)
        if (callReconnectionStated) {
            context.notifyReconnectionStarted()
        }
        scheduleReconnect(context)
        Logger2.devt(LogTag.CONNECTION, "reconnect timer start(delay: ${context.totalConnectionTimeout})")
        context.startStateTimer(context.totalConnectionTimeout)
    }

    override fun onDestroy(context: ConnectionContext) {
        ConnectionState.ConnectionStateDefaults.onDestroy(this, context)
        retryTimer?.cancel()
        context.stopStateTimer()
    }

    override fun onEnterBackgroundAfterBcDuration(context: ConnectionContext) {
        ConnectionState.ConnectionStateDefaults.onEnterBackgroundAfterBcDuration(this, context)
        context.changeState(InternalDisconnectedState())
        flush(
            connectHandlers,
            context,
            null,
            SendbirdConnectionCanceledException("Moved to background when in ReconnectingState."),
        )
    }

    override fun onEnterForeground(context: ConnectionContext) {
        ConnectionState.ConnectionStateDefaults.onEnterForeground(this, context)
    }

    /**
     * A LoginSuccess completes reconnection with the returned user. A LoginFailure for session
     * expiry or a revoked token stops the socket and the state timer and asks the context to
     * refresh the session without counting an attempt; onSessionRefreshed here restarts the
     * retries from zero. Any other failure counts as a failed attempt.
     */
    override fun onLogiReceived(context: ConnectionContext, command: LoginResponse2) {
        ConnectionState.ConnectionStateDefaults.onLogiReceived(this, context, command)
        if (command is LoginSuccess) {
            context.changeState(ConnectedState(command))
            context.notifyReconnected()
            flush(connectHandlers, context, command.user, null)
        } else if (command is LoginFailure) {
            if (command.exception.isSessionExpirationError() || command.exception.isTokenRevoked()) {
                context.tryDisconnect()
                context.stopStateTimer()
                context.refreshSession(command.exception)
            } else {
                handleRetryFailure(context, command.exception, null)
            }
        }
    }

    override fun onNetworkConnected(context: ConnectionContext, isActive: Boolean) {
        ConnectionState.ConnectionStateDefaults.onNetworkConnected(this, context, isActive)
        // Reset retry count and reconnect.
        retryCount = 0
        scheduleReconnect(context)
    }

    override fun onNetworkDisconnected(context: ConnectionContext) {
        ConnectionState.ConnectionStateDefaults.onNetworkDisconnected(this, context)
    }

    /**
     * Passing NoReason makes a session error end reconnection in InternalDisconnectedState,
     * whatever the retry count.
     */
    override fun onSessionError(context: ConnectionContext, e: SendbirdException) {
        ConnectionState.ConnectionStateDefaults.onSessionError(this, context, e)
        handleRetryFailure(context, e, RetryStop.NoReason)
    }

    override fun onSessionRefreshed(context: ConnectionContext) {
        ConnectionState.ConnectionStateDefaults.onSessionRefreshed(this, context)
        // Reset retry count and reconnect.
        retryCount = 0
        scheduleReconnect(context)
    }

    /**
     * Stops with SESSION_TOKEN_REVOKED, so the state moves to LogoutState with that reason and the
     * handlers are flushed without a cached user.
     */
    override fun onSessionTokenRevoked(context: ConnectionContext) {
        ConnectionState.ConnectionStateDefaults.onSessionTokenRevoked(this, context)
        handleRetryFailure(
            context,
            SendbirdSessionRevokedException("Revoked when trying to reconnect."),
            RetryStop.WithReason(
                reason = DisconnectReason.SESSION_TOKEN_REVOKED
            )
        )
    }

    override fun onStateDispatched(context: ConnectionContext) {
        ConnectionState.ConnectionStateDefaults.onStateDispatched(this, context)
    }

    override fun onStateTimedOut(context: ConnectionContext) {
        ConnectionState.ConnectionStateDefaults.onStateTimedOut(this, context)
        // Check if reconnection failed.
        handleRetryFailure(
            context,
            SendbirdException(
                "WebSocket Connection failure [TIMEOUT]",
                800190,
            ),
            null,
        )
    }

    override fun onWebSocketClosedUnexpectedly(context: ConnectionContext) {
        ConnectionState.ConnectionStateDefaults.onWebSocketClosedUnexpectedly(this, context)
        handleRetryFailure(
            context,
            SendbirdConnectionClosedException("onWebSocketClosedUnexpectedly() called when in ReconnectingState."),
            null
        )
    }

    /**
     * The handlers get a SendbirdConnectionClosedException built here; e itself is only logged by
     * the default.
     */
    override fun onWebSocketFailedUnexpectedly(context: ConnectionContext, e: SendbirdException) {
        ConnectionState.ConnectionStateDefaults.onWebSocketFailedUnexpectedly(this, context, e)
        handleRetryFailure(
            context,
            SendbirdConnectionClosedException("onWebSocketFailedUnexpectedly() called when in ReconnectingState."),
            null
        )
    }

    override fun onWebSocketOpened(context: ConnectionContext) {
        ConnectionState.ConnectionStateDefaults.onWebSocketOpened(this, context)
    }

    override fun reconnect(context: ConnectionContext, fromPublic: Boolean) {
        ConnectionState.ConnectionStateDefaults.reconnect(this, context, fromPublic)
        // Reset retry count and reconnect.
        retryCount = 0
        scheduleReconnect(context)
    }

    override fun toString(): String {
        return "$stateName(lazyCallNotAllowed=$lazyCallNotAllowed," +
                "callReconnectionStated=$callReconnectionStated)"
    }
}
