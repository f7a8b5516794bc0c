/*
 * Keeps an integer identifier for an activity that survives recreation: onCreateActivity restores
 * it from the saved Bundle or falls back to this object's hashCode, and onSaveInstanceState writes
 * it back under the same key.
 */
package app.activity2

import android.os.Bundle
import androidx.annotation.MainThread

class ActivityHash {
    /**
     * Stays -1 until onCreateActivity has run.
     */
    var hash: Int = kotlin.run {
        -1
    }
        private set

    /**
     * 저장된 상태에 hash 값이 있으면 복원하고, 없으면 이 객체의 hashCode 를 사용합니다.
     */
    @MainThread
    fun onCreateActivity(savedInstanceState: Bundle?) {
        hash = savedInstanceState?.takeIf { it.containsKey(KEY_ACTIVITY_HASH) }?.getInt(KEY_ACTIVITY_HASH)
            ?: hashCode()
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_ACTIVITY_HASH, hash)
    }

    companion object {
        private const val KEY_ACTIVITY_HASH = "key_activity_hash"
    }
}
