/*
 * Keeps one process-wide SharedPreferences handle for the local cache and wraps typed reads,
 * writes and removals around it. init must succeed before anything else has an effect: until then
 * every getter returns null, and every writer, remover and clear silently does nothing. Writes go
 * through apply, so they are queued rather than committed synchronously. Getters return null for
 * absent keys, so callers can tell a stored value from a missing one.
 */
package app.chat.storage

import android.content.Context
import android.content.SharedPreferences
import executor.ExecutorFactory

object LocalCachePrefs {
    lateinit var preferences: SharedPreferences

    /**
     * Synchronized so that concurrent callers don't both load the file. Any call after a
     * successful one returns true at once.
     */
    @Synchronized
    fun init(context: Context): Boolean {
        if (isUninitialized.not()) {
            return true
        } else {
            // The file is opened on a dedicated single thread, and the caller blocks on get()
            // until it is loaded or fails.
            val executor = ExecutorFactory.newSingleThreadExecutor("lcp_init")
            try {
                executor.submit(
                    {
                        preferences =
                            context.getSharedPreferences(
                                LocalCacheConstants.xmlRootFileName,
                                Context.MODE_PRIVATE
                            )
                    }
                ).get()

                return true
            } catch (e: Throwable) {
                // Any failure, including one rethrown from the task by get(), is reported as false
                // and leaves the object uninitialized, so init can be retried.
                return false
            } finally {
                // Shut down on every path so the one-off thread does not linger.
                executor.shutdown()
            }
        }
    }

    @JvmStatic
    val isUninitialized: Boolean get() = !this::preferences.isInitialized

    fun clearAll() {
        if (isUninitialized) return

        preferences.edit().clear().apply()
    }

    // Clears all entries but keeps the changelog base timestamp and the current API host.
    fun clearAllLocalCachePrefs() {
        if (isUninitialized) return

        // backup keys
        val changelogTs = getLong("KEY_CHANGELOG_BASE_TS")
        // Both values are read before clearAll wipes them. A null means the key was absent, and it
        // stays absent afterwards.
        val currentApiHost = getString("KEY_CURRENT_API_HOST")

        clearAll()
        changelogTs?.let { putLong("KEY_CHANGELOG_BASE_TS", it) }
        currentApiHost?.let { putString("KEY_CURRENT_API_HOST", it) }
    }

    fun getBoolean(key: String): Boolean? {
        if (isUninitialized) return null
        if (preferences.contains(key)) {
            // The false default is never the answer here, because this line is only reached after
            // contains returned true. The other getters use their defaults the same way.
            return preferences.getBoolean(key, false)
        }
        return null
    }

    fun getInt(key: String): Int? {
        if (isUninitialized) return null
        if (preferences.contains(key)) {
            return preferences.getInt(key, 0)
        }
        return null
    }

    fun getLong(key: String): Long? {
        if (isUninitialized) return null
        if (preferences.contains(key)) {
            return preferences.getLong(key, 0L)
        }
        return null
    }

    fun getString(key: String): String? {
        if (isUninitialized) return null
        if (preferences.contains(key)) {
            return preferences.getString(key, "")
        }
        return null
    }

    fun putBoolean(key: String, value: Boolean) {
        if (isUninitialized) return
        preferences.edit().putBoolean(key, value).apply()
    }

    fun putInt(key: String, value: Int) {
        if (isUninitialized) return
        preferences.edit().putInt(key, value).apply()
    }

    fun putLong(key: String, value: Long) {
        if (isUninitialized) return
        preferences.edit().putLong(key, value).apply()
    }

    fun putString(key: String, value: String) {
        if (isUninitialized) return
        preferences.edit().putString(key, value).apply()
    }

    fun remove(key: String) {
        if (isUninitialized) return
        // Absent keys are skipped without opening an editor.
        if (preferences.contains(key)) {
            preferences.edit().remove(key).apply()
        }
    }

    /**
     * Deletes every channel sync token, completion flag and synced-url list so that none of these
     * entries remain. Each removal does nothing while uninitialized.
     */
    fun removeChannelSyncData() {
        remove("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE")
        remove("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL")
        remove("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL")
        remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE")
        remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL")
        remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL")
        remove("KEY_CHANNEL_SYNC_COMPLETE")
        remove("KEY_FASTEST_COMPLETED_ORDER")
        remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN")
        remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS")
        remove("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE")
        remove("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL")
        remove("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL")
    }
}
