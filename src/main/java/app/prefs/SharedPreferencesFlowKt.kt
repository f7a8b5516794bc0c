/*
 * Turns single SharedPreferences entries into cold Kotlin flows, one builder per stored type. Each
 * collection reads the current value, emits it, then registers a change listener that re-reads and
 * emits whenever the same key changes. The listener lives only as long as the collection: closing
 * or cancelling the flow runs awaitClose, which unregisters it. Each collector gets its own
 * listener, and the default is emitted while the key is absent.
 */
package app.prefs

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.callbackFlow

fun SharedPreferences.getBooleanFlow(key: String, default: Boolean) = callbackFlow {
    // If the channel buffer is full, trySendBlocking blocks the calling thread, which for later
    // emissions is the thread delivering the change callback.
    val emit = { trySendBlocking(getBoolean(key, default)) }
    // Emitting before registering gives collectors the current value at once instead of waiting
    // for the first change.
    emit()
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == key) {
            emit()
        }
    }
    registerOnSharedPreferenceChangeListener(listener)
    // awaitClose keeps the producer open and holds a reference to the listener, which
    // SharedPreferences itself keeps only weakly.
    awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
}

fun SharedPreferences.getFloatFlow(key: String, default: Float) = callbackFlow {
    val emit = { trySendBlocking(getFloat(key, default)) }
    emit()
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == key) {
            emit()
        }
    }
    registerOnSharedPreferenceChangeListener(listener)
    awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
}

fun SharedPreferences.getIntFlow(key: String, default: Int) = callbackFlow {
    val emit = { trySendBlocking(getInt(key, default)) }
    emit()
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == key) {
            emit()
        }
    }
    registerOnSharedPreferenceChangeListener(listener)
    awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
}

fun SharedPreferences.getLongFlow(key: String, default: Long) = callbackFlow {
    val emit = { trySendBlocking(getLong(key, default)) }
    emit()
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == key) {
            emit()
        }
    }
    registerOnSharedPreferenceChangeListener(listener)
    awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
}

fun SharedPreferences.getStringFlow(key: String, default: String?) = callbackFlow {
    val emit = { trySendBlocking(getString(key, default)) }
    emit()
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == key) {
            emit()
        }
    }
    registerOnSharedPreferenceChangeListener(listener)
    awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
}

fun SharedPreferences.getStringSetFlow(key: String, default: Set<String>?) = callbackFlow {
    // The set comes straight from getStringSet, so collectors must not modify it.
    val emit = { trySendBlocking(getStringSet(key, default)) }
    emit()
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == key) {
            emit()
        }
    }
    registerOnSharedPreferenceChangeListener(listener)
    awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
}
