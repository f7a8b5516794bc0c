package app.chat.storage

/**
 * Names of the local cache's stored files.
 */
object LocalCacheConstants {
    /**
     * SharedPreferences file that LocalCachePrefs opens (same file as the init path in CallableDispatcher).
     */
    const val xmlRootFileName = "com.sendbird.sdk.messaging.local_cache_preference"
}
