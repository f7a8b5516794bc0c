/*
 * Runs one user's connection as a state machine. Socket callbacks, network changes, foreground and
 * background changes, session callbacks and the public connect, disconnect and reconnect calls are
 * queued on the single-threaded eventExecutor. There each is passed to whichever ConnectionState
 * is current in socketState. States call back through the ConnectionContext members here to open
 * or close the socket, arm timers, store login data and notify handlers. changeState swaps the
 * current state, runs the old state's onDestroy and the new one's onCreate, dispatches a matching
 * session command to other listeners, then calls onStateDispatched. destroy detaches every
 * listener, stops the timers and shuts both executors down.
 */
package app.connection

import app.callback2.ConnectHandler
import app.callback2.ConnectionHandler
import app.callback2.DisconnectHandler
import app.channel.LoginResponse2
import app.channel.LoginResponse2.LoginSuccess
import app.channel.UserActionMapper
import app.chat.response.UserManager
import app.connection2.WebSocketClientEventListener
import app.connection2.WebSocketConnection
import app.json.Either
import app.json.PeriodicTimer
import app.json.executeIfEnabled
import app.json.submitIfEnabled
import app.main.AppContext
import app.sendbird.event.ChannelEventListener
import app.sendbird.event.EventListenerDispatcher
import app.lifecycle.Broadcaster
import com.sendbird.android.exception.SendbirdException
import app.channel.ChangelogBaseCommand
import app.channel.ConnectedCommand
import app.channel.DisconnectedCommand
import app.channel.InternalDisconnectedCommand
import app.channel.LogoutCommand
import app.channel.ReconnectedCommand
import app.channel.SessionRefreshCommand
import connection.state.ConnectedState
import connection.state.ConnectingState
import connection.state.ConnectionState
import connection.state.DisconnectedState
import connection.state.InitializedState
import connection.state.InternalDisconnectedState
import connection.state.LogoutState
import connection.state.ReconnectingState
import executor.ExecutorFactory
import logging2.Logger2
import request.Command
import session2.SessionListener
import session2.SessionManager
import stats.StatManager
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

internal class ConnectionStateManager(
    internal val sendbirdContext: AppContext,
    val userId: String,
    private val eventDispatcher: EventListenerDispatcher,
    private val wsClient: WebSocketConnection,
    override val currentUserManager: UserManager,
    private val sessionManager: SessionManager,
    statCollector: StatManager,
    private val broadcaster: Broadcaster<ConnectionHandler> = Broadcaster(true),
) : ConnectionContext, SessionListener, ChannelEventListener {

    /**
     * One-shot timeout armed by startStateTimer; each new arm stops the previous one, so at most
     * one state timeout is pending.
     */
    private var stateTimer: PeriodicTimer? = null
    /**
     * One-shot delay started by onEnterBackground; onEnterForeground and destroy stop it before it
     * can fire.
     */
    private var backgroundTimer: PeriodicTimer? = null

    /**
     * Queued tasks read this when they run, not when the event arrived, so each event reaches the
     * state that is current at execution time.
     */
    internal val socketState: AtomicReference<ConnectionState> = AtomicReference(InitializedState)

    /**
     * One thread runs every state callback, so state methods never run concurrently with each
     * other.
     */
    internal val eventExecutor: ExecutorService = ExecutorFactory.newSingleThreadExecutor("csm-e")
    /**
     * Separate from eventExecutor so user handler code cannot hold up state processing.
     */
    private val handlerExecutor: ExecutorService = ExecutorFactory.newSingleThreadExecutor("csm-he")

    override val wsStatCollector =
        WsConnectionStats(
            context = sendbirdContext,
            statCollector = statCollector,
        )

    override var data: ConnectionManagerData = ConnectionManagerData()

    /**
     * onMessage does nothing here. Errors and closes reported with enabled == false are dropped
     * and never reach the state.
     */
    internal val webSocketClientEventListener: WebSocketClientEventListener =
        object : WebSocketClientEventListener {
            override fun onOpened() {
                eventExecutor.executeIfEnabled {
                    socketState.get().onWebSocketOpened(this@ConnectionStateManager)
                }
            }

            override fun onMessage(payload: String) = Unit

            override fun onError(
                enabled: Boolean,
                e: SendbirdException,
            ) {
                if (enabled) {
                    eventExecutor.executeIfEnabled {
                        socketState.get().onWebSocketFailedUnexpectedly(this@ConnectionStateManager, e)
                    }
                }
            }

            override fun onClosed(
                enabled: Boolean,
                e: SendbirdException,
            ) {
                if (enabled) {
                    eventExecutor.executeIfEnabled {
                        socketState.get().onWebSocketClosedUnexpectedly(this@ConnectionStateManager)
                    }
                }
            }
        }

    /**
     * Both registrations happen at construction so events flow from the start; destroy removes
     * both.
     */
    init {
        wsClient.subscribe(webSocketClientEventListener)
        sessionManager.sessionManagerListener = this
    }

    @Synchronized
    internal fun connect(
        authToken: String? = null,
        wsHost: String? = null,
        handler: ConnectHandler?,
    ) {
        data.setConnectionData(authToken, wsHost)
        eventExecutor.executeIfEnabled {
            socketState.get().connect(this, handler)
        }
    }

    /**
     * The socket listener is unsubscribed before wsClient.disconnect(), so the resulting close is
     * not fed back into the state machine; timers are stopped so no late timeout or background
     * task is queued.
     */
    fun destroy() {
        Logger2.dev("ConnectionStateManager destroy called")
        sessionManager.sessionManagerListener = null
        eventDispatcher.unsubscribe(this)
        wsClient.unsubscribe(webSocketClientEventListener)
        wsClient.disconnect()
        stateTimer?.stop(true)
        stateTimer = null
        backgroundTimer?.stop(true)
        backgroundTimer = null
        eventExecutor.shutdown()
        handlerExecutor.shutdown()
    }

    /**
     * Blocks the caller on the Future until the state's disconnect has run; if submitIfEnabled
     * returns null, it returns at once. Calling it from eventExecutor's own thread would wait on a
     * task queued behind itself.
     */
    internal fun disconnect(handler: DisconnectHandler?) {
        eventExecutor.submitIfEnabled {
            socketState.get().disconnect(
                this,
                handler = handler,
            )
        }?.get()
    }

    /**
     * Same blocking pattern as disconnect; an exception thrown by the state surfaces here as
     * ExecutionException.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    internal fun disconnectWebSocket(handler: DisconnectHandler?) {
        eventExecutor.submitIfEnabled {
            socketState.get().disconnectWebSocket(
                this,
                handler = handler,
            )
        }?.get()
    }

    /**
     * Maps a transition to the command other listeners receive. For example, Connecting to
     * Connected sends ConnectedCommand and Reconnecting to Connected sends ReconnectedCommand. A
     * transition into Connected from any other state, or into a state type not listed, sends
     * nothing.
     */
    internal fun dispatchEvent(
        currentState: ConnectionState,
        destinationState: ConnectionState,
    ) {
        val sessionCommand =
            when (destinationState) {
                is ConnectingState -> ChangelogBaseCommand(userId, data.authToken)
                is ConnectedState -> {
                    // The inner return leaves dispatchEvent entirely, so nothing is dispatched.
                    when (currentState) {
                        is ConnectingState -> ConnectedCommand(destinationState.logiEventCommand)
                        is ReconnectingState -> ReconnectedCommand(destinationState.logiEventCommand)
                        else -> return
                    }
                }
                is InternalDisconnectedState -> InternalDisconnectedCommand(destinationState.cause)
                is DisconnectedState -> DisconnectedCommand
                is ReconnectingState -> SessionRefreshCommand(destinationState.lazyCallNotAllowed)
                is LogoutState -> LogoutCommand(destinationState.reason)
                else -> return
            }

        // Excludes this manager so it does not receive its own command; logout, connected and
        // reconnected commands are dispatched as blocking.
        eventDispatcher.dispatch(
            command = sessionCommand,
            exclude = this,
            isBlocking = sessionCommand is LogoutCommand || sessionCommand is ConnectedCommand || sessionCommand is ReconnectedCommand,
        )
    }

    internal fun getCurrentSocketState(): AtomicReference<ConnectionState> {
        return socketState
    }

    /**
     * States are compared by stateName, so a new instance of the same state kind counts as no
     * change and returns false with no side effects. The connected flag is set before the swap.
     * The order is fixed: old onDestroy, new onCreate, command dispatch, then onStateDispatched.
     */
    override fun changeState(destination: ConnectionState): Boolean {
        val current = socketState.get()

        Logger2.d("changeState(current: $current, destination: $destination)")
        if (current.stateName == destination.stateName) return false

        sendbirdContext.isWebSocketConnected.set(destination is ConnectedState)

        socketState.getAndSet(destination).run {
            onDestroy(this@ConnectionStateManager)
        }
        destination.onCreate(this@ConnectionStateManager)
        dispatchEvent(current, destination)
        destination.onStateDispatched(this@ConnectionStateManager)
        return true
    }

    override val hasSessionKey: Boolean
        get() = sessionManager.hasSessionKey

    override val totalConnectionTimeout: Long
        get() {
            // Both options are in seconds; for example, connectionTimeout 10 plus
            // wsResponseTimeoutSec 10 gives 20 s, returned as 20000 ms.
            val connTimeoutSec =
                sendbirdContext.options.connectionTimeout + sendbirdContext.options.wsResponseTimeoutSec * 1
            return TimeUnit.SECONDS.toMillis(connTimeoutSec.toLong())
        }

    override val useLocalCache: Boolean
        get() = sendbirdContext.useLocalCache

    override val isNetworkAwarenessReconnection: Boolean
        get() = sendbirdContext.isNetworkAwarenessReconnection

    override fun notifyConnected() {
        broadcaster.broadcast {
            it.onConnected(userId)
        }
    }

    override fun notifyDisconnected() {
        broadcaster.broadcast {
            it.onDisconnected(userId)
        }
    }

    override fun notifyReconnected() {
        broadcaster.broadcast {
            it.onReconnectSucceeded()
        }
    }

    override fun notifyReconnectionFailed() {
        broadcaster.broadcast {
            it.onReconnectFailed()
        }
    }

    override fun notifyReconnectionStarted() {
        broadcaster.broadcast {
            it.onReconnectStarted()
        }
    }

    /**
     * The pinger starts only if the state is Connected at call time.
     */
    internal fun onEnterBackground() {
        if (socketState.get() is ConnectedState) {
            startPinger()
        }

        // For example, bcDuration 3000 makes the timer fire once after 2500 ms; a bcDuration of
        // 500 or less queues the background handling immediately.
        val delay = sendbirdContext.connectionConfig.bcDuration - 500L
        if (delay > 0) {
            backgroundTimer =
                PeriodicTimer(
                    name = "csm-bcd",
                    interval = delay.coerceAtLeast(0L),
                    listener = {
                        eventExecutor.executeIfEnabled {
                            socketState.get().onEnterBackgroundAfterBcDuration(this)
                        }
                    },
                ).also {
                    it.once()
                }
        } else {
            eventExecutor.executeIfEnabled {
                socketState.get().onEnterBackgroundAfterBcDuration(this)
            }
        }
    }

    /**
     * Stops a pending background timer first, so its handler cannot run after the app is back in
     * the foreground.
     */
    internal fun onEnterForeground() {
        backgroundTimer?.stop(true)
        backgroundTimer = null
        eventExecutor.executeIfEnabled {
            socketState.get().onEnterForeground(this)
        }
    }

    /**
     * Only LoginResponse2 is acted on. The stat is recorded on the caller's thread and the state
     * handling is queued. completionHandler is called right away and does not wait for the queued
     * work.
     */
    override fun onEvent(
        command: Command,
        completionHandler: () -> Unit,
    ) {
        when (command) {
            is LoginResponse2 -> {
                wsStatCollector.onLogiReceived(command)
                eventExecutor.executeIfEnabled {
                    socketState.get().onLogiReceived(this, command)
                }
            }
            else -> Unit
        }
        completionHandler()
    }

    internal fun onNetworkConnected() {
        eventExecutor.executeIfEnabled {
            socketState.get().onNetworkConnected(this, isActive = true)
        }
    }

    internal fun onNetworkDisconnected() {
        eventExecutor.executeIfEnabled {
            socketState.get().onNetworkDisconnected(this)
        }
    }

    /**
     * Neither session callback waits on the Future that submitIfEnabled returns.
     */
    override fun onSessionError(e: SendbirdException) {
        eventExecutor.submitIfEnabled { socketState.get().onSessionError(this, e) }
    }

    override fun onSessionRefreshed() {
        eventExecutor.executeIfEnabled {
            socketState.get().onSessionRefreshed(this)
        }
    }

    override fun onSessionTokenRevoked() {
        eventExecutor.submitIfEnabled {
            socketState.get().onSessionTokenRevoked(this)
        }
    }

    /**
     * Allowance is decided from the state at call time, but the queued task calls reconnect on
     * whatever state is current when it runs. For example, ConnectingState with allowReconnection
     * false returns false and queues nothing. The when has no else, so a new ConnectionState type
     * needs a branch here.
     */
    internal fun reconnect(fromPublic: Boolean): Boolean {
        val current = socketState.get()
        val reconnectAllowed =
            when (current) {
                is InitializedState, is LogoutState -> false
                is ConnectingState -> current.allowReconnection
                is ConnectedState, is InternalDisconnectedState, is DisconnectedState, is ReconnectingState -> true
            }
        Logger2.dev("fromPublic: $fromPublic, reconnectAllowed=$reconnectAllowed, currentState=$current")

        if (reconnectAllowed) {
            eventExecutor.executeIfEnabled {
                socketState.get().reconnect(this, fromPublic)
            }
            return true
        }
        return false
    }

    /**
     * Only InternalDisconnectedState is handled, and it is treated as the network coming back.
     */
    internal fun reconnectIfDisconnected() {
        if (socketState.get() is InternalDisconnectedState) {
            eventExecutor.executeIfEnabled {
                socketState.get().onNetworkConnected(this, isActive = true)
            }
        }
    }

    /**
     * If UserActionMapper yields no command, nothing is dispatched; otherwise the command is
     * marked blocking and dispatched with isBlocking true.
     */
    override fun refreshSession(e: SendbirdException) {
        Logger2.d("refreshSession. e: $e")
        UserActionMapper.from(e)?.let { sessionRefreshCommand ->
            Logger2.d("manual expr command: $sessionRefreshCommand")
            sessionRefreshCommand.shouldRefreshBlocking = true
            eventDispatcher.dispatch(sessionRefreshCommand, this, true)
        }
    }

    /**
     * Handler code runs on handlerExecutor and in queued order, off the state thread.
     */
    override fun runHandler(lambda: () -> Unit) {
        handlerExecutor.executeIfEnabled {
            lambda()
        }
    }

    /**
     * The user is saved before the login JSON is merged into connectionConfig.
     */
    override fun setLogiCommandSucceeded(command: LoginSuccess) {
        currentUserManager.saveUserFromLogi(command)
        sendbirdContext.connectionConfig.upsert(command.json)
    }

    override fun startPinger() {
        wsClient.startPinger()
    }

    /**
     * The timer fires once after delay ms and queues onStateTimedOut for the state current at that
     * moment.
     */
    override fun startStateTimer(delay: Long) {
        val current = socketState.get()
        Logger2.dev("[${current.stateName}] startStateTimer(delay: $delay)")
        stateTimer?.stop(true)
        stateTimer =
            PeriodicTimer(
                name = "csm-sst",
                interval = delay,
                listener = {
                    eventExecutor.executeIfEnabled {
                        socketState.get().onStateTimedOut(this)
                    }
                },
            ).also {
                it.once()
            }
    }

    override fun stopStateTimer() {
        val current = socketState.get()
        Logger2.dev("[${current.stateName}] stopStateTimer()")
        stateTimer?.stop(true)
        stateTimer = null
    }

    /**
     * A fresh connect authenticates with userId and authToken as Either.Left; tryReconnect sends
     * the session key as Either.Right. Both stamp the start time used for the latency stat.
     */
    @Throws(SendbirdException::class)
    override fun tryConnect() {
        Logger2.d("tryConnect")
        wsStatCollector.onWebSocketConnectionStarted(data.wsHostUrl)
        wsClient.connect(Either.Left(userId to data.authToken), data.wsHostUrl)
    }

    override fun tryDisconnect() {
        Logger2.d("tryDisconnect")
        wsClient.disconnect()
    }

    @Throws(SendbirdException::class)
    override fun tryReconnect() {
        val key = sessionManager.sessionKey
        Logger2.d("tryReconnect. hasSessionKey: ${key.isNullOrEmpty().not()}.")
        // A null or empty key throws code 800110 before any stat is started or socket opened.
        if (key.isNullOrEmpty()) {
            throw SendbirdException(
                "Can't reconnect() without a session key. Try connect() first.",
                800110,
            )
        }
        wsStatCollector.onWebSocketConnectionStarted(data.wsHostUrl)
        wsClient.connect(Either.Right(key), data.wsHostUrl)
    }
}
