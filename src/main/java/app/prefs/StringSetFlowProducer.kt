package app.prefs

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

/**
 * Change step of a string-set preference flow (PrefChangeDispatcher's other kind): as
 * getStringSetFlow in SharedPreferencesFlowKt, a change of the watched key sends the key's
 * current value.
 */
object StringSetFlowProducer {
    @JvmStatic
    fun onSharedPreferenceChanged(
        key: String,
        scope: ProducerScope<Set<String>?>,
        preferences: SharedPreferences,
        default: Set<String>?,
        changedPreferences: SharedPreferences,
        changedKey: String?,
    ) {
        if (changedKey == key) {
            scope.trySendBlocking(preferences.getStringSet(key, default))
        }
    }
}
