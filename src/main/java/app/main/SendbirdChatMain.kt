/*
 * Wires one chat client together: a request queue over socket command routing, a local database,
 * channel and poll managers and stats collection, all driven by at most one connection state
 * manager at a time. Construction subscribes the queue, session manager, channel manager, user
 * manager, stat collector and this object to the event dispatcher, so socket commands reach each
 * of them. connect creates, reuses or replaces the connection state manager by user id. After a
 * connect result, setupLocalCachingDataAndNotify runs cache setup on a single background thread.
 * App foreground and network changes are stored on the shared context and forwarded to the current
 * manager.
 */
package app.main

import app.callback.ConnectionState
import app.callback2.BaseChannelHandler
import app.callback2.CompletionHandler3
import app.callback2.ConnectHandler
import app.callback2.ConnectionHandler
import app.callback2.DisconnectHandler
import app.chat.response.UserManager
import app.chat.storage.CachePolicy
import app.chat.storage.CipherDatabase
import app.chat.storage.Database
import app.chat.storage.LocalCachePrefs
import app.chat.storage.SqliteDatabase
import app.channel.member.User2
import app.connection.ConnectionStateManager
import app.connection2.WebSocketConnection
import app.json.Response2
import app.json.ThreadUtils
import app.poll.PollManager
import app.sendbird.event.ChannelEventListener
import app.sendbird.event.EventListenerDispatcher
import app.task.AutoResendTask
import app.tasks.DispatchRunnable
import app.channel2.ChannelManager
import channel.OpenChannel
import delivery.DeliveryTracker
import handler.DatabaseHandler
import executor.ExecutorFactory
import app.channel.ChangelogBaseCommand
import app.channel.ConnectedCommand
import app.channel.InternalDisconnectedCommand
import app.channel.DisconnectedCommand
import app.channel.LogoutCommand
import app.channel.ReconnectedCommand
import app.channel.SessionRefreshCommand
import app.lifecycle.AppStateTracker
import app.lifecycle.AppStateListener
import app.lifecycle.Broadcaster
import lifecycle.NetworkReceiver
import lifecycle.NetworkStateListener
import android.content.Context
import android.util.Log
import com.sendbird.android.exception.SendbirdException
import com.google.gson.JsonObject
import connection.state.ConnectedState
import connection.state.ConnectingState
import connection.state.DisconnectedState
import connection.state.InitializedState
import connection.state.InternalDisconnectedState
import connection.state.LogoutState
import connection.state.ReconnectingState
import logging2.LogTag
import logging2.Logger2
import net.milevio.LogStatsRequest
import request.Command
import request.CommandFactory
import request.DefaultCommandFactory
import session2.RequestQueue
import session2.RequestQueueImpl
import session2.SessionManager
import stats.LocalCacheStat
import stats.Stat
import stats.StatManager
import transport.ApiClient
import transport.SocketCommandDispatcher

/**
 * appId is used only to derive the default API host when no host is stored in LocalCachePrefs;
 * commandFactory defaults to one built from the same context and dispatcher.
 */
internal class SendbirdChatMain(
    appId: String,
    private val applicationStateHandler: AppStateTracker,
    internal val networkReceiver: NetworkReceiver,
    private val connectionHandlerBroadcaster: Broadcaster<ConnectionHandler>,

    internal val context: AppContext,
    internal val eventDispatcher: EventListenerDispatcher,

    internal val sessionManager: SessionManager,
    internal val webSocketClient: WebSocketConnection,

    internal val currentUserManager: UserManager,
    commandFactory: CommandFactory = DefaultCommandFactory(context, eventDispatcher),
) : AppStateListener, NetworkStateListener, ChannelEventListener {
    /**
     * Stays null until the first connect and is reset to null by destroyCSM, on destroy or logout.
     */
    internal var connectionStateManager: ConnectionStateManager? = null
    /**
     * The flush function sends collected stats through requestQueue, which it reads only when a
     * flush actually runs.
     */
    internal val statCollector = StatManager(context.applicationContext, StatsFlushFunction(this))
    /**
     * A host saved by an earlier successful connect takes precedence over the one derived from
     * appId.
     */
    private val apiClient = ApiClient(
        context = context,
        baseUrl = LocalCachePrefs.getString("KEY_CURRENT_API_HOST") ?: ThreadUtils.getApiHostUrl(appId),
        statCollector = statCollector
    )
    private val commandRouter = SocketCommandDispatcher(context, apiClient, webSocketClient, eventDispatcher, commandFactory)

    internal val requestQueue: RequestQueue = RequestQueueImpl(context, commandRouter, sessionManager)
    /**
     * A single thread, so DispatchRunnable and AutoResendTask submissions run one at a time, in
     * submit order.
     */
    private val executorService = ExecutorFactory.newSingleThreadExecutor("scm-dbt")
    /**
     * With a SQLCipher config, the native library is loaded before CipherDatabase is built;
     * otherwise plain SQLite is used. The choice is fixed for the lifetime of this instance.
     */
    internal val db: Database = context.localCacheConfig.sqlCipherConfig?.let { config ->
        Logger2.dt(LogTag.DB, "SqlcipherConfig exists. try initialize db with sqlcipher")
        System.loadLibrary("sqlcipher")

        CipherDatabase(config.password, config.licenseCode)
    } ?: run {
        Logger2.dt(LogTag.DB, "No SqlcipherConfig. try initialize plain db")
        SqliteDatabase()
    }

    /**
     * Property initializers and init blocks run in declaration order, so this block runs after
     * requestQueue exists and before channelManager and pollManager are built, and the context
     * already holds the queue when they are created.
     */
    init {
        applicationStateHandler.subscribe(this)
        networkReceiver.subscribe(this)
        context.requestQueue = requestQueue
    }

    internal val channelManager = ChannelManager(context, requestQueue, db, statCollector)
    /**
     * The poll manager is stored on the shared context as soon as it is built.
     */
    internal val pollManager = PollManager(context, requestQueue, channelManager).apply {
        context.pollManager = this
    }

    /**
     * Records whether local caching is enabled as a stat, then registers the components that react
     * to socket commands; this object's onEvent handles the connection lifecycle commands.
     */
    init {
        statCollector.append(LocalCacheStat(context.useLocalCache))

        eventDispatcher.subscribe(requestQueue)
        eventDispatcher.subscribe(sessionManager)
        eventDispatcher.subscribe(channelManager)
        eventDispatcher.subscribe(currentUserManager)
        eventDispatcher.subscribe(statCollector)
        eventDispatcher.subscribe(this)
    }

    /**
     * Adapts stat flushing to the request queue: converts each stat to JSON, wraps the list with
     * the device id in a LogStatsRequest and hands the queue's response unchanged to the
     * collector's callback.
     */
    private class StatsFlushFunction(
        private val owner: SendbirdChatMain,
    ) : (String, List<Stat>, (Response2<JsonObject>) -> Unit) -> Unit {
        override fun invoke(deviceId: String, stats: List<Stat>, onResult: (Response2<JsonObject>) -> Unit) {
            val request = LogStatsRequest(deviceId, stats.map { it.toJson() })
            owner.requestQueue.send(request, handler = { response -> onResult(response) })
        }
    }

    /**
     * Subscriptions are cleared first, then caches are stopped with MEMORY_ONLY, the connection
     * manager is destroyed and the router disconnected. The executor is shut down before the
     * database is closed.
     */
    fun destroy() {
        connectionHandlerBroadcaster.clearAllSubscription(true)
        currentUserManager.clearAllSubscription(true)

        Logger2.dev("SendbirdChatMain destroy called")
        sessionManager.sessionManagerListener = null
        stopLocalCachingJobs(CachePolicy.MEMORY_ONLY)
        destroyCSM()

        channelManager.destroy()
        statCollector.destroy()
        commandRouter.disconnect()

        this.eventDispatcher.unsubscribe(this)
        applicationStateHandler.unsubscribe(this)
        networkReceiver.unsubscribe(this)

        executorService.shutdownNow()
        db.close()
    }

    /**
     * Synchronized so that concurrent calls see and replace connectionStateManager consistently.
     * There are three cases: no manager creates one, the same user reuses it, and a different user
     * disconnects the old one first.
     */
    @Synchronized
    fun connect(
        userId: String,
        authToken: String? = null,
        apiHost: String? = null,
        wsHost: String? = null,
        handler: ConnectHandler?,
    ) {
        // The stored host is dropped on every connect; it is saved again only by
        // setupLocalCachingDataAndNotify when a user and an explicit apiHost come back.
        LocalCachePrefs.remove("KEY_CURRENT_API_HOST")
        apiClient.baseUrl = apiHost ?: ThreadUtils.getApiHostUrl(context.appId)


        val prevConnectionStateManager = connectionStateManager
        Logger2.dev("SendbirdChatMain connect with $userId")
        if (prevConnectionStateManager == null) {
            Logger2.dev("No connected user")

            connectionStateManager = createConnectionStateManager(userId).apply {
                connect(authToken, wsHost, ConnectCallback(this@SendbirdChatMain, apiHost, handler, 0))
            }
            return
        }

        if (prevConnectionStateManager.userId == userId) {
            Logger2.dev("Connect with same user $userId")
            prevConnectionStateManager.connect(authToken, wsHost, ConnectCallback(this@SendbirdChatMain, apiHost, handler, 1))
            return
        }

        // The DisconnectListener is handed the old manager together with the new user id, token,
        // hosts and handler.
        if (prevConnectionStateManager.userId != userId) {
            Logger2.dev("Connect with different user ${prevConnectionStateManager.userId}, $userId")
            prevConnectionStateManager.disconnect(DisconnectListener(
                this,
                prevConnectionStateManager,
                userId,
                authToken,
                wsHost,
                apiHost,
                handler
            ))
            return
        }
    }

    /**
     * The host is saved only when both user and apiHost are non-null, so a failed connect or a
     * default host leaves nothing stored. Without local caching, the handler is called on the
     * calling thread. Otherwise DispatchRunnable runs on the database executor, and if submit
     * throws, the handler is called directly.
     */
    fun setupLocalCachingDataAndNotify(user: User2?, apiHost: String?, e: SendbirdException?, handler: ConnectHandler?) {
        Logger2.dev(">> setupLocalCachingDataAndNotify(). useLocalCaching: %s, e: %s", context.useLocalCache, Log.getStackTraceString(e))
        if (user != null && apiHost != null) {
            LocalCachePrefs.putString("KEY_CURRENT_API_HOST", apiHost)
        }

        if (!context.useLocalCache) {
            handler?.onConnected(user, e)
            return
        } else {
            try {
                executorService.submit(DispatchRunnable(this, e, handler, user, 1))
            } catch (exception: Exception) {
                Logger2.dev(exception)
                handler?.onConnected(user, e)
            }
        }
    }

    /**
     * Returns false when no manager exists; otherwise it returns the manager's own result.
     */
    fun reconnect() = connectionStateManager?.reconnect(true) ?: false

    /**
     * With no manager, the handler is called at once, so a caller that never connected still gets
     * a completion.
     */
    fun disconnect(handler: DisconnectHandler?) {
        Logger2.dev("Disconnect - connectionStateManager exists:" + (connectionStateManager != null))
        connectionStateManager?.disconnect(handler)
            ?: run { handler?.onDisconnected() }
    }

    /**
     * Same fallback as disconnect, but only the socket is closed through the manager.
     */
    fun disconnectWebSocket(handler: DisconnectHandler?) {
        Logger2.dev("DisconnectWebSocket - connectionStateManager exists:" + (connectionStateManager != null))
        connectionStateManager?.disconnectWebSocket(handler) ?: run { handler?.onDisconnected() }
    }

    /**
     * Each new manager becomes the request queue's reconnection function and a dispatcher
     * subscriber, which destroyCSM later undoes. The caller is responsible for assigning it to
     * connectionStateManager.
     */
    fun createConnectionStateManager(userId: String): ConnectionStateManager {
        return ConnectionStateManager(
            context, userId, eventDispatcher, webSocketClient, currentUserManager, sessionManager, statCollector, connectionHandlerBroadcaster
        ).apply {
            requestQueue.reconnectionFunction = ReconnectFunction(this)
            eventDispatcher.subscribe(this)
        }
    }

    /**
     * Maps the socket state to three public values; a missing manager or an empty state reference
     * gives CLOSED. For example, ReconnectingState reports CONNECTING and LogoutState reports
     * CLOSED.
     */
    fun getConnectionState(): ConnectionState {
        return connectionStateManager?.getCurrentSocketState()?.get()?.let {
            when (it) {
                is ConnectedState -> {
                    ConnectionState.OPEN
                }
                is ConnectingState, is ReconnectingState -> {
                    ConnectionState.CONNECTING
                }
                is InitializedState, is InternalDisconnectedState, is DisconnectedState, is LogoutState -> {
                    ConnectionState.CLOSED
                }
            }
        } ?: ConnectionState.CLOSED
    }

    fun addConnectionHandler(identifier: String, handler: ConnectionHandler, isInternal: Boolean = false) {
        connectionHandlerBroadcaster.subscribe(identifier, handler, isInternal)
    }

    fun removeConnectionHandler(identifier: String) = connectionHandlerBroadcaster.unsubscribe(identifier)

    fun removeAllConnectionHandler() {
        connectionHandlerBroadcaster.clearAllSubscription(false)
    }

    fun addChannelHandler(identifier: String, handler: BaseChannelHandler) {
        channelManager.subscribe(identifier, handler)
    }

    fun removeChannelHandler(identifier: String) = channelManager.unsubscribe(false, identifier)

    fun removeAllChannelHandlers() {
        channelManager.removeAllChannelHandlers()
    }

    /**
     * Jobs start only when local caching is on and the user is not logged out; connectException is
     * null when this is called for ConnectedCommand.
     */
    fun startLocalCachingJobs(connectException: SendbirdException?) {
        Logger2.d("startLocalCachingJobs(), exception: ${connectException.toString()}, useLocalCache: ${context.useLocalCache}, isLoggedOut: ${context.isLoggedOut}")
        Logger2.dev("startLocalCachingJobs(), exception: ${Log.getStackTraceString(connectException)}")
        if (context.useLocalCache && !context.isLoggedOut) channelManager.startLocalCachingJobs(connectException)
    }

    fun stopLocalCachingJobs(clearCache: CachePolicy) {
        Logger2.d("stopLocalCachingJobs(), clearCache: $clearCache")
        channelManager.stopLocalCachingJobs(clearCache)
    }

    fun openDatabase(context: Context, handler: DatabaseHandler) {
        channelManager.openDatabase(context, handler)
    }

    /**
     * Runs AutoResendTask on the database executor, queued behind any pending DispatchRunnable.
     */
    fun clearCachedMessages(channelUrl: String, handler: CompletionHandler3?) {
        executorService.submit(AutoResendTask(this, channelUrl, handler))
    }

    /**
     * Lets the request queue call reconnectIfDisconnected on the manager that was current when
     * this adapter was created.
     */
    private class ReconnectFunction(private val receiver: ConnectionStateManager)

        : () -> Unit {
        override fun invoke() = receiver.reconnectIfDisconnected()
    }

    /**
     * The manager is unsubscribed before it is destroyed, so the dispatcher no longer delivers
     * commands to it; the field is cleared even when it was already null.
     */
    internal fun destroyCSM() {
        Logger2.d("destroy CSM: $connectionStateManager")
        connectionStateManager?.let { csm ->
            eventDispatcher.unsubscribe(csm)
            csm.destroy()
        }
        connectionStateManager = null
    }

    /**
     * The context flag is updated before forwarding, so it stays current even when no manager
     * exists.
     */
    override fun onEnterForeground() {
        context.active = true
        connectionStateManager?.onEnterForeground()
    }

    override fun onEnterBackground() {
        context.active = false
        connectionStateManager?.onEnterBackground()
    }

    /**
     * As with the app state, the network flag is recorded on the context whether or not a manager
     * exists.
     */
    override fun onNetworkConnected() {
        context.networkConnected = true
        connectionStateManager?.onNetworkConnected()
    }

    override fun onNetworkDisconnected() {
        context.networkConnected = false
        connectionStateManager?.onNetworkDisconnected()
    }

    /**
     * Both disconnect variants stop caching jobs but keep the cache (NONE). Logout wipes the
     * database and memory caches and the cache prefs. Connected starts jobs with no exception,
     * re-enters open channels and retries pending delivery actions. completionHandler runs after
     * every branch, including the ignored ones.
     */
    override fun onEvent(command: Command, completionHandler: () -> Unit) {
        when (command) {
            is SessionRefreshCommand -> Unit
            // Matched by equality, not type, so DisconnectedCommand is a single object.
            DisconnectedCommand -> {
                Logger2.d("handleDisconnect : ${connectionStateManager?.userId}")
                stopLocalCachingJobs(CachePolicy.NONE)
            }
            is ReconnectedCommand -> DeliveryTracker.retryPendingAction()
            is InternalDisconnectedCommand -> {
                Logger2.d("handleDisconnect : ${connectionStateManager?.userId}")
                stopLocalCachingJobs(CachePolicy.NONE)
            }
            is LogoutCommand -> {
                Logger2.d("handleLogout()")
                if (connectionStateManager != null) {
                    // The key and current user are reset only when a manager existed, and before
                    // it is destroyed.
                    context.eKey = ""
                    context.currentUser = null
                    destroyCSM()
                }
                stopLocalCachingJobs(CachePolicy.DB_AND_MEMORY)
                LocalCachePrefs.clearAll()
            }
            is ConnectedCommand -> {
                startLocalCachingJobs(null)
                OpenChannel.tryToEnterEnteredOpenChannels()
                DeliveryTracker.retryPendingAction()
            }
            is ChangelogBaseCommand -> Unit
        }
        completionHandler()
    }
}
