package app.connection

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * The chat connection's settings: built from the login (LOGI) command's JSON or from the copy saved
 * in the local cache, merged from each later login with [upsert], saved with [toJson].
 *
 * The chat server's form of these settings is not in the tree. This class is written from its
 * callers (LoginResponse2, UserManager, AppContext, ReconnectingState, WebSocketClientImpl,
 * ConnectionStateManager, MessageSyncManager): each value is read under the snake_case form of its
 * property name (ping_interval, pong_timeout, bc_duration, max_retry_count, retry_delay_millis,
 * back_sync_api_call_count, last_connected_at), with a plain default when the key is absent or not
 * a number. Times are in milliseconds.
 */
class ConnectionConfig(json: JsonElement) {

    /** Time between two pings. */
    var pingInterval: Long = DEFAULT_PING_INTERVAL
        private set

    /** How long a pong may take before the connection counts as failed. */
    var pongTimeout: Long = DEFAULT_PONG_TIMEOUT
        private set

    /** How long the connection stays up after the app goes to the background. */
    var bcDuration: Long = DEFAULT_BC_DURATION
        private set

    /** Reconnection attempts before giving up; -1 means no limit. */
    var maxRetryCount: Int = DEFAULT_MAX_RETRY_COUNT
        private set

    /** Delay before a reconnection attempt. */
    var retryDelayMillis: Long = DEFAULT_RETRY_DELAY_MILLIS
        private set

    /** How many message-sync API calls may run at once. */
    var backSyncApiCallCount: Int = DEFAULT_BACK_SYNC_API_CALL_COUNT
        private set

    /** When this user was last connected; 0 when unknown. */
    var lastConnectedAt: Long = 0L
        private set

    init {
        if (json.isJsonObject) upsert(json.asJsonObject)
    }

    /** Takes every value [json] holds; values it lacks stay as they are. */
    @Synchronized
    fun upsert(json: JsonObject) {
        json.longOrNull(KEY_PING_INTERVAL)?.let { pingInterval = it }
        json.longOrNull(KEY_PONG_TIMEOUT)?.let { pongTimeout = it }
        json.longOrNull(KEY_BC_DURATION)?.let { bcDuration = it }
        json.longOrNull(KEY_MAX_RETRY_COUNT)?.let { maxRetryCount = it.toInt() }
        json.longOrNull(KEY_RETRY_DELAY_MILLIS)?.let { retryDelayMillis = it }
        json.longOrNull(KEY_BACK_SYNC_API_CALL_COUNT)?.let { backSyncApiCallCount = it.toInt() }
        json.longOrNull(KEY_LAST_CONNECTED_AT)?.let { lastConnectedAt = it }
    }

    /** The delay before reconnection attempt [retryCount]; the same for every attempt. */
    fun getRetryDelayMillis(retryCount: Int): Long = retryDelayMillis

    @Synchronized
    fun toJson(): JsonObject = JsonObject().apply {
        addProperty(KEY_PING_INTERVAL, pingInterval)
        addProperty(KEY_PONG_TIMEOUT, pongTimeout)
        addProperty(KEY_BC_DURATION, bcDuration)
        addProperty(KEY_MAX_RETRY_COUNT, maxRetryCount)
        addProperty(KEY_RETRY_DELAY_MILLIS, retryDelayMillis)
        addProperty(KEY_BACK_SYNC_API_CALL_COUNT, backSyncApiCallCount)
        addProperty(KEY_LAST_CONNECTED_AT, lastConnectedAt)
    }

    override fun toString(): String =
        "ConnectionConfig(pingInterval=$pingInterval, pongTimeout=$pongTimeout, bcDuration=$bcDuration, " +
            "maxRetryCount=$maxRetryCount, retryDelayMillis=$retryDelayMillis, " +
            "backSyncApiCallCount=$backSyncApiCallCount, lastConnectedAt=$lastConnectedAt)"

    private companion object {
        const val KEY_PING_INTERVAL = "ping_interval"
        const val KEY_PONG_TIMEOUT = "pong_timeout"
        const val KEY_BC_DURATION = "bc_duration"
        const val KEY_MAX_RETRY_COUNT = "max_retry_count"
        const val KEY_RETRY_DELAY_MILLIS = "retry_delay_millis"
        const val KEY_BACK_SYNC_API_CALL_COUNT = "back_sync_api_call_count"
        const val KEY_LAST_CONNECTED_AT = "last_connected_at"

        const val DEFAULT_PING_INTERVAL = 15_000L
        const val DEFAULT_PONG_TIMEOUT = 5_000L
        const val DEFAULT_BC_DURATION = 0L
        const val DEFAULT_MAX_RETRY_COUNT = -1
        const val DEFAULT_RETRY_DELAY_MILLIS = 3_000L
        const val DEFAULT_BACK_SYNC_API_CALL_COUNT = 1

        /** The number under [key], or null when it is absent or not a number. */
        fun JsonObject.longOrNull(key: String): Long? {
            val element = get(key) ?: return null
            return if (element.isJsonPrimitive && element.asJsonPrimitive.isNumber) element.asLong else null
        }
    }
}
