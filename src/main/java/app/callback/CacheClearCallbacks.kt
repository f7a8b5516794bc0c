package app.callback

import android.app.Application
import android.content.Context
import app.callback2.BaseChannelHandler
import app.callback2.ConnectionHandler
import app.callback2.DisconnectHandler
import app.callback2.InitCallback
import app.channel.member.User2
import app.chat.response.UserManager
import app.chat.storage.DatabaseFiles
import app.chat.storage.LocalCachePrefs
import app.connection2.WebSocketClientImpl
import app.lifecycle.AppStateTracker
import app.lifecycle.Broadcaster
import app.main.AppContext
import app.main.ClientConfig
import app.main.SendbirdChatMain
import app.message.params.InitParams
import app.sendbird.event.EventListenerDispatcher
import lifecycle.NetworkReceiver
import session2.SessionManager
import app.message.params.BannedUserListQueryParams
import app.message.params.MutedUserListQueryParams
import app.message.params.OperatorListQueryParams
import app.query.BannedUserListQuery
import app.query.ChannelListQuery
import app.query.TypedChannelListQuery
import com.sendbird.android.exception.SendbirdException

/**
 * Entry point of the chat SDK: holds the one [SendbirdChatMain] and forwards the calls made on
 * the SDK as a whole (handlers, connection state, current user, local cache).
 */
object CacheClearCallbacks {
    @Volatile
    private var main: SendbirdChatMain? = null

    /** Set when initialization failed; [sendbirdChatMain] with a check then refuses to answer. */
    @Volatile
    @JvmStatic
    var initFailed: Boolean = false

    /** Run once the local cache has been cleared. */
    @Volatile
    @JvmStatic
    var cacheClearDoneRunnable: Runnable? = null

    internal var sendbirdChatMain: SendbirdChatMain
        get() = sendbirdChatMain(false)
        set(value) {
            main = value
            initFailed = false
        }

    /** The SDK instance; throws when it was never initialized (or, with [checkInitFailed], when init failed). */
    internal fun sendbirdChatMain(checkInitFailed: Boolean): SendbirdChatMain {
        val instance = main
        if (instance == null || (checkInitFailed && initFailed)) {
            throw SendbirdException("SendbirdChat instance hasn't been initialized. Try SendbirdChat.init().", 800100)
        }
        return instance
    }

    /** Version of this SDK, sent with each connection. */
    private const val SDK_VERSION = "4.0.0"

    /**
     * Builds the SDK's one instance for [params] (its context, connection, session, channel and user
     * managers) and tells [handler] the outcome; a later init replaces the instance.
     */
    @JvmStatic
    fun init(params: InitParams, handler: InitCallback) {
        try {
            LocalCachePrefs.init(params.context)
            val connectionHandlers = Broadcaster<ConnectionHandler>(true)
            val context = AppContext(
                params.appId,
                params.context,
                ClientConfig(),
                params.useCaching,
                params.localCacheConfig,
                connectionHandlers,
                SDK_VERSION,
            )
            val eventDispatcher = EventListenerDispatcher()
            val appState = AppStateTracker()
            (params.context as? Application)?.registerActivityLifecycleCallbacks(appState)
            val networkReceiver = NetworkReceiver().apply { register(params.context) }
            main?.destroy()
            sendbirdChatMain = SendbirdChatMain(
                params.appId,
                appState,
                networkReceiver,
                connectionHandlers,
                context,
                eventDispatcher,
                SessionManager(context),
                WebSocketClientImpl(context),
                UserManager(params.context, context, eventDispatcher),
            )
            handler.onInitSucceed()
        } catch (e: Exception) {
            initFailed = true
            handler.onInitFailed(e as? SendbirdException ?: SendbirdException(e, 800100))
        }
    }

    @get:JvmName("currentUser")
    val currentUser: User2?
        get() = getCurrentUser()

    @JvmStatic
    fun getCurrentUser(): User2? = main?.context?.currentUser

    @JvmStatic
    fun getSdkVersion(): String = main?.context?.sdkVersion ?: ""

    @JvmStatic
    fun getConnectionState(): ConnectionState = main?.getConnectionState() ?: ConnectionState.CLOSED

    @JvmStatic
    fun disconnect(handler: DisconnectHandler?) {
        main?.disconnect(handler) ?: handler?.onDisconnected()
    }

    @JvmStatic
    fun addConnectionHandler(identifier: String, handler: ConnectionHandler) {
        sendbirdChatMain.addConnectionHandler(identifier, handler)
    }

    @JvmStatic
    fun removeConnectionHandler(identifier: String) = main?.removeConnectionHandler(identifier)

    @JvmStatic
    fun addChannelHandler(identifier: String, handler: BaseChannelHandler) {
        sendbirdChatMain.addChannelHandler(identifier, handler)
    }

    @JvmStatic
    fun removeChannelHandler(identifier: String) = main?.removeChannelHandler(identifier)

    /** A query over a channel's muted users, built from a copy of [params]. */
    @JvmStatic
    fun createMutedUserListQuery(params: MutedUserListQueryParams): ChannelListQuery =
        ChannelListQuery(sendbirdChatMain.context, params.copy())

    /** A query over a channel's banned users, built from a copy of [params]. */
    @JvmStatic
    fun createBannedUserListQuery(params: BannedUserListQueryParams): BannedUserListQuery =
        BannedUserListQuery(sendbirdChatMain.context, params.copy())

    /** A query over a channel's operators, built from a copy of [params]. */
    @JvmStatic
    fun createOperatorListQuery(params: OperatorListQueryParams): TypedChannelListQuery =
        TypedChannelListQuery(sendbirdChatMain.context, params.copy())

    /** Size in bytes of the local cache database; 0 when there is none. */
    @JvmStatic
    fun getCachedDataSize(context: Context): Long = DatabaseFiles.getDatabaseSize(context)

    /** Deletes the local cache database on the calling thread; returns the error, or null on success. */
    @JvmStatic
    fun clearCachedDataBlocking(context: Context): SendbirdException? {
        val deleted = try {
            DatabaseFiles.deleteDatabase(context)
        } catch (e: Exception) {
            return SendbirdException(e)
        }
        return if (deleted) null else SendbirdException("Failed to clear cached data.", 800700)
    }

    /** Which messages send a push notification to the current user. */
    enum class PushTriggerOption(val value: String) {
        ALL("all"),
        OFF("off"),
        MENTION_ONLY("mention_only");

        companion object {
            @JvmStatic
            fun from(value: String?): PushTriggerOption = entries.firstOrNull { it.value.equals(value, true) } ?: ALL
        }
    }
}
