package app.prefs

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

/**
 * Change step of a long preference flow (PrefChangeObserver): as getLongFlow in
 * SharedPreferencesFlowKt, a change of the watched key sends the key's current value.
 */
object LongFlowProducer {
    @JvmStatic
    fun onSharedPreferenceChanged(
        key: String,
        scope: ProducerScope<Long>,
        preferences: SharedPreferences,
        default: Long,
        changedPreferences: SharedPreferences,
        changedKey: String?,
    ) {
        if (changedKey == key) {
            scope.trySendBlocking(preferences.getLong(key, default))
        }
    }
}
