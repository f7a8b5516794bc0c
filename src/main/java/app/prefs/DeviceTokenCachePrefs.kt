package app.prefs

import android.content.Context
import android.content.SharedPreferences
import app.push.PushTokenType

/**
 * The device tokens the server has confirmed for this app install, per [PushTokenType], and the
 * server time at which it last dropped them. Kept in the application's own preferences file, so
 * the cache outlasts the push manager; nothing here sends a request.
 */
internal class DeviceTokenCachePrefs(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE)

    /** Server time of the last deletion of all device tokens; 0 when none is known. */
    var deviceTokenLastDeletedAt: Long
        get() = preferences.getLong(KEY_LAST_DELETED_AT, 0L)
        set(value) {
            preferences.edit().putLong(KEY_LAST_DELETED_AT, value).apply()
        }

    @Synchronized
    fun getDeviceTokens(type: PushTokenType): Set<String> =
        preferences.getStringSet(keyOf(type), null)?.toSet() ?: emptySet()

    @Synchronized
    fun addDeviceToken(type: PushTokenType, token: String) {
        appendDeviceTokens(type, listOf(token))
    }

    /** Adds [tokens] to the ones already kept for [type]; a null type keeps nothing. */
    @Synchronized
    fun appendDeviceTokens(type: PushTokenType?, tokens: List<String>) {
        if (type == null || tokens.isEmpty()) return
        val merged = getDeviceTokens(type) + tokens
        preferences.edit().putStringSet(keyOf(type), merged).apply()
    }

    @Synchronized
    fun removeDeviceToken(type: PushTokenType, token: String) {
        val rest = getDeviceTokens(type) - token
        preferences.edit().putStringSet(keyOf(type), rest).apply()
    }

    /** Drops the tokens of every type; the last deletion time stays. */
    @Synchronized
    fun removeAllDeviceTokens() {
        preferences.edit().apply {
            PushTokenType.entries.forEach { remove(keyOf(it)) }
        }.apply()
    }

    /** Drops the tokens and the last deletion time. */
    @Synchronized
    fun clearAll() {
        preferences.edit().clear().apply()
    }

    private fun keyOf(type: PushTokenType): String = KEY_DEVICE_TOKENS_PREFIX + type.value

    private companion object {
        const val PREFERENCE_FILE_NAME = "device_token_cache"
        const val KEY_LAST_DELETED_AT = "device_token_last_deleted_at"
        const val KEY_DEVICE_TOKENS_PREFIX = "device_tokens_"
    }
}
