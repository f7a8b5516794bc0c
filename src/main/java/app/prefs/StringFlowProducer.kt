package app.prefs

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

/**
 * Change step of a string preference flow (PrefChangeDispatcher kind 0): as getStringFlow in
 * SharedPreferencesFlowKt, a change of the watched key sends the key's current value.
 */
object StringFlowProducer {
    @JvmStatic
    fun onSharedPreferenceChanged(
        key: String,
        scope: ProducerScope<String?>,
        preferences: SharedPreferences,
        default: String?,
        changedPreferences: SharedPreferences,
        changedKey: String?,
    ) {
        if (changedKey == key) {
            scope.trySendBlocking(preferences.getString(key, default))
        }
    }
}
