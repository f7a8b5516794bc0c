package app.main

import android.content.Context
import android.os.Build
import app.callback2.ConnectionHandler
import app.callback2.SessionHandler
import app.channel.member.User2
import app.chat.cache.LocalCacheConfig
import app.connection.ConnectionConfig
import app.lifecycle.Broadcaster
import app.poll.PollManager
import app.websocket.compression.CompressionType
import com.google.gson.JsonObject
import app.connection.AppInfo
import session2.RequestQueue
import session2.SessionKeyPrefs
import java.util.concurrent.atomic.AtomicBoolean

/**
 * State of one chat session shared by the chat classes: the app and its settings, the logged-in
 * user, the connection flags and the request queue. SendbirdChatMain sets requestQueue and
 * pollManager while it is built; UserManager fills the user, app info and connection config from
 * the login answer.
 */
class AppContext internal constructor(
    val appId: String,
    val applicationContext: Context,
    internal val options: ClientConfig,
    useLocalCache: Boolean,
    val localCacheConfig: LocalCacheConfig,
    val connectionHandlerBroadcaster: Broadcaster<ConnectionHandler>,
    val sdkVersion: String,
) {
    val osVersion: String = Build.VERSION.RELEASE ?: ""

    /** Version of the host app, sent on connect when set. */
    var appVersion: String? = null

    /** Extra user-agent text sent on connect. */
    var extensionUserAgent: String = ""

    var isNetworkAwarenessReconnection: Boolean = false

    var useLocalCache: Boolean = useLocalCache
        private set

    lateinit var requestQueue: RequestQueue
    internal lateinit var pollManager: PollManager

    @Volatile
    var currentUser: User2? = null

    var sessionHandler: SessionHandler? = null

    /** Where the session key is kept between launches. */
    internal val sessionKeyPrefs: SessionKeyPrefs by lazy { SessionKeyPrefs(applicationContext) }

    /** File-access key of the session, appended to URLs of files that require auth. */
    @Volatile
    var eKey: String = ""

    var appInfo: AppInfo? = null

    var connectionConfig: ConnectionConfig = ConnectionConfig(JsonObject())

    /** Oldest lastConnectedAt seen; change logs are synced from here. */
    @Volatile
    var changelogBaseTs: Long = Long.MAX_VALUE

    @Volatile
    var isLoggedOut: Boolean = false

    /** Above zero while channel actions are not allowed. */
    @Volatile
    var isDisconnected: Int = 0

    /** Whether the app is in the foreground. */
    @Volatile
    var active: Boolean = false

    val isActive: Boolean
        get() = active

    @Volatile
    var networkConnected: Boolean = true

    fun isNetworkConnected(): Boolean = networkConnected

    val isWebSocketConnected: AtomicBoolean = AtomicBoolean(false)

    /** Per-message compression asked for when the socket connects; none unless set. */
    var compressionType: CompressionType = CompressionType.NONE

    /** Switches local caching; returns whether the value changed. */
    @Synchronized
    fun setUseLocalCaching(useLocalCache: Boolean): Boolean {
        if (this.useLocalCache == useLocalCache) return false
        this.useLocalCache = useLocalCache
        return true
    }
}
